package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0: the notification centre dialog's content (MoMoComposeHelpers.FilteredList), another
 * version of NotificationFilterContent's variant 1; the body is HomeForms.notificationCentre.
 */
public final class FilterContent implements Function2 {
    public final MutableState filter;
    public final MutableState period;
    public final boolean showsCounter;
    public final int count;
    public final Function0 onReview;
    public final List dueChecks;
    public final List notices;
    public final String statusText;
    public final Function0 onOpenChecks;
    public final String errorText;
    public final Function1 onOpen;
    public final Function0 onRefresh;
    public final Function0 onDismiss;
    public final int kind;

    public FilterContent(MutableState filter, MutableState period, boolean showsCounter, int count, Function0 onReview,
            List dueChecks, List notices, String statusText, Function0 onOpenChecks, String errorText, Function1 onOpen,
            Function0 onRefresh, Function0 onDismiss, int kind) {
        this.filter = filter;
        this.period = period;
        this.showsCounter = showsCounter;
        this.count = count;
        this.onReview = onReview;
        this.dueChecks = dueChecks;
        this.notices = notices;
        this.statusText = statusText;
        this.onOpenChecks = onOpenChecks;
        this.errorText = errorText;
        this.onOpen = onOpen;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            HomeForms.notificationCentre(this.filter, this.period, this.showsCounter, this.count, this.onReview,
                    this.dueChecks, this.notices, this.statusText, this.onOpenChecks, this.errorText, this.onOpen,
                    this.onRefresh, this.onDismiss, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
