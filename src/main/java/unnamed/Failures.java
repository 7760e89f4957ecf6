package unnamed;

/**
 * The throw helpers R8 outlined from kotlin's error(...) (kotlin.PreconditionsKt): they never
 * return.
 */
public final class Failures {
    private Failures() {
    }

    /** error(message): throws IllegalStateException(message). */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
