/*
 * Lazily creates one process-wide AppRegistry with double-checked locking; the volatile field
 * makes the fully built instance visible to threads that skip the lock.
 */
package unnamed;

public final class AppRegistry extends BaseRegistry {
    public static volatile AppRegistry instance;
    public static final DispatchingExecutor executor = new DispatchingExecutor(0);
    public final ValueCache cache = new ValueCache();

    public static AppRegistry getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (AppRegistry.class) {
            if (instance == null) {
                instance = new AppRegistry();
            }
        }
        return instance;
    }
}
