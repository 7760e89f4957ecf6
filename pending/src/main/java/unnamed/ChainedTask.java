/*
 * Captures every argument of one of two composable screens so that invoke can call it again with a
 * fresh ComposeScope. Kind 0 calls TransactionReportKt.TransactionCard for a TransactionRecord,
 * and kind 1 calls UssdCounterKt.showCounterScreen for a SizeBounds. The two constructors fill the
 * same fields with different types, and invoke casts them back according to kind. The Integer
 * second argument is only null-checked; the flags passed on come from mode or from a constant.
 */
package unnamed;

public final class ChainedTask implements BinaryFunction {
    // 0 renders a transaction card, 1 renders the counter screen.
    public final int kind;
    /**
     * Holds a TransactionRecord for kind 0 and a SizeBounds for kind 1.
     */
    public final Object subject;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final ComposableFunctionValue onAction;
    public final BinaryFunction content;
    public final UnaryFunction onValue;
    /**
     * The five callback fields hold UnaryFunction values for kind 0, and ComposableFunctionValue
     * values (a SlotFunction in fourthCallback) for kind 1. invoke casts them to match, so a
     * mismatch fails at the cast.
     */
    public final FunctionType firstCallback;
    public final FunctionType secondCallback;
    public final FunctionType thirdCallback;
    public final Object fourthCallback;
    public final FunctionType fifthCallback;
    /**
     * Holds a BinaryFunction trailing slot for kind 0 but a BackupContext for kind 1.
     */
    public final FunctionType trailingContent;
    /**
     * Kind 0 ORs this into the changed flags; kind 1 passes it to the screen as an ordinary
     * argument.
     */
    public final int mode;

    public ChainedTask(SizeBounds subject, boolean primaryFlag, boolean secondaryFlag, BinaryFunction content, BackupContext trailingContent, int mode, ComposableFunctionValue onAction, ComposableFunctionValue firstCallback, ComposableFunctionValue secondCallback, ComposableFunctionValue thirdCallback, UnaryFunction onValue, SlotFunction fourthCallback, ComposableFunctionValue fifthCallback, int defaults) {
        this.kind = 1;
        this.subject = subject;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.content = content;
        this.trailingContent = trailingContent;
        this.mode = mode;
        this.onAction = onAction;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.onValue = onValue;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
    }

    public ChainedTask(TransactionRecord subject, boolean primaryFlag, boolean secondaryFlag, ComposableFunctionValue onAction, BinaryFunction content, UnaryFunction onValue, UnaryFunction firstCallback, UnaryFunction secondCallback, UnaryFunction thirdCallback, UnaryFunction fourthCallback, UnaryFunction fifthCallback, BinaryFunction trailingContent, int mode) {
        this.kind = 0;
        this.subject = subject;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.onAction = onAction;
        this.content = content;
        this.onValue = onValue;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.trailingContent = trailingContent;
        this.mode = mode;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                TransactionRecord record = (TransactionRecord) this.subject;
                UnaryFunction firstHandler = (UnaryFunction) this.firstCallback;
                UnaryFunction secondHandler = (UnaryFunction) this.secondCallback;
                UnaryFunction thirdHandler = (UnaryFunction) this.thirdCallback;
                UnaryFunction fourthHandler = (UnaryFunction) this.fourthCallback;
                UnaryFunction fifthHandler = (UnaryFunction) this.fifthCallback;
                BinaryFunction trailing = (BinaryFunction) this.trailingContent;
                ComposeScope composeScope = (ComposeScope) obj;
                ((Integer) obj2).getClass();
                // Mode is ORed with 1 before merging, so the lowest bit of the value given to
                // mergeFlags is always set.
                int flags = ChangedFlagUtils.mergeFlags(this.mode | 1);
                TransactionReportKt.TransactionCard(record, this.primaryFlag, this.secondaryFlag, this.onAction, this.content, this.onValue, firstHandler, secondHandler, thirdHandler, fourthHandler, fifthHandler, trailing, composeScope, flags);
                return UnitValue.INSTANCE;
            default:
                SizeBounds sizeBounds = (SizeBounds) this.subject;
                BackupContext backupContext = (BackupContext) this.trailingContent;
                ComposableFunctionValue firstAction = (ComposableFunctionValue) this.firstCallback;
                ComposableFunctionValue secondAction = (ComposableFunctionValue) this.secondCallback;
                ComposableFunctionValue thirdAction = (ComposableFunctionValue) this.thirdCallback;
                SlotFunction slot = (SlotFunction) this.fourthCallback;
                ComposableFunctionValue lastAction = (ComposableFunctionValue) this.fifthCallback;
                ComposeScope composeScope2 = (ComposeScope) obj;
                ((Integer) obj2).getClass();
                // Only the constant 1 is merged here, because mode travels as a separate argument
                // to the screen.
                int flags2 = ChangedFlagUtils.mergeFlags(1);
                UssdCounterKt.showCounterScreen(sizeBounds, this.primaryFlag, this.secondaryFlag, this.content, backupContext, this.mode, this.onAction, firstAction, secondAction, thirdAction, this.onValue, slot, lastAction, composeScope2, flags2);
                return UnitValue.INSTANCE;
        }
    }
}
