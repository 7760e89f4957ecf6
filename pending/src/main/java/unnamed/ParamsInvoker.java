/*
 * Holds the arguments of one BrandHeader call and repeats that call with the ComposeScope passed
 * to invoke, returning UnitValue.INSTANCE.
 */
package unnamed;

public final class ParamsInvoker implements BinaryFunction {
    public final BrandSource brand;
    public final UiModifier modifier;
    public final BrandStyle style;
    public final float headerSize;
    public final int changedFlags;

    public ParamsInvoker(BrandSource brand, UiModifier modifier, BrandStyle style, float headerSize, int changedFlags) {
        this.brand = brand;
        this.modifier = modifier;
        this.style = style;
        this.headerSize = headerSize;
        this.changedFlags = changedFlags;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = (ComposeScope) obj;
        ((Integer) obj2).getClass();
        // The stored changedFlags are ORed with 1 before merging; the Integer argument is only
        // null-checked and never reaches the flags.
        int flags = ChangedFlagUtils.mergeFlags(this.changedFlags | 1);
        TransactionReportKt.BrandHeader(this.brand, this.modifier, this.style, this.headerSize, composeScope, flags);
        return UnitValue.INSTANCE;
    }
}
