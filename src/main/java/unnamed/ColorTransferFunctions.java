package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's throw for a `when` over an enum that matched no branch. */
public final class ColorTransferFunctions {
    private ColorTransferFunctions() {
    }

    public static void throwUnchecked2() {
        throw new NoWhenBranchMatchedException();
    }

    /** Kotlin's error(message): throws IllegalStateException with the message. */
    public static void throwIllegalStateMessage(String message) {
        throw new IllegalStateException(message);
    }
}
