package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback over the users view model (RouteContent case 4, the settings hub's
 * account card): kind 12 locks the session, so the signed-in user must sign in again (the view
 * model's reload with no message).
 */
public final class ActionBinder implements Function0 {
    public final int kind;
    public final Object receiver;

    public ActionBinder(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 12:
                ((TransactionReviewViewModel) this.receiver).reload(null);
                return Unit.INSTANCE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
