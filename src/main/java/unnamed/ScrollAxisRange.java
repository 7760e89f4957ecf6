/*
 * Pairs two Function0 holders, a current value and a maximum, which are read only when toString
 * formats them.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScrollAxisRange {
    public final Function0 maxValue;
    public final Function0 value;

    public ScrollAxisRange(Function0 contentSlot, Function0 contentSlot2) {
        this.value = contentSlot;
        this.maxValue = contentSlot2;
    }

    @Override
    public final String toString() {
        // Both slots must hold a Number, or the cast throws; reverseScrolling is always printed as
        // false.
        float floatValue = ((Number) value.invoke()).floatValue();
        float floatValue2 = ((Number) maxValue.invoke()).floatValue();
        return "ScrollAxisRange(value=" + floatValue + ", maxValue=" + floatValue2 + ", reverseScrolling=false)";
    }
}
