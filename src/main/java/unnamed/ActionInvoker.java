/*
 * Composable lambda that draws one labelled row. invoke treats its first argument as the Composer
 * and calls SyncStatus.StatusRow when variant is 0, or TransactionReportKt.LabeledRow for any
 * other variant, passing the stored label, value and modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    public final int variant;
    public final String label;
    public final String value;
    public final Modifier modifier;

    public ActionInvoker(String label, String value, Modifier modifier, int flags, int variant) {
        this.variant = variant;
        this.label = label;
        this.value = value;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The change flags always come from the fixed value 7 through updateChangedFlags, not from
        // invoke's second argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(7);
        Unit unit = Unit.INSTANCE;
        Unit result = null;
        String str = this.value;
        Modifier modifier = this.modifier;
        switch (this.variant) {
            case 0:
                SyncStatus.StatusRow(this.label, str, modifier, (Composer) obj, changed);
                result = unit;
                break;
            default:
                TransactionReportKt.LabeledRow(this.label, str, modifier, (Composer) obj, changed);
                result = unit;
                break;
        }
        return result;
    }
}
