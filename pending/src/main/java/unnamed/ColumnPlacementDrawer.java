/*
 * Positions up to four measured items inside an ItemPlacementScope when invoked as a one-argument
 * callback. The constructor captures each item with its x and y, a shared vertical offset, the
 * content width and a LayoutMeasureScope. invoke places the optional leading item first, then the
 * title, subtitle and footer, each shifted down by the same offset.
 */
package unnamed;

public final class ColumnPlacementDrawer implements Lambda1 {
    public final MeasuredItem $leadingText;
    public final MeasuredItem $titleText;
    public final int $titleX;
    public final float $titleY;
    public final float $verticalOffset;
    public final MeasuredItem $subtitleText;
    public final int $subtitleX;
    public final float $subtitleY;
    public final MeasuredItem $footerText;
    public final int $footerX;
    public final float $footerY;
    public final int $contentWidth;
    public final LayoutMeasureScope this_Layout;

    public ColumnPlacementDrawer(MeasuredItem leadingText, float unusedOffset, MeasuredItem titleText, int titleX, float titleY, float verticalOffset, MeasuredItem subtitleText, int subtitleX, float subtitleY, MeasuredItem footerText, int footerX, float footerY, int contentWidth, LayoutMeasureScope layoutScope) {
        this.$leadingText = leadingText;
        this.$titleText = titleText;
        this.$titleX = titleX;
        this.$titleY = titleY;
        this.$verticalOffset = verticalOffset;
        this.$subtitleText = subtitleText;
        this.$subtitleX = subtitleX;
        this.$subtitleY = subtitleY;
        this.$footerText = footerText;
        this.$footerX = footerX;
        this.$footerY = footerY;
        this.$contentWidth = contentWidth;
        this.this_Layout = layoutScope;
    }

    @Override
    public final Object invoke(Object scopeObject) {
        ItemPlacementScope scope = (ItemPlacementScope) scopeObject;
        MeasuredItem placeable = this.$leadingText;
        // The leading item is optional; when it is null, only the other three items are placed.
        if (placeable != null) {
            // The item is centred horizontally with integer division: a content width of 100 and
            // an item width of 31 give x = 34. Its y is the subtitle's y, raised by
            // ColumnDimens.baselineOffset converted to pixels, then moved by the shared offset.
            ItemPlacementScope.place(scope, placeable, (this.$contentWidth - placeable.width) / 2, MathHelpers.roundToInt((this.$subtitleY - this.this_Layout.toPx(ColumnDimens.baselineOffset)) + this.$verticalOffset));
        }
        ItemPlacementScope.place(scope, this.$titleText, this.$titleX, MathHelpers.roundToInt(this.$titleY + this.$verticalOffset));
        ItemPlacementScope.place(scope, this.$subtitleText, this.$subtitleX, MathHelpers.roundToInt(this.$subtitleY + this.$verticalOffset));
        ItemPlacementScope.place(scope, this.$footerText, this.$footerX, MathHelpers.roundToInt(this.$footerY + this.$verticalOffset));
        return UnitResult.INSTANCE;
    }
}
