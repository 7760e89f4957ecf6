package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Kind 7: HomeScreen's launched effect keyed by the device identity (business, branch, device and
 * actor ids): when the signed-in installation changes, the checks and ledger lists of the action
 * set are read again (ActionSet.refresh).
 */
public final class ShopEffect implements Function2 {
    public final AppIdentity identity;
    public final ActionSet actionSet;
    public final int kind;

    public ShopEffect(AppIdentity identity, ActionSet actionSet, Continuation continuation, int kind) {
        this.identity = identity;
        this.actionSet = actionSet;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        this.actionSet.refresh();
        return Unit.INSTANCE;
    }
}
