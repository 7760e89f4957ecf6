/*
 * Two-argument callback that renders one of three row functions with the stored pair of strings,
 * chosen by mode.
 */
package unnamed;

public final class StringPairAction implements Function2 {
    public final int mode;
    public final String text1;
    public final String text2;

    public StringPairAction(int i, int i2, String str, String str2) {
        this.mode = i2;
        this.text1 = str;
        this.text2 = str2;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        String str = this.text2;
        String str2 = this.text1;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Every branch passes the same changedFlags(7) value, so only the mode changes
                // which row is shown.
                InfoRows.InfoRow(str2, str, (ComposeScope) obj, BaseRegistry.changedFlags(7));
                return unit;
            case 1:
                SyncStatus.StatusRow(str2, str, (ComposeScope) obj, BaseRegistry.changedFlags(7));
                return unit;
            default:
                CounterScreens.DetailLabelRow(str2, str, (ComposeScope) obj, BaseRegistry.changedFlags(7));
                return unit;
        }
    }
}
