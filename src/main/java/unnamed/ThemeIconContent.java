package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 1: the top bar's theme button content: a sun on a dark background, a moon on a light one. */
public final class ThemeIconContent implements Function2 {
    public final int kind;
    public final boolean darkBackground;

    public ThemeIconContent(int kind, boolean darkBackground) {
        this.kind = kind;
        this.darkBackground = darkBackground;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            HomeBars.themeIcon(this.darkBackground, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
