/*
 * Two-argument function object that forwards its stored text-field settings to one of two
 * TextFields calls, chosen by variant. Variant 0 renders a field for an EditableText value, and
 * any other variant renders a field for a String value. The first argument must be a
 * ComposeContext and the second is not read. Each call returns UnitValue.INSTANCE.
 */
package unnamed;

public final class TransactionLauncher implements PairFunction {
    /**
     * 0 selects the EditableText path, and every other value selects the String path.
     */
    public final int variant;
    /**
     * invoke casts this to EditableText or String according to variant, so a value of the wrong
     * type throws ClassCastException at call time, not at construction.
     */
    public final Object value;
    public final UnaryFunction primaryCallback;
    public final ElementModifier modifier;
    public final boolean primaryFlag;
    public final TextStyleSpec textStyle;
    public final KeyboardConfig keyboardConfig;
    public final KeyboardHandlers keyboardHandlers;
    public final boolean secondaryFlag;
    public final int primaryLimit;
    public final int secondaryLimit;
    public final TextTransformation transformation;
    public final UnaryFunction secondaryCallback;
    public final InteractionTracker interactionTracker;
    public final CursorPaint cursorPaint;
    public final ContentLambda content;

    public TransactionLauncher(Object value, UnaryFunction primaryCallback, ElementModifier modifier,
            boolean primaryFlag, TextStyleSpec textStyle, KeyboardConfig keyboardConfig,
            KeyboardHandlers keyboardHandlers, boolean secondaryFlag, int primaryLimit, int secondaryLimit,
            TextTransformation transformation, UnaryFunction secondaryCallback, InteractionTracker interactionTracker,
            CursorPaint cursorPaint, ContentLambda content, int changed, int variant) {
        this.variant = variant;
        this.value = value;
        this.primaryCallback = primaryCallback;
        this.modifier = modifier;
        this.primaryFlag = primaryFlag;
        this.textStyle = textStyle;
        this.keyboardConfig = keyboardConfig;
        this.keyboardHandlers = keyboardHandlers;
        this.secondaryFlag = secondaryFlag;
        this.primaryLimit = primaryLimit;
        this.secondaryLimit = secondaryLimit;
        this.transformation = transformation;
        this.secondaryCallback = secondaryCallback;
        this.interactionTracker = interactionTracker;
        this.cursorPaint = cursorPaint;
        this.content = content;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        Object value = this.value;
        switch (variant) {
            case 0:
                {
                    EditableText text = (EditableText) value;
                    // A first argument that is not a ComposeContext throws ClassCastException
                    // here.
                    ComposeContext context = (ComposeContext) first;
                    // Both branches compute the same changedFlags(1) on every call and pass it as
                    // the last argument.
                    int flags = SegmentFinder.changedFlags(1);
                    // Arguments go in constructor order followed by the context and flags, so both
                    // TextFields methods must keep this parameter order.
                    TextFields.fieldForValue(text, primaryCallback, modifier, primaryFlag, textStyle, keyboardConfig,
                            keyboardHandlers, secondaryFlag, primaryLimit, secondaryLimit, transformation,
                            secondaryCallback, interactionTracker, cursorPaint, content, context, flags);
                    // Returning the unit singleton gives callers a non-null result from every
                    // branch.
                    return unit;
                }
            default:
                {
                    // This branch covers every variant other than 0, and the value must be a
                    // String here.
                    String text = (String) value;
                    ComposeContext context = (ComposeContext) first;
                    int flags = SegmentFinder.changedFlags(1);
                    TextFields.fieldForString(text, primaryCallback, modifier, primaryFlag, textStyle, keyboardConfig,
                            keyboardHandlers, secondaryFlag, primaryLimit, secondaryLimit, transformation,
                            secondaryCallback, interactionTracker, cursorPaint, content, context, flags);
                    return unit;
                }
        }
    }
}
