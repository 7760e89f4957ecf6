/*
 * Runs a two-argument measure policy against a shared LayoutOwner, first copying the caller's
 * layout direction, density and font scale into the owner's scope so the policy sees them. It
 * picks either the lookahead scope or the normal scope, resets the matching index to 0, and wraps
 * the policy's result together with that index.
 */
package unnamed;

import java.util.List;

public final class MeasurePolicyWrapper extends MeasurePolicyBase
{
    public final LayoutOwner layoutState;
    public final TwoArgFunction measurePolicy;

    public MeasurePolicyWrapper(final LayoutOwner layoutState, final TwoArgFunction measurePolicy, final String label) {
        super(label);
        this.layoutState = layoutState;
        this.measurePolicy = measurePolicy;
    }

    @Override
    public final MeasureResult measure(final MeasureScope measureScope, final List list, final long constraints) {
        final LayoutOwner layoutState = this.layoutState;
        final LayoutScope scope = layoutState.scope;
        scope.layoutDirection = measureScope.getLayoutDirection();
        scope.density = measureScope.getDensity();
        scope.fontScale = measureScope.getFontScale();
        final boolean lookingAhead = measureScope.isLookingAhead();
        final TwoArgFunction measurePolicy = this.measurePolicy;
        // Lookahead path: taken only outside a lookahead pass when the root has a lookahead root,
        // and its result is tagged 0, the other path's 1; in both paths the index is read after
        // invoke, so it carries whatever the policy left there.
        if (!lookingAhead && layoutState.root.lookaheadRoot != null) {
            layoutState.currentLookaheadIndex = 0;
            final MeasureResult measureResult = (MeasureResult) measurePolicy.invoke(layoutState.lookaheadScope, new MeasureBlock(constraints));
            return new MeasureOwnerResult(measureResult, layoutState, layoutState.currentLookaheadIndex, measureResult, 0);
        }
        layoutState.currentIndex = 0;
        final MeasureResult measureResult2 = (MeasureResult) measurePolicy.invoke(scope, new MeasureBlock(constraints));
        return new MeasureOwnerResult(measureResult2, layoutState, layoutState.currentIndex, measureResult2, 1);
    }
}
