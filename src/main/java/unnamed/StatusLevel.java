/*
 * Four status levels whose ordinals follow declaration order, from SUCCESS at 0 to INFO at 3.
 */
package unnamed;

public enum StatusLevel {
    SUCCESS,
    ERROR,
    WARNING,
    INFO;

    StatusLevel() {
    }
}
