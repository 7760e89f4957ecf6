/*
 * A layout measurable that wraps another MeasurableNode and answers measure with a placeholder
 * sized from one of the delegate's intrinsics. The two enums choose min or max and width or
 * height, and caseIndex picks which enum types they are cast to and is stored in the placeholder.
 * All intrinsic queries and parent data are forwarded unchanged, so only measure adds behavior.
 * Enums of the wrong type for caseIndex make measure throw ClassCastException.
 */
package unnamed;

public final class IntrinsicMeasurePolicy implements MeasurableNode {
    public final int caseIndex;
    public final MeasurableNode delegate;
    /**
     * Cast to the case's size enum; only its Max value selects the max intrinsic, and every other
     * value selects the min one.
     */
    public final Enum sizeMode;
    /**
     * Cast to the case's dimension enum; only Width measures horizontally, and every other value
     * measures vertically.
     */
    public final Enum dimension;

    public IntrinsicMeasurePolicy(MeasurableNode delegate, Enum e, Enum e2, int i) {
        this.caseIndex = i;
        this.delegate = delegate;
        this.sizeMode = e;
        this.dimension = e2;
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        // Every case forwards unchanged; the branches differ only in index.
        switch (this.caseIndex) {
            case 0:
                return this.delegate.minIntrinsicWidth(i);
            case 1:
                return this.delegate.minIntrinsicWidth(i);
            default:
                return this.delegate.minIntrinsicWidth(i);
        }
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        switch (this.caseIndex) {
            case 0:
                return this.delegate.maxIntrinsicWidth(height);
            case 1:
                return this.delegate.maxIntrinsicWidth(height);
            default:
                return this.delegate.maxIntrinsicWidth(height);
        }
    }

    @Override
    public final DateTimeValue measure(long constraints) {
        int cv = this.caseIndex;
        Enum obj = this.sizeMode;
        Enum obj2 = this.dimension;
        MeasurableNode obj3 = this.delegate;
        // Stands in for a dimension that the constraints leave unbounded.
        int unbounded = 32767;
        switch (cv) {
            case 0: {
                DimensionKind dimensionKind = (DimensionKind) obj2;
                IntrinsicExtent intrinsicSize = (IntrinsicExtent) obj;
                IntrinsicExtent intrinsicSize2 = IntrinsicExtent.Max;
                IntrinsicPlaceholder placeholder;
                if (dimensionKind == DimensionKind.Width) {
                    // Max mode asks the delegate for its max intrinsic width and any other mode
                    // for its min, both given widthOf(constraints).
                    int intrinsic = intrinsicSize == intrinsicSize2 ? obj3.maxIntrinsicWidth(ConstrainedLambda.widthOf(constraints)) : obj3.minIntrinsicWidth(ConstrainedLambda.widthOf(constraints));
                    int bound = ConstrainedLambda.hasBoundedWidth(constraints) ? ConstrainedLambda.widthOf(constraints) : unbounded;
                    // Width gives (intrinsic, bound). With a bounded width of 200 and a delegate
                    // intrinsic of 120, the placeholder is (120, 200, 0); an unbounded width gives
                    // (120, 32767, 0).
                    placeholder = new IntrinsicPlaceholder(intrinsic, bound, 0);
                } else {
                    int intrinsic = intrinsicSize == intrinsicSize2 ? obj3.maxIntrinsicHeight(ConstrainedLambda.heightOf(constraints)) : obj3.minIntrinsicHeight(ConstrainedLambda.heightOf(constraints));
                    int bound = ConstrainedLambda.hasBoundedHeight(constraints) ? ConstrainedLambda.heightOf(constraints) : unbounded;
                    // For height the order flips to (bound, intrinsic), which keeps the measured
                    // value in the second slot.
                    placeholder = new IntrinsicPlaceholder(bound, intrinsic, 0);
                }
                return placeholder;
            }
            // Repeats the case 0 computation with MeasureSize and MeasureDimension, and tags the
            // placeholder with 1.
            case 1: {
                MeasureDimension measureDimension = (MeasureDimension) obj2;
                MeasureSize measureSize = (MeasureSize) obj;
                MeasureSize measureSize2 = MeasureSize.Max;
                IntrinsicPlaceholder placeholder;
                if (measureDimension == MeasureDimension.Width) {
                    int intrinsic = measureSize == measureSize2 ? obj3.maxIntrinsicWidth(ConstrainedLambda.widthOf(constraints)) : obj3.minIntrinsicWidth(ConstrainedLambda.widthOf(constraints));
                    int bound = ConstrainedLambda.hasBoundedWidth(constraints) ? ConstrainedLambda.widthOf(constraints) : unbounded;
                    placeholder = new IntrinsicPlaceholder(intrinsic, bound, 1);
                } else {
                    int intrinsic = measureSize == measureSize2 ? obj3.maxIntrinsicHeight(ConstrainedLambda.heightOf(constraints)) : obj3.minIntrinsicHeight(ConstrainedLambda.heightOf(constraints));
                    int bound = ConstrainedLambda.hasBoundedHeight(constraints) ? ConstrainedLambda.heightOf(constraints) : unbounded;
                    placeholder = new IntrinsicPlaceholder(bound, intrinsic, 1);
                }
                return placeholder;
            }
            // Repeats the computation with LayoutSize and LayoutDimension for every other index,
            // and tags the placeholder with 2.
            default: {
                LayoutDimension layoutDimension = (LayoutDimension) obj2;
                LayoutSize layoutSize = (LayoutSize) obj;
                LayoutSize layoutSize2 = LayoutSize.Max;
                IntrinsicPlaceholder placeholder;
                if (layoutDimension == LayoutDimension.Width) {
                    int intrinsic = layoutSize == layoutSize2 ? obj3.maxIntrinsicWidth(ConstrainedLambda.widthOf(constraints)) : obj3.minIntrinsicWidth(ConstrainedLambda.widthOf(constraints));
                    int bound = ConstrainedLambda.hasBoundedWidth(constraints) ? ConstrainedLambda.widthOf(constraints) : unbounded;
                    placeholder = new IntrinsicPlaceholder(intrinsic, bound, 2);
                } else {
                    int intrinsic = layoutSize == layoutSize2 ? obj3.maxIntrinsicHeight(ConstrainedLambda.heightOf(constraints)) : obj3.minIntrinsicHeight(ConstrainedLambda.heightOf(constraints));
                    int bound = ConstrainedLambda.hasBoundedHeight(constraints) ? ConstrainedLambda.heightOf(constraints) : unbounded;
                    placeholder = new IntrinsicPlaceholder(bound, intrinsic, 2);
                }
                return placeholder;
            }
        }
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        // Intrinsic heights are also passed straight to the delegate in every case.
        switch (this.caseIndex) {
            case 0:
                return this.delegate.maxIntrinsicHeight(width);
            case 1:
                return this.delegate.maxIntrinsicHeight(width);
            default:
                return this.delegate.maxIntrinsicHeight(width);
        }
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        switch (this.caseIndex) {
            case 0:
                return this.delegate.minIntrinsicHeight(width);
            case 1:
                return this.delegate.minIntrinsicHeight(width);
            default:
                return this.delegate.minIntrinsicHeight(width);
        }
    }

    @Override
    public final Object getParentData() {
        switch (this.caseIndex) {
            case 0:
                return this.delegate.getParentData();
            case 1:
                return this.delegate.getParentData();
            default:
                return this.delegate.getParentData();
        }
    }
}
