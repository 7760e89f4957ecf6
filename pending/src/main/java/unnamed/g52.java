/*
 * Only a() must be implemented; the other methods return 0 or do nothing.
 */
package unnamed;

public interface g52 {
    default int b() {
        return 0;
    }

    default long c(int value) {
        return 0L;
    }

    default void d(int index, long amount) {
    }

    default void e(m event) {
    }

    void a();
}
