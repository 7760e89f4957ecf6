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

/** Restart lambda of CounterScreens.MonitoringScreen: recomposes it with the captured values. */
public final class MonitoringRestart implements Function2 {
    private final PaddingValues contentPadding;
    private final MonitoringUiState state;
    private final boolean canManage;
    private final boolean canEditSnapshot;
    private final List checks;
    private final List transactions;
    private final Function1 onRenameSnapshot;
    private final Function2 onAddAccess;
    private final Function1 onAccountAction;
    private final Function0 onDismissMessage;
    private final int changed;

    public MonitoringRestart(PaddingValues contentPadding, MonitoringUiState state, boolean canManage, boolean canEditSnapshot, List checks, List transactions, Function1 onRenameSnapshot, Function2 onAddAccess, Function1 onAccountAction, Function0 onDismissMessage, int changed) {
        this.contentPadding = contentPadding;
        this.state = state;
        this.canManage = canManage;
        this.canEditSnapshot = canEditSnapshot;
        this.checks = checks;
        this.transactions = transactions;
        this.onRenameSnapshot = onRenameSnapshot;
        this.onAddAccess = onAddAccess;
        this.onAccountAction = onAccountAction;
        this.onDismissMessage = onDismissMessage;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        CounterScreens.MonitoringScreen(contentPadding, state, canManage, canEditSnapshot, checks, transactions, onRenameSnapshot, onAddAccess, onAccountAction, onDismissMessage, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
