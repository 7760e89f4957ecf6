/*
 * Read-only List view over an enum array. get and size read the array directly, while contains,
 * indexOf and lastIndexOf look up an enum by its ordinal and compare by identity. Those three
 * therefore depend on each array position holding the constant whose ordinal equals that position.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import kotlin.enums.EnumEntries;

final public class EnumEntriesList extends AbstractList implements EnumEntries, Serializable {

    final public Enum[] values;

    public EnumEntriesList(Enum[] values) {
        super();
        values.getClass();
        // The given array itself is stored, not copied.
        this.values = values;
    }

    @Override
    public final int size() {
        return this.values.length;
    }

    @Override
    public final boolean contains(final Object element) {
        // Non-enum values, null included, return false.
        if (!(element instanceof Enum)) {
            return false;
        }
        final Enum capturedEnum = (Enum)element;
        final int ordinal = capturedEnum.ordinal();
        final Enum[] values = this.values;
        values.getClass();
        // Example: an enum with ordinal 5 checked against a three-element array is out of range,
        // so entry is null and the result is false.
        final Enum entry = ((0 <= ordinal && ordinal < values.length) ? values[ordinal] : null);
        return entry == capturedEnum;
    }

    @Override
    public final Object get(final int index) {
        final Enum[] values = this.values;
        final int size = values.length;
        if (0 <= index && index < size) {
            return values[index];
        }
        // An index outside 0 to size-1 throws.
        throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
    }

    @Override
    public final int indexOf(final Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        final Enum capturedEnum = (Enum)element;
        final int ordinal = capturedEnum.ordinal();
        final Enum[] values = this.values;
        values.getClass();
        final Enum entry = ((0 <= ordinal && ordinal < values.length) ? values[ordinal] : null);
        if (entry == capturedEnum) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(final Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        final Enum capturedEnum = (Enum)element;
        final int ordinal = capturedEnum.ordinal();
        final Enum[] values = this.values;
        values.getClass();
        final Enum entry = ((0 <= ordinal && ordinal < values.length) ? values[ordinal] : null);
        if (entry == capturedEnum) {
            return ordinal;
        }
        return -1;
    }

}
