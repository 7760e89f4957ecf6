package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's throw for a `when` over an enum that matched no branch. */
public final class ColorTransferFunctions {
    private ColorTransferFunctions() {
    }

    public static void throwUnchecked2() {
        throw new NoWhenBranchMatchedException();
    }
}
