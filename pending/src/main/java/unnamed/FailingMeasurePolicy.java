/*
 * Layout policy base in which all four intrinsic-size queries throw IllegalStateException with the
 * stored message. Subclasses supply the rest of LayoutPolicy, and any intrinsic measurement of
 * their layout fails.
 */
package unnamed;

import java.util.List;

public abstract class FailingMeasurePolicy implements LayoutPolicy {
    public final String message;

    public FailingMeasurePolicy(String str) {
        this.message = str;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicScope, List list, int i) {
        // If message is null, toString throws NullPointerException here instead of the
        // IllegalStateException.
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicScope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicScope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicScope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }
}
