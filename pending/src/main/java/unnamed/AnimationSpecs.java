/*
 * Builds enter and exit transition specs. Spring specs shared by all callers are created once in
 * the static initializer. Each factory method wraps a fade, slide or size change in a
 * TransitionData and returns it inside an EnterSpec or ExitSpec.
 */
package unnamed;

import java.util.Map;

public abstract class AnimationSpecs {
    /**
     * Converts values to and from animation vectors through the shared TO_VECTOR and FROM_VECTOR
     * lambdas.
     */
    public static final VectorConverter colorSpec = new VectorConverter(SharedLambdas.TO_VECTOR, SharedLambdas.FROM_VECTOR);
    public static final SpringSpec defaultSpring;
    public static final SpringSpec offsetSpring;
    public static final SpringSpec sizeSpring;

    static {
        defaultSpring = SharedComposables.spring(0.0f, 400.0f, null, 5);
        SharedComposables.spring(0.0f, 400.0f, null, 5);
        Map thresholds = VisibilityThresholds.VALUES;
        offsetSpring = SharedComposables.spring(0.0f, 400.0f, new PackedOffset(4294967297L), 1);
        sizeSpring = SharedComposables.spring(0.0f, 400.0f, new PackedSize(4294967297L), 1);
    }

    /**
     * Maps the vertical alignment to a horizontal-center alignment before expanding.
     * START_VERTICAL_BIAS becomes CENTER_START_ALIGNMENT, END_VERTICAL_BIAS becomes
     * CENTER_END_ALIGNMENT, and any other value becomes CENTER_ALIGNMENT.
     */
    public static EnterSpec expandAligned(SpringSpec spec, Alignment3 alignment) {
        return expand(alignment.equals(TransactionParser.START_VERTICAL_BIAS) ? TransactionParser.CENTER_START_ALIGNMENT : alignment.equals(TransactionParser.END_VERTICAL_BIAS) ? TransactionParser.CENTER_END_ALIGNMENT : TransactionParser.CENTER_ALIGNMENT, new SizeLambda(1, 22), spec);
    }

    public static final EnterSpec expand(AlignmentValue alignment, Function1 sizeFn, SpringSpec spec) {
        return new EnterSpec(new TransitionData(null, null, new SizeChange(alignment, sizeFn, spec), null, null, 123));
    }

    /**
     * When bit 0 of mask is set, the spec argument is ignored and replaced by a spring built with
     * the same arguments as defaultSpring. Passing mask 1 with any spec therefore gives the
     * default fade.
     */
    public static EnterSpec fadeIn(FiniteSpec spec, int mask) {
        if ((mask & 1) != 0) {
            spec = SharedComposables.spring(0.0f, 400.0f, null, 5);
        }
        return new EnterSpec(new TransitionData(new FadeSpec(0.0f, spec), null, null, null, null, 126));
    }

    public static ExitSpec fadeOut(FiniteSpec spec, int mask) {
        if ((mask & 1) != 0) {
            spec = SharedComposables.spring(0.0f, 400.0f, null, 5);
        }
        return new ExitSpec(new TransitionData(new FadeSpec(0.0f, spec), null, null, null, null, 126));
    }

    /**
     * Uses the same alignment mapping as expandAligned, so matching enter and exit transitions
     * anchor to the same edge.
     */
    public static ExitSpec shrinkAligned(SpringSpec spec, Alignment3 alignment) {
        return shrink(alignment.equals(TransactionParser.START_VERTICAL_BIAS) ? TransactionParser.CENTER_START_ALIGNMENT : alignment.equals(TransactionParser.END_VERTICAL_BIAS) ? TransactionParser.CENTER_END_ALIGNMENT : TransactionParser.CENTER_ALIGNMENT, new SizeLambda(1, 23), spec);
    }

    public static final ExitSpec shrink(AlignmentValue alignment, Function1 sizeFn, SpringSpec spec) {
        return new ExitSpec(new TransitionData(null, null, new SizeChange(alignment, sizeFn, spec), null, null, 123));
    }

    /**
     * slideIn and slideOut wrap offsetFn in SlideOffsetLambda with variants 2 and 3 respectively,
     * paired with the given spring.
     */
    public static final EnterSpec slideIn(Function1 offsetFn, SpringSpec spec) {
        return new EnterSpec(new TransitionData(null, new SlideSpec(new SlideOffsetLambda(offsetFn, 2), spec), null, null, null, 125));
    }

    public static final ExitSpec slideOut(Function1 offsetFn, SpringSpec spec) {
        return new ExitSpec(new TransitionData(null, new SlideSpec(new SlideOffsetLambda(offsetFn, 3), spec), null, null, null, 125));
    }
}
