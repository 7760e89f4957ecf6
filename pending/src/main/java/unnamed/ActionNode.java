/*
 * Wraps a zr0 action: f builds a fresh p4 carrying it, and g writes it onto an existing p4.
 */
package unnamed;

final class ActionNode extends yc1 {
    public final zr0 action;

    public ActionNode(zr0 action) {
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActionNode) {
                zr0 otherAction = ((ActionNode) obj).action;
                // Equality is by identity of the action rather than its equals, while hashCode
                // uses action.hashCode(), so equal nodes always share a hash.
                if (this.action == otherAction) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final tc1 f() {
        // The p4 receives the action first; then an n4 whose s field holds o(2, p4) is passed to
        // that same p4's I0.
        p4 maxIntrinsicHeightMeasureBlock = new p4();
        maxIntrinsicHeightMeasureBlock.u = action;
        o gestureTransformer = new o(2, maxIntrinsicHeightMeasureBlock);
        n4 intrinsicHeightMeasureBlock = new n4();
        intrinsicHeightMeasureBlock.s = gestureTransformer;
        maxIntrinsicHeightMeasureBlock.I0(intrinsicHeightMeasureBlock);
        return maxIntrinsicHeightMeasureBlock;
    }

    @Override
    public final void g(tc1 node) {
        ((p4) node).u = action;
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode();
    }
}
