/*
 * Suspend block that copies a chosen account into form state holders, but only when the
 * selection's code differs from the current one. invoke builds a fresh copy through create, bound
 * to the given continuation, and runs its invokeSuspend at once with UnitValue.INSTANCE; the body
 * has no suspension point. Every holder is shared with the caller, so the writes show up in the
 * caller's state.
 */
package unnamed;

public final class PaymentSyncState extends SuspendBlock implements BinaryFunction {
    public final AccountSelection input;
    public final StateHolder currentCode;
    public final StateHolder accountName;
    public final StateHolder accountNumber;
    public final StateHolder accountType;
    public final StateHolder accountDetail;
    public final StateHolder networkState;
    public final StateHolder enabledState;
    public final StateHolder codeState;

    public PaymentSyncState(AccountSelection selection, StateHolder currentCode, StateHolder accountName, StateHolder accountNumber, StateHolder accountType, StateHolder accountDetail, StateHolder networkState, StateHolder enabledState, StateHolder codeState, ContinuationHandle continuation) {
        super(2, continuation);
        this.input = selection;
        this.currentCode = currentCode;
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.accountType = accountType;
        this.accountDetail = accountDetail;
        this.networkState = networkState;
        this.enabledState = enabledState;
        this.codeState = codeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the scope and the second the continuation, which create takes in
        // the reverse order.
        PaymentSyncState paymentSyncState = (PaymentSyncState) create((ContinuationHandle) obj2, (TaskScope) obj);
        UnitValue unit = UnitValue.INSTANCE;
        paymentSyncState.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        StateHolder enabledState = this.enabledState;
        StateHolder codeState = this.codeState;
        return new PaymentSyncState(this.input, this.currentCode, this.accountName, this.accountNumber, this.accountType, this.accountDetail, this.networkState, enabledState, codeState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed value carries a failure, before any holder is written.
        Utils.throwOnFailure(obj);
        AccountSelection selection = this.input;
        // A null selection leaves every holder unchanged.
        if (selection != null) {
            String code = selection.code;
            // Equal codes mean this account is already shown, so nothing is overwritten; for
            // example, current "A1" and selection "A1" skip all writes.
            if (!ButtonComponent.safeEquals((String) this.currentCode.getValue(), code)) {
                this.accountName.setValue(selection.name);
                StateHolder accountNumber = this.accountNumber;
                StateHolder accountType = this.accountType;
                UssdCounterKt.setInputValue(accountNumber, accountType, this.accountDetail, selection.detail);
                StateHolder networkState = this.networkState;
                String network = selection.network;
                // Any network other than exactly "MTN" is stored as "TELECEL".
                networkState.setValue(ButtonComponent.safeEquals(network, "MTN") ? "MTN" : "TELECEL");
                UssdCounterKt.setFlag(this.enabledState, true);
                // The code is written last, after the other holders are filled.
                this.codeState.setValue(code);
            }
        }
        return UnitValue.INSTANCE;
    }
}
