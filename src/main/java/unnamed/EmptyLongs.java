/*
 * Provides one shared zero-length long array, created when the class is first initialized.
 */
package unnamed;

import androidx.collection.MutableLongSet;

public abstract class EmptyLongs {
    public static final long[] EMPTY_LONGS;

    static {
        new MutableLongSet(0);
        EMPTY_LONGS = new long[0];
    }
}
