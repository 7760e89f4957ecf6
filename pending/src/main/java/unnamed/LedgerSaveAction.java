/*
 * Three-argument callback that saves one ledger entry for the stored account and then clears
 * resultState.
 */
package unnamed;

public final class LedgerSaveAction implements TriFunction {
    /**
     * 0 saves a LEDGER_SETTLEMENT entry, and any other value saves LEDGER_RECORD.
     */
    public final int mode;
    public final IconSlot ledger;
    public final AccountInfo account;
    public final MutableValue resultState;

    public LedgerSaveAction(IconSlot ledger, AccountInfo account, MutableValue resultState, int mode) {
        this.mode = mode;
        this.ledger = ledger;
        this.account = account;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is unused; the second must be a Long amount and the third a String
        // reference, or the casts throw.
        switch (this.mode) {
            case 0: {
                Long amount = (Long) obj2;
                String ref = (String) obj3;
                this.ledger.saveEntry(this.account.id, "LEDGER_SETTLEMENT", amount, ref, false, this.account.groupId);
                // This is cleared only after saveEntry returns, so a save that throws leaves the
                // earlier value in place.
                this.resultState.setValue(null);
                return Unit.INSTANCE;
            }
            default: {
                Long amount = (Long) obj2;
                String ref = (String) obj3;
                this.ledger.saveEntry(this.account.id, "LEDGER_RECORD", amount, ref, false, this.account.groupId);
                this.resultState.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}
