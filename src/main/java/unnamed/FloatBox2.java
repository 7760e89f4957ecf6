/*
 * Mutable, serializable box for one float, printed as the bare value.
 */
package unnamed;

import java.io.Serializable;

public final class FloatBox2 implements Serializable {
    public float value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
