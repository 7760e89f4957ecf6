/*
 * Single-method contract for objects that can supply their Lifecycle.
 */
package unnamed;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
