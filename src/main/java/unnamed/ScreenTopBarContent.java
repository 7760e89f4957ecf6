package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 2: MoMoComposeHelpers.ScreenTopBar's content inside its coloured surface: back button
 * (onBack), title, subtitle and caption (HomeBars.screenTopBar).
 */
public final class ScreenTopBarContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function0 onBack;
    public final String caption;
    public final int kind;

    public ScreenTopBarContent(String title, String subtitle, Function0 onBack, String caption, int kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.onBack = onBack;
        this.caption = caption;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            HomeBars.screenTopBar(this.title, this.subtitle, this.caption, this.onBack, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
