package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 1: HomeScreen's top bar. Hands on to the bar content (DashboardContentLambda kind 0: back
 * button off the primary tabs, title, quick-action and sheet buttons, theme toggle, actions menu)
 * with the shown screen, the current and previous routes, the two sheet flags, the theme callback,
 * the session, the transaction store and the permissions; refreshing is HomeScreen's shared
 * refresh flag.
 */
public final class ReviewEffectQ implements Function2 {
    public final ScreenType shown;
    public final MutableState route;
    public final MutableState previousRoute;
    public final MutableState actionSheetOpen;
    public final Set permissions;
    public final Context context;
    public final MutableState confirmOpen;
    public final Function1 onThemeChange;
    public final MutableState refreshing;
    public final AuthUiState sessionState;
    public final TransactionStore transactionStore;
    public final int kind;

    public ReviewEffectQ(ScreenType shown, MutableState route, MutableState previousRoute, MutableState actionSheetOpen,
            Set permissions, Context context, MutableState confirmOpen, Function1 onThemeChange, MutableState refreshing,
            AuthUiState sessionState, TransactionStore transactionStore, int kind) {
        this.shown = shown;
        this.route = route;
        this.previousRoute = previousRoute;
        this.actionSheetOpen = actionSheetOpen;
        this.permissions = permissions;
        this.context = context;
        this.confirmOpen = confirmOpen;
        this.onThemeChange = onThemeChange;
        this.refreshing = refreshing;
        this.sessionState = sessionState;
        this.transactionStore = transactionStore;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        return new DashboardContentLambda(this.shown, this.route, this.previousRoute, this.actionSheetOpen,
                this.confirmOpen, this.onThemeChange, this.sessionState, this.transactionStore, this.permissions,
                this.context, 0).invoke((Composer) composerArg, changedArg);
    }
}
