package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of MoMoComposeHelpers.FilteredList: re-runs it with the same arguments.
 */
public final class FilteredListUpdate implements Function2 {
    public final int count;
    public final List pendingItems;
    public final List summaries;
    public final String statusText;
    public final String errorText;
    public final Function0 onDismiss;
    public final Function0 onCounterAction;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final Function1 onOpen;
    public final int changed;

    public FilteredListUpdate(int count, List pendingItems, List summaries, String statusText, String errorText, Function0 onDismiss, Function0 onCounterAction, Function0 onPrimaryAction, Function0 onSecondaryAction, Function1 onOpen, int changed) {
        this.count = count;
        this.pendingItems = pendingItems;
        this.summaries = summaries;
        this.statusText = statusText;
        this.errorText = errorText;
        this.onDismiss = onDismiss;
        this.onCounterAction = onCounterAction;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onOpen = onOpen;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        MoMoComposeHelpers.FilteredList(this.count, this.pendingItems, this.summaries, this.statusText, this.errorText, this.onDismiss, this.onCounterAction, this.onPrimaryAction, this.onSecondaryAction, this.onOpen, (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
