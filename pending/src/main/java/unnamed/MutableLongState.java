/*
 * Node that passes a packed size to sink only when it differs from the stored value, and calls
 * sink before it stores the new size.
 */
package unnamed;

public final class MutableLongState extends Node implements PackedSizeObserver {
    public UnaryFunction sink;

    public long value;

    @Override
    public final void setValue(long size) {
        if (PackedSize.areEqual(this.value, size)) {
            return;
        }
        this.sink.invoke(new PackedSize(size));
        this.value = size;
    }

    @Override
    public final boolean isTracked() {
        return true;
    }
}
