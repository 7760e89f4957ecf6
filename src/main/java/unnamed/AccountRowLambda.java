package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of CounterScreens.AccountRow. */
public final class AccountRowLambda implements Function2 {
    private final MonitoringGrantRecord account;
    private final boolean editable;
    private final Function0 onSelect;
    private final int changed;

    public AccountRowLambda(MonitoringGrantRecord account, boolean editable, Function0 onSelect, int changed) {
        this.account = account;
        this.editable = editable;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        CounterScreens.AccountRow(account, editable, onSelect, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
