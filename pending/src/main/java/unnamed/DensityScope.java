/*
 * Placement scope that answers density, font scale, layout direction, parent width and ruler
 * lookups from one of two sources chosen by kind: a PlaceableNode for kind 0 and a ComposeHostView
 * for any other kind. Only kind 0 resolves rulers; other kinds return the supplied default.
 * Resolution prefers the key's merger; otherwise it walks from the node up through its parents
 * until one stores a value for the key, then maps that value into the node's coordinates.
 */
package unnamed;

public final class DensityScope extends PlacementScopeBase {

    /**
     * 0 means source is a PlaceableNode; any other value means a ComposeHostView. A mismatched
     * source fails the cast in every method.
     */
    public final int kind;
    public final Object source;

    public DensityScope(int kind, Object source) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public float resolve(IntKey key, float value) {
        switch (this.kind) {
            case 0:
                {
                    ComposableFunction2 merger = key.merger;
                    if (merger != null) {
                        // A merger computes the result directly, with no tree walk.
                        value = ((Number) merger.invoke(this, value)).floatValue();
                    } else {
                        PlaceableNode node = (PlaceableNode) this.source;
                        if (!node.placingForAlignment) {
                            PlaceableNode current = node;
                            // Walk up the parents until one provides a value for this key.
                            while (true) {
                                RulerValues rulers = current.rulerValues;
                                // NaN marks "not found", so a stored NaN also counts as absent and
                                // the walk continues upward.
                                float found = Float.NaN;
                                if (rulers != null) {
                                    int index = Arrays2.indexOf(rulers.keys, key);
                                    if (index >= 0) {
                                        found = rulers.values[index];
                                    }
                                }
                                if (!Float.isNaN(found)) {
                                    // Records the lookup on the node that supplied the value,
                                    // against the owner of the node asking.
                                    current.recordLookup(node.ownerNode(), key);
                                    LayoutPosition from = current.coordinates();
                                    LayoutPosition to = node.coordinates();
                                    switch (key.orientation) {
                                        case 0:
                                            {
                                                // Packs found into the low 32 bits and half the
                                                // source width (the high 32 bits of getSize) into
                                                // the high bits, maps that point with
                                                // localPositionOf, and keeps the low 32 bits. For
                                                // width 200 the other half is 100.0.
                                                long half = Float.floatToRawIntBits((int) (from.getSize() >> 32) / 2.0F);
                                                value = Float.intBitsToFloat((int) (to.localPositionOf(from,
                                                        Float.floatToRawIntBits(found) & 0xffffffffL | half << 32)
                                                        & 0xffffffffL));
                                                return value;
                                            }
                                        default:
                                            {
                                                // Mirror case: found goes into the high 32 bits and
                                                // half the source height (the low 32 bits of
                                                // getSize) into the low bits, and the high 32 bits
                                                // of the mapped point are returned.
                                                float half = (int) (from.getSize() & 0xffffffffL) / 2.0F;
                                                value = Float.intBitsToFloat((int) (to.localPositionOf(from,
                                                        (long) Float.floatToRawIntBits(found) << 32
                                                        | 0xffffffffL & Float.floatToRawIntBits(half)) >> 32));
                                                return value;
                                            }
                                    }
                                }
                                // At the root with nothing found, the lookup is recorded on the
                                // root and the default is returned.
                                PlaceableNode parent = current.parentNode();
                                if (parent == null) {
                                    current.recordLookup(node.ownerNode(), key);
                                    return value;
                                }
                                current = parent;
                            }
                        }
                    }
                    return value;
                }
            default:
                return value;
        }
    }

    @Override
    public final float density() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                return ((PlaceableNode) source).density();
            default:
                return ((ComposeHostView) source).getDensity().density();
        }
    }

    @Override
    public final LayoutDir layoutDirection() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                return ((PlaceableNode) source).getLayoutDirection();
            default:
                return ((ComposeHostView) source).getComposeLayoutDirection();
        }
    }

    @Override
    public final int parentWidth() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                return ((PlaceableNode) source).parentWidth();
            default:
                // For the host, parent width is the root layout node's measured width.
                return ((ComposeHostView) source).getRoot().layoutDelegate.measureDelegate.width;
        }
    }

    @Override
    public final float fontScale() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                return ((PlaceableNode) source).fontScale();
            default:
                return ((ComposeHostView) source).getDensity().fontScale();
        }
    }
}
