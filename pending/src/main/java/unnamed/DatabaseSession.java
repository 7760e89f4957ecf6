/*
 * Closable session that prepares query strings and reports whether it is closed.
 */
package unnamed;

public interface DatabaseSession extends AutoCloseable {
    jz1 prepare(String query);

    boolean isClosed();
}
