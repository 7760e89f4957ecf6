package unnamed;

import kotlin.ResultKt;

/** kotlin.ResultKt.throwOnFailure under the name some decompiled suspend lambdas call it by. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
