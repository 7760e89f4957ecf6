package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback over the users view model (RouteContent case 4, the settings hub's
 * account card): kind 12, "Edit account", opens the signed-in user's own account dialog
 * (SettingsDialogs.ownAccountDialog); nobody is signed out.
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
                ((TransactionReviewViewModel) this.receiver).editOwnAccount();
                return Unit.INSTANCE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
