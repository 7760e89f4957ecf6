package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Obfuscated file-class name under which some decompiled lambdas call the app's composables;
 * each member hands on to the function it names.
 */
public final class TransactionReportKt {
    private TransactionReportKt() {
    }

    /** The label/value tile, CounterScreens.LabeledRow (same parameters). */
    public static void LabeledRow(String label, String value, Modifier modifier, Composer composer, int changed) {
        CounterScreens.LabeledRow(label, value, modifier, composer, changed);
    }
}
