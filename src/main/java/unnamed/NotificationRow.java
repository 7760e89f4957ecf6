package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 1: the notification list dialog's content (HomeBars.notificationList): the notices in the
 * chosen date range, the range choices (all dates, today, a picked range) and a tap that selects a
 * notice for the detail view. rowAction gives each row's key; converter and nextById are the
 * list's converter and the successor map the detail view reads.
 */
public final class NotificationRow implements Function2 {
    public final List visible;
    public final Function1 rowAction;
    public final ValueConverter converter;
    public final Map nextById;
    public final MutableState range;
    public final MutableState rangeStart;
    public final long dayStart;
    public final MutableState rangeEnd;
    public final MutableState pickerOpen;
    public final MutableState selected;
    public final Function0 onClose;
    public final int kind;

    public NotificationRow(List visible, Function1 rowAction, ValueConverter converter, Map nextById, MutableState range,
            MutableState rangeStart, long dayStart, MutableState rangeEnd, MutableState pickerOpen, MutableState selected,
            Function0 onClose, int kind) {
        this.visible = visible;
        this.rowAction = rowAction;
        this.converter = converter;
        this.nextById = nextById;
        this.range = range;
        this.rangeStart = rangeStart;
        this.dayStart = dayStart;
        this.rangeEnd = rangeEnd;
        this.pickerOpen = pickerOpen;
        this.selected = selected;
        this.onClose = onClose;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            HomeBars.notificationList(this.visible, this.rowAction, this.converter, this.range, this.rangeStart, this.dayStart,
                    this.rangeEnd, this.pickerOpen, this.selected, this.onClose, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
