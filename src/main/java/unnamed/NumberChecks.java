package unnamed;

import kotlin.text.CharsKt;

/** Hands on to kotlin.text.CharsKt.checkRadix (R8 moved it here). */
public final class NumberChecks {
    private NumberChecks() {
    }

    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
