/*
 * Value holder for a titled table of header and row lists. Equality, hashing and text all use the
 * three fields.
 */
package unnamed;

import java.util.List;

public final class ExportTable {
    public final String title;
    public final List headers;
    public final List rows;

    public ExportTable(String title, List headers, List rows) {
        this.title = title;
        this.headers = headers;
        this.rows = rows;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once; otherwise the other object must be an
        // ExportTable with all three fields equal.
        if (this != other) {
            if (other instanceof ExportTable) {
                ExportTable table = (ExportTable) other;
                // List equality compares element by element, so equal contents in different List
                // implementations still match.
                if (title.equals(table.title) && headers.equals(table.headers) && rows.equals(table.rows)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With title hash t, headers hash h and rows hash r, the result is (t*31 + h)*31 + r with
        // int overflow wrapping. A null field throws NullPointerException here.
        int result = title.hashCode() * 31;
        int combined = (result + headers.hashCode()) * 31;
        return rows.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "ExportTable(title=" + title + ", headers=" + headers + ", rows=" + rows + ")";
    }
}
