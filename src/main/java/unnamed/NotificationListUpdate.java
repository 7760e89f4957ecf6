package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Kind 12: restart block of MoMoComposeHelpers.NotificationList: re-runs it with the same arguments. */
public final class NotificationListUpdate implements Function2 {
    public final List items;
    public final ValueConverter converter;
    public final Function0 onClose;
    public final int changed;
    public final int kind;

    public NotificationListUpdate(List items, ValueConverter converter, Function0 onClose, int changed, int kind) {
        this.items = items;
        this.converter = converter;
        this.onClose = onClose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        MoMoComposeHelpers.NotificationList(this.items, this.converter, this.onClose, (Composer) composerArg,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
