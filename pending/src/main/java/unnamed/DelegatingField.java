/*
 * Implements a field whose value queries are all forwarded to the owner's IntrinsicMeasurer. Each
 * call passes this field, the owner's wrapped delegate and the argument, and returns the
 * measurer's result unchanged. The owner is handed to the superclass and also kept in the owner
 * field.
 */
package unnamed;

public final class DelegatingField extends BaseField {
    /**
     * Read on every call, so the measurer and wrapped object in effect are whatever the owner
     * holds at the moment of the call.
     */
    public final FieldOwner owner;

    public DelegatingField(FieldOwner equatableDateTimeField) {
        super(equatableDateTimeField);
        this.owner = equatableDateTimeField;
    }

    @Override
    public final int addDelta(int value) {
        IntrinsicMeasurer intrinsicMeasurer = this.owner.measurer;
        return intrinsicMeasurer.addDelta(this, this.owner.wrapped.delegate(), value);
    }

    @Override
    public final int subtractDelta(int value) {
        IntrinsicMeasurer intrinsicMeasurer = this.owner.measurer;
        return intrinsicMeasurer.subtractDelta(this, this.owner.wrapped.delegate(), value);
    }

    @Override
    public final int getOffset(Locale2 locale) {
        int offset = IconPainter.resolve(this, locale);
        // Remember the computed value for this key; the caller still gets the computed one.
        Checks.store(offset, locale);
        return offset;
    }

    @Override
    public final int getMaximumValue(int value) {
        IntrinsicMeasurer intrinsicMeasurer = this.owner.measurer;
        return intrinsicMeasurer.maximumValue(this, this.owner.wrapped.delegate(), value);
    }

    @Override
    public final int getMinimumValue(int value) {
        IntrinsicMeasurer intrinsicMeasurer = this.owner.measurer;
        return intrinsicMeasurer.minimumValue(this, this.owner.wrapped.delegate(), value);
    }

    @Override
    public final DateTimeValue withMillis(long millis) {
        // The millis are set before the measurer derives a value from them, and that value is then
        // stored; the method returns this same object, not a copy.
        setMillis(millis);
        new MillisSpan(millis);
        IntrinsicMeasurer intrinsicMeasurer = this.owner.measurer;
        setValue(intrinsicMeasurer.applyMillis(this, this.owner.wrapped.delegate(), millis));
        return this;
    }
}
