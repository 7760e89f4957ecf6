/*
 * Sets a zero default timeout and calls SpecFactory.create once at class load.
 */
package unnamed;

public abstract class TimeoutDefaults {
    public static final int DEFAULT_TIMEOUT;

    static {
        DEFAULT_TIMEOUT = 0;
        SpecFactory.create(0, 0, 5);
    }
}
