/*
 * Pairs two ContentSlot holders, a current value and a maximum, which are read only when toString
 * formats them.
 */
package unnamed;

public final class ScrollAxisRange {
    public final ContentSlot maxValue;
    public final ContentSlot value;

    public ScrollAxisRange(ContentSlot contentSlot, ContentSlot contentSlot2) {
        this.value = contentSlot;
        this.maxValue = contentSlot2;
    }

    @Override
    public final String toString() {
        // Both slots must hold a Number, or the cast throws; reverseScrolling is always printed as
        // false.
        float floatValue = ((Number) value.get()).floatValue();
        float floatValue2 = ((Number) maxValue.get()).floatValue();
        return "ScrollAxisRange(value=" + floatValue + ", maxValue=" + floatValue2 + ", reverseScrolling=false)";
    }
}
