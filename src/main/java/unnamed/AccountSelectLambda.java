package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens a monitoring grant's dialog (kind 25): selects the grant. */
public final class AccountSelectLambda implements Function0 {
    private final MonitoringGrantRecord account;
    private final int kind;
    private final MutableState selection;

    public AccountSelectLambda(MonitoringGrantRecord account, int kind, MutableState selection) {
        this.account = account;
        this.kind = kind;
        this.selection = selection;
    }

    @Override
    public Object invoke() {
        selection.setValue(account);
        return Unit.INSTANCE;
    }
}
