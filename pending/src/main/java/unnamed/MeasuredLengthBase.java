/*
 * Answers every intrinsic width and height query for subclasses by forwarding it to the matching
 * min or max method on the given Constraints, passing the int through and ignoring the
 * MeasureScope.
 */
package unnamed;

public abstract class MeasuredLengthBase extends ModifierNode implements FieldRules {
    /**
     * These methods are final, so subclasses cannot change how intrinsic sizes are answered.
     */
    @Override // unnamed.FieldRules
    public final int minIntrinsicWidth(MeasureScope measureScope, Constraints constraints, int i) {
        return constraints.minWidth(i);
    }

    @Override // unnamed.FieldRules
    public final int maxIntrinsicWidth(MeasureScope measureScope, Constraints constraints, int i) {
        return constraints.maxWidth(i);
    }

    @Override // unnamed.FieldRules
    public final int minIntrinsicHeight(MeasureScope measureScope, Constraints constraints, int i) {
        return constraints.minHeight(i);
    }

    @Override // unnamed.FieldRules
    public final int maxIntrinsicHeight(MeasureScope measureScope, Constraints constraints, int i) {
        return constraints.maxHeight(i);
    }
}
