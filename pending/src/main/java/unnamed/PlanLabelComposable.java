package unnamed;

import java.util.Locale;

/**
 * One class serves several text composables, chosen by variant. Each branch draws only when the
 * dirty bits call for it, and otherwise skips its group
 */
public final class PlanLabelComposable implements ComposableFunction3 {
    public final int variant;
    public final String $planId;

    public PlanLabelComposable(String str, int i) {
        this.variant = i;
        this.$planId = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object obj4 = UnitResult.INSTANCE;
        switch (this.variant) {
            case 0:
                ComposeScopeImpl $composer = (ComposeScopeImpl) obj2;
                int $dirty = (Integer) obj3;
                if ($composer.shouldExecute($dirty & 1, ($dirty & 17) != 16)) {
                    TextComponent.Text(this.$planId, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return obj4;
            case 1:
                ComposeScopeImpl $composer2 = (ComposeScopeImpl) obj2;
                int $dirty2 = (Integer) obj3;
                if ($composer2.shouldExecute($dirty2 & 1, ($dirty2 & 17) != 16)) {
                    // Only a plan id that ButtonComponent.matches with BASIC shows the GH₵5 label.
                    // Every other id, including unknown ones, shows GH₵7
                    TextComponent.Text(ButtonComponent.matches(this.$planId, "BASIC") ? "GH₵5 monthly plan" : "GH₵7 monthly plan", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 262142);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return obj4;
            case 2:
                ComposeScopeImpl $composer3 = (ComposeScopeImpl) obj2;
                int $dirty3 = (Integer) obj3;
                if ($composer3.shouldExecute($dirty3 & 1, ($dirty3 & 17) != 16)) {
                    TextComponent.Text(this.$planId, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer3, 0, 0, 262142);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return obj4;
            case 3:
                ComposeScopeImpl $composer4 = (ComposeScopeImpl) obj2;
                int $dirty4 = (Integer) obj3;
                if ($composer4.shouldExecute($dirty4 & 1, ($dirty4 & 17) != 16)) {
                    // This variant alone takes its text style from the theme holder
                    ComposeTextStyle textStyle = ((ColorThemeHolder) $composer4.consume(ThemeColors.LOCAL_HOLDER)).textStyle;
                    TextComponent.Text(this.$planId, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, $composer4, 0, 0, 131070);
                } else {
                    $composer4.skipToGroupEnd();
                }
                return obj4;
            case 4:
                ComposeScopeImpl $composer5 = (ComposeScopeImpl) obj2;
                int $dirty5 = (Integer) obj3;
                if ($composer5.shouldExecute($dirty5 & 1, ($dirty5 & 17) != 16)) {
                    TextComponent.Text(this.$planId, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer5, 0, 0, 262142);
                } else {
                    $composer5.skipToGroupEnd();
                }
                return obj4;
            default:
                ComposeScopeImpl $composer6 = (ComposeScopeImpl) obj2;
                int $dirty6 = (Integer) obj3;
                if ($composer6.shouldExecute($dirty6 & 1, ($dirty6 & 17) != 16)) {
                    // Locale.ROOT keeps the casing independent of the device language, so PREMIUM
                    // becomes Premium everywhere
                    Locale locale = Locale.ROOT;
                    String planLabel = this.$planId.toLowerCase(locale);
                    // An empty id is shown as it is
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
