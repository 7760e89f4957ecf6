package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The first commit's `hz0` (an R8-merged class that is missing) under the one member
 * ChecksSummaryBlock's today card calls: `r(label, value, composer, changed)`, the label/value row
 * of the counter screens, which the tree has as CounterScreens.DetailLabelRow (same parameters).
 */
public final class hz0 {
    private hz0() {
    }

    public static void r(String label, String value, Composer composer, int changed) {
        CounterScreens.DetailLabelRow(label, value, composer, changed);
    }
}
