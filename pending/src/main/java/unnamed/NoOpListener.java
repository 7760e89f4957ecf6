/*
 * Empty default bodies let implementers override only the callbacks they use.
 */
package unnamed;

public interface NoOpListener extends BaseListener {
    default void onDelay(long j) {
    }

    default void onEvent(ListenerEvent streamEvent) {
    }
}
