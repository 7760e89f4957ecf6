/*
 * Base for modifiers that transform constraints and measure results, each with a fixed order and
 * mutable state; onDetach and onReset do nothing unless overridden.
 */
package unnamed;

import java.util.List;

public abstract class LayoutModifier {
    public final int order;
    public MeasureResult state;

    public LayoutModifier(int i) {
        this.order = i;
    }

    public abstract MeasureResult measure(MeasureResult measureResult, List list);

    public abstract Constraints transform(LayoutScope layoutScope, Constraints constraints);

    public void onDetach() {
    }

    public void onReset(LayoutScope layoutScope) {
    }
}
