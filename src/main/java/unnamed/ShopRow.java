package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Kind 1: HomeScreen's route effect (keyed on the account, permissions and route): a saved route
 * the permissions do not allow is replaced by the default tab for them (defaultTabFor), as the
 * current and previous route.
 */
public final class ShopRow implements Function2 {
    public final ScreenType requested;
    public final Set permissions;
    public final MutableState route;
    public final MutableState previousRoute;
    public final int kind;

    public ShopRow(ScreenType requested, Set permissions, MutableState route, MutableState previousRoute,
            Continuation continuation, int kind) {
        this.requested = requested;
        this.permissions = permissions;
        this.route = route;
        this.previousRoute = previousRoute;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (!MoMoComposeHelpers.isTabAllowed(this.requested, this.permissions)) {
            String fallback = MoMoComposeHelpers.defaultTabFor(this.permissions).route;
            this.route.setValue(fallback);
            this.previousRoute.setValue(fallback);
        }
        return Unit.INSTANCE;
    }
}
