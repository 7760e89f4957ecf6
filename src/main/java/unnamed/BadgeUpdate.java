package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of MoMoComposeHelpers.CountBadgeButton: re-runs it with the same arguments.
 */
public final class BadgeUpdate implements Function2 {
    public final int count;
    public final int changed;
    public final Function0 onClick;

    public BadgeUpdate(int count, int changed, Function0 onClick) {
        this.count = count;
        this.changed = changed;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        MoMoComposeHelpers.CountBadgeButton(this.count, this.onClick, (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
