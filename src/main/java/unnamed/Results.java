package unnamed;

import kotlin.ResultKt;

/** kotlin.ResultKt.throwOnFailure under the name TransitionCoroutine calls it by. */
public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
