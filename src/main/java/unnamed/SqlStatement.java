/*
 * A closeable SQL statement: bind parameters, step through result rows and read columns by index.
 */
package unnamed;

public interface SqlStatement extends AutoCloseable {
    void bindLong(int index, long value);
    /**
     * The value comes before the index here, unlike bindLong and bindNull.
     */
    void bindText(String value, int index);
    void bindNull(int index);
    int getColumnCount();
    String getColumnName(int index);
    long getLong(int index);
    // Reads the first column as a boolean.
    default boolean getBoolean() {
        // Any nonzero value counts as true, so 2 and -1 both give true.
        return getLong(0) != 0L;
    }
    String getText(int index);
    boolean isNull(int index);
    void reset();
    void clearBindings();
    boolean step();
}
