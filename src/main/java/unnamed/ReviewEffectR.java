package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * HomeScreen's bottom bar: the tab bar (HomeBars.bottomBar) over the shown screen, the current and
 * previous routes it switches, the permissions and context for the blocked message; hidden while
 * the keyboard (IME insets) is visible.
 */
public final class ReviewEffectR implements Function2 {
    public final boolean insetVisible;
    public final Set permissions;
    public final ScreenType shown;
    public final Context context;
    public final MutableState route;
    public final MutableState previousRoute;

    public ReviewEffectR(boolean insetVisible, Set permissions, ScreenType shown, Context context, MutableState route,
            MutableState previousRoute) {
        this.insetVisible = insetVisible;
        this.permissions = permissions;
        this.shown = shown;
        this.context = context;
        this.route = route;
        this.previousRoute = previousRoute;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            HomeBars.bottomBar(this.insetVisible, this.permissions, this.shown, this.context, this.route,
                    this.previousRoute, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
