package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0: the home screen's back handler off the primary tabs: returns to the previous route, or
 * to "more" when there is none to return to, and remembers where it came from.
 */
public final class ReviewEffectP implements Function0 {
    public final MutableState previousRoute;
    public final MutableState route;
    public final int kind;

    public ReviewEffectP(MutableState previousRoute, MutableState route, int kind) {
        this.previousRoute = previousRoute;
        this.route = route;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String current = (String) this.route.getValue();
        String previous = (String) this.previousRoute.getValue();
        String target = previous != null && !previous.equals(current) ? previous : "more";
        this.previousRoute.setValue(current);
        this.route.setValue(target);
        return Unit.INSTANCE;
    }
}
