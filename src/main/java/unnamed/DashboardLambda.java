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

/** Restart lambda of CounterScreens.CounterDashboard: recomposes it with the captured values. */
public final class DashboardLambda implements Function2 {
    private final PaddingValues contentPadding;
    private final BrandMark brandMark;
    private final List checks;
    private final List balances;
    private final List transactions;
    private final List otherRecords;
    private final Function0 onSecondaryAction;
    private final Function0 onPrimaryAction;
    private final Function0 onTertiaryAction;
    private final Function0 onNeedsActionClick;
    private final int changed;

    public DashboardLambda(PaddingValues contentPadding, BrandMark brandMark, List checks, List balances, List transactions, List otherRecords, Function0 onSecondaryAction, Function0 onPrimaryAction, Function0 onTertiaryAction, Function0 onNeedsActionClick, int changed) {
        this.contentPadding = contentPadding;
        this.brandMark = brandMark;
        this.checks = checks;
        this.balances = balances;
        this.transactions = transactions;
        this.otherRecords = otherRecords;
        this.onSecondaryAction = onSecondaryAction;
        this.onPrimaryAction = onPrimaryAction;
        this.onTertiaryAction = onTertiaryAction;
        this.onNeedsActionClick = onNeedsActionClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        CounterScreens.CounterDashboard(contentPadding, brandMark, checks, balances, transactions, otherRecords, onSecondaryAction, onPrimaryAction, onTertiaryAction, onNeedsActionClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
