package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 9: the content of HomeScreen's sheet opened from the top bar's second action button
 * (HomeDialogs.confirmSheet draws the sheet and its close button): the app's title.
 */
public final class ReviewEffectO implements Function2 {
    public final int kind;

    public ReviewEffectO(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            HomeBars.sheetTitle("Example Wallet", composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
