/*
 * Sizes and offsets one child as a square of computed pixel size. Each measure pass works out a
 * target size and offset from the flags, measures the child at that fixed size, and launches an
 * UpdateOffsetJob for each callback whose state differs from its target. The first pass also seeds
 * currentOffsetX and currentOffsetY, and onAttached starts an AnimateOffsetJob on the node's
 * coroutine scope.
 */
package unnamed;

public final class AnimatedOffsetNode extends Node implements LayoutModifierNode {
    public InputSource inputSource;
    public boolean centered;
    public ToggleState toggleState;
    public boolean reversed;
    public ObserverCallback offsetX;
    public ObserverCallback offsetTarget;
    public float currentOffsetX;
    public float currentOffsetY;

    @Override // unnamed.Node
    public final void onAttached() {
        CoroutineLauncher.launch(getCoroutineScope(), null, new AnimateOffsetJob(this, null, 15), 3);
    }

    @Override // unnamed.LayoutModifierNode
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        float pressedPadding = SyncStatus.pressedPadding;
        // This is 1 only when the child reports a nonzero minimum intrinsic width and height at
        // the maximum constraints; with 0 and centered false, the small handle size is used.
        int value = measurable.minIntrinsicWidth(ConstraintUtils.maxWidthOf(j)) != 0 && measurable.minIntrinsicHeight(ConstraintUtils.maxHeightOf(j)) != 0 ? 1 : 0;
        float px2 = measureScope.toPx(this.reversed ? SyncStatus.pressedHandleSize : value == 0 && !this.centered ? SpacingTokens.smallHandleSize : SpacingTokens.handleSize);
        ObserverCallback sizeCallback = this.offsetTarget;
        // An attached offsetTarget overrides the computed size with its current value, truncated
        // toward zero to whole pixels.
        int size = (int) (sizeCallback != null ? ((Number) sizeCallback.getCurrent()).floatValue() : px2);
        // width and height share the same size
        if (!(size >= 0 && size >= 0)) {
            ArgumentChecks.fail("width and height must be >= 0");
        }
        Placeable placeable = measurable.measure(ConstraintFactory.fixed(size, size, size, size));
        // The default offset is half the gap between track height and handle: for example, 32 dp
        // and 24 dp give (32 - 24) / 2 = 4 dp before conversion to pixels.
        float px3 = measureScope.toPx((SpacingTokens.trackHeight - measureScope.toDp(px2)) / 2.0f);
        float px4 = measureScope.toPx(SpacingTokens.trackWidth - SpacingTokens.handleSize - SpacingTokens.trackPadding);
        boolean z = this.reversed;
        // Reversed takes priority: with centered, it sits pressedPadding short of the far
        // position, and without centered it sits exactly pressedPadding in; centered alone uses
        // the far position.
        if (z && this.centered) {
            px3 = px4 - measureScope.toPx(pressedPadding);
        } else if (z && !this.centered) {
            px3 = measureScope.toPx(pressedPadding);
        } else if (this.centered) {
            px3 = px4;
        }
        ObserverCallback observerCallback = this.offsetTarget;
        Float f2 = observerCallback != null ? (Float) observerCallback.state.getValue() : null;
        if (f2 == null || f2.floatValue() != px2) {
            CoroutineLauncher.launch(getCoroutineScope(), null, new UpdateOffsetJob(this, px2, null, 0), 3);
        }
        ObserverCallback observerCallback2 = this.offsetX;
        Float f3 = observerCallback2 != null ? (Float) observerCallback2.state.getValue() : null;
        if (f3 == null || f3.floatValue() != px3) {
            CoroutineLauncher.launch(getCoroutineScope(), null, new UpdateOffsetJob(this, px3, null, 1), 3);
        }
        // These are seeded only while both are still NaN, so later passes do not overwrite them.
        if (Float.isNaN(this.currentOffsetY) && Float.isNaN(this.currentOffsetX)) {
            this.currentOffsetY = px2;
            this.currentOffsetX = px3;
        }
        StepAction stepAction = new StepAction(placeable, this, px3);
        EmptyLines emptyLines = EmptyLines.instance;
        return measureScope.layout(size, size, emptyLines, stepAction);
    }

    @Override // unnamed.Node
    public final boolean shouldAutoInvalidate() {
        return false;
    }
}
