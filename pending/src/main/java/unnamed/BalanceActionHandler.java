/*
 * Draws a text button for one account entry, with the wording chosen by the id given at
 * construction. Id 0 asks to settle or mark the balance as paid, and any other id shows the
 * outstanding amount. Both paths ask the composer whether to run and otherwise skip the group.
 */
package unnamed;

public final class BalanceActionHandler implements ComposableFunction2 {
    public final int classId;
    public final AccountInfo $entry;

    public BalanceActionHandler(AccountInfo accountInfo, int i) {
        this.classId = i;
        this.$entry = accountInfo;
    }

    @Override // unnamed.ComposableFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ComposeScope composeScope = (ComposeScope) obj;
                int intValue = (Integer) obj2;
                // Here the flags are masked with 3 and compared with 2, not with the 17 and 16
                // used by the three-argument handler, so flags 2 give (0, false).
                if (((Composer) composeScope).shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    boolean isSettled = this.$entry.isSettled();
                    String balance = CurrencyFormatter.format(this.$entry.balance);
                    // A settled entry yields Settle, then the formatted balance, then a question
                    // mark. An unsettled one yields Mark, then the balance, then " paid?".
                    String concat3 = TextUtil.concat3((isSettled ? "Settle " : "Mark "), balance, (isSettled ? "?" : " paid?"));
                    ButtonKt.Button(concat3, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composeScope, 0, 0, 262142);
                } else {
                    ((Composer) composeScope).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                ComposeScope composeScope2 = (ComposeScope) obj;
                int intValue2 = (Integer) obj2;
                if (((Composer) composeScope2).shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // reads the shared style, which loads CurrencyType before formatting
                    CurrencyStyle style = CurrencyType.DEFAULT;
                    String concat = "Outstanding: ".concat(CurrencyType.format(BalanceSource.centsOf(this.$entry)));
                    ButtonKt.Button(concat, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composeScope2, 0, 0, 262142);
                } else {
                    ((Composer) composeScope2).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
