/*
 * Wraps a layout node together with an IntrinsicMeasurer and forwards add, subtract, value,
 * minimum and maximum computations to that measurer, always passing itself and its parentScope. A
 * DelegatingField is created eagerly when the node has a lookahead, or later through
 * ensureDelegate. getOffset reads that field's offset table. Drawing first draws the parent's
 * content and then may outline the bounds with a shared paint. Placement renders through the
 * render scope while the parent's drawingFlag is temporarily set.
 */
package unnamed;

public final class Chronology extends BaseChronology {
    /**
     * Configured once in the static initializer and shared by every instance, so any change to it
     * affects all outlines.
     */
    public static final PaintStyle LAYOUT_BOUNDS_PAINT;

    /**
     * Replaced through setMeasurer. Its node's flags are checked for bit 512 both in the
     * constructor and on replacement.
     */
    public IntrinsicMeasurer measurer;
    /**
     * Stays null until ensureDelegate runs, unless the node had a lookahead at construction. While
     * it is null, getOffset uses IconPainter.defaultOffset.
     */
    public DelegatingField wrapped;

    static {
        PaintStyle paint = PaintFactory.create();
        int initMarker = LayoutUtils.initMarker;
        paint.setColor(LayoutUtils.boundsColor);
        paint.setStrokeWidth(1.0f);
        paint.setStyle(1);
        LAYOUT_BOUNDS_PAINT = paint;
    }

    public Chronology(TreeNode layoutNode, IntrinsicMeasurer measurer) {
        super(layoutNode);
        this.measurer = measurer;
        // Only a node with a non-null lookahead gets the delegate immediately.
        wrapped = layoutNode.lookahead != null ? new DelegatingField(this) : null;
        // With bit 512 set on the measurer's node, the error is reported and throw null raises
        // NullPointerException, so construction never completes for such a measurer.
        if ((((LayoutNodeBase) measurer).node.flags & 512) != 0) {
            Log2.reportError();
            throw null;
        }
    }

    @Override
    public final void ensureDelegate() {
        // A second call keeps the existing delegate and its offset table.
        if (wrapped == null) {
            wrapped = new DelegatingField(this);
        }
    }

    @Override
    public final DateTimeField getDelegate() {
        return wrapped;
    }

    public final void setMeasurer(IntrinsicMeasurer measurer) {
        // A measurer equal to the current one is always accepted. A different one whose node has
        // bit 512 set is rejected after reporting, and the old measurer stays in place.
        if (!measurer.equals(this.measurer) && (((LayoutNodeBase) measurer).node.flags & 512) != 0) {
            Log2.reportError();
            return;
        }
        this.measurer = measurer;
    }

    @Override
    public final int addDelta(int v) {
        IntrinsicMeasurer modifierNode = this.measurer;
        BaseChronology measureScope = this.parentScope;
        // getClass() on a null parentScope throws NullPointerException, so this and the other
        // forwarding methods require a parent.
        measureScope.getClass();
        return modifierNode.computeAdd(this, measureScope, v);
    }

    @Override
    public final LayoutNodeBase getLayoutNode() {
        return ((LayoutNodeBase) this.measurer).node;
    }

    @Override
    public final int subtractDelta(int v) {
        IntrinsicMeasurer modifierNode = this.measurer;
        BaseChronology measureScope = this.parentScope;
        measureScope.getClass();
        return modifierNode.computeSubtract(this, measureScope, v);
    }

    @Override
    public final DateTimeValue lerp(long millis) {
        // Checks millis first, stores the measurer's computed value, then calls updateMillis, and
        // returns this same instance.
        checkMillis(millis);
        IntrinsicMeasurer modifierNode = this.measurer;
        BaseChronology measureScope = this.parentScope;
        measureScope.getClass();
        setMillis(modifierNode.computeValue(this, measureScope, millis));
        updateMillis();
        return this;
    }

    @Override
    public final int getMaximumValue(int i) {
        IntrinsicMeasurer modifierNode = this.measurer;
        BaseChronology measureScope = this.parentScope;
        measureScope.getClass();
        return modifierNode.computeMaximum(this, measureScope, i);
    }

    @Override
    public final int getMinimumValue(int i) {
        IntrinsicMeasurer modifierNode = this.measurer;
        BaseChronology measureScope = this.parentScope;
        measureScope.getClass();
        return modifierNode.computeMinimum(this, measureScope, i);
    }

    @Override
    public final void draw(Canvas canvas, DrawParams drawParams) {
        BaseChronology layoutCoordinates = this.parentScope;
        layoutCoordinates.getClass();
        layoutCoordinates.drawContent(canvas, drawParams);
        // Outline the bounds when layout-bounds debugging is switched on
        if (((DebugConfig) ConfigHolder.getConfig(this.context)).getShowLayoutBounds()) {
            BaseChronology wrappedCoordinates = this.parentScope;
            // The outline is drawn only when a parent exists and either the positions differ or
            // the parent's packedSize is not 0.
            if (wrappedCoordinates != null && (!PositionUtils.same(this.position, wrappedCoordinates.position) || !SizeUtils.same(wrappedCoordinates.packedSize, 0L))) {
                long offset = this.packedSize;
                // packedSize packs one dimension in the high 32 bits and the other in the low 32
                // bits. For 100 and 40 the rectangle runs from 0.5,0.5 to 99.5,39.5, inset by 0.5
                // on each side.
                canvas.drawRect(0.5f, 0.5f, ((int) (offset >> 32)) - 0.5f, (((int) (offset & 4294967295L)) - 0.5f), LAYOUT_BOUNDS_PAINT);
            }
        }
    }

    @Override
    public final void placeAt(long offset, float zIndex, ClickHandler clickHandler) {
        placeInternal(offset, zIndex, clickHandler);
        // The parent's drawingFlag mirrors this one only while render() runs. Afterwards it is set
        // to false, whatever its earlier value was.
        if (!this.placed) {
            updateLayer();
            DateTimeCursor layoutCoordinates = this.parentScope;
            layoutCoordinates.getClass();
            layoutCoordinates.drawingFlag = this.drawingFlag;
            getRenderScope().render();
            layoutCoordinates.drawingFlag = false;
        }
    }

    @Override
    public final int getOffset(Locale2 locale) {
        int index;
        DateTimeField layoutModifierNode = this.wrapped;
        if (layoutModifierNode != null) {
            OffsetTable map = layoutModifierNode.offsetTable;
            index = map.indexOf(locale);
            // A locale missing from the table yields Integer.MIN_VALUE. The defaultOffset fallback
            // applies only when there is no delegate at all.
            return index >= 0 ? map.values[index] : Integer.MIN_VALUE;
        }
        return IconPainter.defaultOffset(this, locale);
    }
}
