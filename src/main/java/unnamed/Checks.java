package unnamed;

/**
 * Shared failure step of the generated require(...) checks: throws IllegalArgumentException with
 * the given message.
 */
public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
