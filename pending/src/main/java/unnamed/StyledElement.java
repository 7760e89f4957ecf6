/*
 * Describes a styled text element by seven immutable fields and keeps a mutable ElementNode in
 * step with it. create copies every field onto a fresh node. update diffs the node against this
 * description, writes back what differs, refreshes the node's layout cache when text or layout
 * changed, and asks for content, layout or draw refreshes only while the node is attached. equals
 * and hashCode cover the same seven fields.
 */
package unnamed;

public final class StyledElement extends NodeBase {

    public final String text;
    public final ElementStyle style;
    public final ShapeSpec shape;
    public final int maxLines;
    public final boolean softWrap;
    public final int minWidth;
    public final int maxWidth;

    public StyledElement(String text, ElementStyle style, ShapeSpec shape, int maxLines, boolean softWrap, int minWidth, int maxWidth) {
        this.text = text;
        this.style = style;
        this.shape = shape;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
    }

    /**
     * Two elements are equal only when all seven fields match, reference fields through
     * ButtonComponent.equalsNullable.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StyledElement)) return false;

        StyledElement that = (StyledElement) other;
        return ButtonComponent.equalsNullable(text, that.text)
                && ButtonComponent.equalsNullable(style, that.style)
                && ButtonComponent.equalsNullable(shape, that.shape)
                && maxLines == that.maxLines
                && softWrap == that.softWrap
                && minWidth == that.minWidth
                && maxWidth == that.maxWidth;
    }

    @Override
    public Node create() {
        ElementNode node = new ElementNode();
        node.text = text;
        node.style = style;
        node.shape = shape;
        node.maxLines = maxLines;
        node.softWrap = softWrap;
        node.minWidth = minWidth;
        node.maxWidth = maxWidth;
        return node;
    }

    @Override
    public void update(Node node) {
        // Expects a node built by create; the cast throws ClassCastException otherwise.
        ElementNode element = (ElementNode) node;
        element.getClass();

        boolean styleChanged;
        ElementStyle oldStyle = element.style;
        ElementStyle newStyle = this.style;
        // A shared style reference counts as unchanged without any comparison; only distinct style
        // objects have their drawStyle compared.
        if (newStyle != oldStyle) {
            // only the draw-related part of the style is compared here
            styleChanged = !newStyle.drawStyle.sameAs(oldStyle.drawStyle);
        } else {
            styleChanged = false;
        }

        boolean textChanged = false;
        // A new text also drops any textOverride, so an override set for the old text does not
        // survive.
        if (!ButtonComponent.equalsNullable(element.text, text)) {
            element.text = text;
            element.textOverride = null;

            textChanged = true;
        }

        // Computed against the old style before the assignment below; swapping these two lines
        // would compare the new style with itself.
        boolean layoutChanged = !element.style.sameLayoutAs(newStyle);
        element.style = newStyle;

        // Each later field that differs is written to the node and forces layoutChanged, even when
        // the style layout matched.
        int newMaxWidth = maxWidth;
        if (element.maxWidth != newMaxWidth) {
            element.maxWidth = newMaxWidth;
            layoutChanged = true;
        }
        int newMinWidth = minWidth;
        if (element.minWidth != newMinWidth) {
            element.minWidth = newMinWidth;
            layoutChanged = true;
        }
        boolean newSoftWrap = softWrap;
        if (element.softWrap != newSoftWrap) {
            element.softWrap = newSoftWrap;
            layoutChanged = true;
        }
        ShapeSpec newShape = shape;
        if (!ButtonComponent.equalsNullable(element.shape, newShape)) {
            element.shape = newShape;
            layoutChanged = true;
        }
        int newMaxLines = maxLines;
        if (element.maxLines != newMaxLines) {
            element.maxLines = newMaxLines;
            layoutChanged = true;
        }

        if (textChanged || layoutChanged) {
            LayoutCache cache = element.layoutCache();
            String currentText = element.text;
            ElementStyle currentStyle = element.style;
            ShapeSpec currentShape = element.shape;
            int currentMaxLines = element.maxLines;
            boolean currentSoftWrap = element.softWrap;
            int currentMinWidth = element.minWidth;
            int currentMaxWidth = element.maxWidth;
            cache.text = currentText;
            cache.style = currentStyle;
            cache.shape = currentShape;
            cache.maxLines = currentMaxLines;
            cache.softWrap = currentSoftWrap;
            cache.minWidth = currentMinWidth;
            cache.maxWidth = currentMaxWidth;
            // push a new change marker into the cache's history bits
            cache.changeBits = cache.changeBits << 2 | 2;
            cache.invalidate();
        }

        // Refreshes are requested only for an attached node; a detached one keeps its new values
        // without notifying anything.
        if (element.attached) {
            // && binds tighter than ||, so a text change always refreshes content, while a style
            // change does so only when cachedResult is non-null.
            if (textChanged || styleChanged && element.cachedResult != null) {
                ChangeLog.refreshContent(element);
            }
            if (textChanged || layoutChanged) {
                ChangeLog.refreshLayout(element);
                SharedHelpers.refreshDraw(element);
            }
            // A draw-only style change refreshes drawing without touching layout; when layout also
            // changed, refreshDraw runs twice.
            if (styleChanged) {
                SharedHelpers.refreshDraw(element);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds text, style, shape, maxLines, softWrap, minWidth and maxWidth with a multiplier of
        // 31 through the helper functions, ending in one more multiplication by 31.
        int result = HashUtils.hashObject(java.util.Objects.hashCode(text) * 31, 31, this.style);
        int withShape = (java.util.Objects.hashCode(shape) + result) * 31;
        return ((HashUtils.hashBoolean(IdUtils.hashInt(maxLines, withShape, 31), 31, softWrap) + minWidth) * 31 + maxWidth) * 31;
    }
}
