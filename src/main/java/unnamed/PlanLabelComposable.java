/*
 * Composable body that renders a plan id as text in one of several ways, chosen by variant. The
 * first argument is ignored; the second is the Composer and the third is the dirty-flag integer.
 * Each case asks the composer whether to execute and, if not, skips to the end of the group, so
 * nothing is emitted on a skipped pass. Every path returns Unit.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PlanLabelComposable implements Function3 {
    /**
     * Values 0 to 4 pick a case; any other value falls to the default, which capitalises the id.
     */
    public final int variant;
    public final String $planId;

    public PlanLabelComposable(String str, int i) {
        this.variant = i;
        this.$planId = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object obj4 = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer $composer = (Composer) obj2;
                int $dirty = (Integer) obj3;
                // A dirty value of 16 gives 16 & 17 = 16, so the first argument is false, while 0
                // or 17 make it true; the low bit is passed on as the second argument.
                if ($composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    // Cases 0, 2 and 4 all show the plan id unchanged, with default styling.
                    TextComponent.Text(this.$planId, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return obj4;
            case 1:
                Composer $composer2 = (Composer) obj2;
                int $dirty2 = (Integer) obj3;
                if ($composer2.shouldExecute(($dirty2 & 17) != 16, $dirty2 & 1)) {
                    // Only a plan id that Intrinsics.areEqual with BASIC shows the GH₵5 label.
                    // Every other id, including unknown ones, shows GH₵7
                    TextComponent.Text(Intrinsics.areEqual(this.$planId, "BASIC") ? "GH₵5 monthly plan" : "GH₵7 monthly plan", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 262142);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return obj4;
            case 2:
                Composer $composer3 = (Composer) obj2;
                int $dirty3 = (Integer) obj3;
                if ($composer3.shouldExecute(($dirty3 & 17) != 16, $dirty3 & 1)) {
                    TextComponent.Text(this.$planId, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer3, 0, 0, 262142);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return obj4;
            case 3:
                Composer $composer4 = (Composer) obj2;
                int $dirty4 = (Integer) obj3;
                if ($composer4.shouldExecute(($dirty4 & 17) != 16, $dirty4 & 1)) {
                    // Case 3 differs only in taking titleMedium from the Typography provided
                    // through ThemeColors.LOCAL_HOLDER and passing it as the text style.
                    TextStyle textStyle = ((Typography) $composer4.consume(ThemeColors.LOCAL_HOLDER)).getTitleMedium();
                    TextComponent.Text(this.$planId, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, $composer4, 0, 0, 131070);
                } else {
                    $composer4.skipToGroupEnd();
                }
                return obj4;
            case 4:
                Composer $composer5 = (Composer) obj2;
                int $dirty5 = (Integer) obj3;
                if ($composer5.shouldExecute(($dirty5 & 17) != 16, $dirty5 & 1)) {
                    TextComponent.Text(this.$planId, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer5, 0, 0, 262142);
                } else {
                    $composer5.skipToGroupEnd();
                }
                return obj4;
            default:
                Composer $composer6 = (Composer) obj2;
                int $dirty6 = (Integer) obj3;
                if ($composer6.shouldExecute(($dirty6 & 17) != 16, $dirty6 & 1)) {
                    Locale locale = Locale.ROOT;
                    String planLabel = this.$planId.toLowerCase(locale);
                    // An empty id skips capitalising, since charAt(0) would throw on it; PREMIUM
                    // becomes premium and then Premium.
                    if (planLabel.length() > 0) {
                        String strUpperCase = String.valueOf(planLabel.charAt(0)).toUpperCase(locale);
                        planLabel = strUpperCase + planLabel.substring(1);
                    }
                    TextComponent.Text(planLabel, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer6, 0, 0, 262142);
                } else {
                    $composer6.skipToGroupEnd();
                }
                return obj4;
        }
    }
}
