/*
 * Serializable base that holds a fixed index, returns it from b(), and formats toString through
 * ToStringHelper.describe.
 */
package unnamed;

import java.io.Serializable;

public abstract class IndexedSerializable implements js0, Serializable {
    public final int index;

    public IndexedSerializable(int index) {
        this.index = index;
    }

    @Override
    public final int b() {
        return this.index;
    }

    @Override // java.lang.Object
    public final String toString() {
        return ToStringHelper.describe(this);
    }
}
