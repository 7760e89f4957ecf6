/*
 * Helpers for a box-style layout. Two prebuilt maps hold a measure policy for each of nine
 * alignments, one map per propagate flag, and resolveStyle reads them. placeChildAt positions a
 * child by its own or a default alignment, and renderBlock emits a single layout node through the
 * composer.
 */
package unnamed;

public abstract class ThemeUtils {
    public static final StyleMap defaultsTrue = ThemeUtils.createTextStyles(true);
    public static final StyleMap defaultsFalse;
    public static final StyleDefaults defaultValue;

    static {
        defaultsFalse = ThemeUtils.createTextStyles(false);
        defaultValue = StyleDefaults.DEFAULT;
    }

    public static final void renderBlock(NodeModifier modifier, ComposeScope composeScope, int changedFlags) {
        ComposerCore composer = (ComposerCore) composeScope;
        composer.startGroup(-211209833);
        // A changed modifier contributes 4 and an unchanged one 2. Combined with the caller's
        // flags, this lets shouldRun decide whether the body runs or the group is skipped.
        int flags = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
            int hashCode = Long.hashCode(composer.compoundKey);
            NodeModifier composed = Layout2.materialize(composer, modifier);
            LocalValues locals = composer.currentLocals();
            ComposerHelper.COMPANION.getClass();
            NodeUpdater factory = NodeKeys.factory;
            composer.startNode();
            // A new node is created only while inserting; otherwise the existing node at this
            // position is reused and the setters below apply to it.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetters.set(composer, NodeKeys.setPolicy, defaultValue);
            NodeSetters.set(composer, NodeKeys.setLocals, locals);
            NodeSetters.apply(composer, NodeKeys.onAttach);
            NodeSetters.set(composer, NodeKeys.setModifier, composed);
            NodeSetters.setKeyHash(composer, hashCode, NodeKeys.setKeyHashOp);
            composer.end(true);
        } else {
            composer.skipGroup();
        }
        ScopeRecord scope = composer.endGroupScope();
        if (scope != null) {
            // When a scope is returned, its update is set to a lambda that captures changedFlags
            // and modifier, the inputs this function takes.
            scope.update = new SearchLambda(changedFlags, 3, modifier);
        }
    }

    public static final StyleMap createTextStyles(boolean propagate) {
        StyleMap result = new StyleMap(9);
        AlignmentKey style = TransactionResultHelper.TOP_START;
        // Each of the nine alignment keys maps to a policy built with that same key and the
        // propagate flag.
        result.put(style, new StyleMeasurePolicy(style, propagate));
        AlignmentKey style2 = TransactionResultHelper.TOP_CENTER;
        result.put(style2, new StyleMeasurePolicy(style2, propagate));
        AlignmentKey style3 = TransactionResultHelper.TOP_END;
        result.put(style3, new StyleMeasurePolicy(style3, propagate));
        AlignmentKey style4 = TransactionResultHelper.CENTER_START;
        result.put(style4, new StyleMeasurePolicy(style4, propagate));
        AlignmentKey style5 = TransactionResultHelper.CENTER;
        result.put(style5, new StyleMeasurePolicy(style5, propagate));
        AlignmentKey style6 = TransactionResultHelper.CENTER_END;
        result.put(style6, new StyleMeasurePolicy(style6, propagate));
        AlignmentKey style7 = TransactionResultHelper.BOTTOM_START;
        result.put(style7, new StyleMeasurePolicy(style7, propagate));
        AlignmentKey style8 = TransactionResultHelper.BOTTOM_CENTER;
        result.put(style8, new StyleMeasurePolicy(style8, propagate));
        AlignmentKey style9 = TransactionResultHelper.BOTTOM_END;
        result.put(style9, new StyleMeasurePolicy(style9, propagate));
        return result;
    }

    public static final LayoutPolicy resolveStyle(Style style, boolean propagate) {
        // Chooses the prebuilt map for the flag. A style outside the nine keys misses and gets a
        // new, uncached policy on every call.
        LayoutPolicy layoutPolicy = (LayoutPolicy) (propagate ? defaultsTrue : defaultsFalse).get(style);
        if (layoutPolicy == null) {
            return new StyleMeasurePolicy(style, propagate);
        }
        return layoutPolicy;
    }

    /**
     * Places the child within a width by height area using the resolved style's align. For
     * example, a 30 by 20 child in a 100 by 40 area is passed as (30L << 32) | 20 and (100L << 32)
     * | 40.
     */
    public static final void placeChildAt(PlacementContext placementContext, MeasuredChild child, ChildMeasurable measurable, DirectionMode direction, int width, int height, Style style) {
        Object parentData = measurable.parentData();
        StyleHolder styleHolder;
        // A style found in the child's own parent data overrides the style passed in; missing or
        // null parent styles fall back to it.
        if (parentData instanceof StyleHolder) {
            styleHolder = (StyleHolder) parentData;
        } else {
            styleHolder = null;
        }
        Style resolved;
        if (styleHolder == null || (resolved = styleHolder.style) == null) {
            resolved = style;
        }
        // Sizes are packed as width in the high 32 bits and height in the low 32 bits
        PlacementContext.place(placementContext, child, resolved.align((long) child.width << 32 | child.height & 0xffffffffL, (long) width << 32 | height & 0xffffffffL, direction));
    }
}
