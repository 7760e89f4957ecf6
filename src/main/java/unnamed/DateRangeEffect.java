package unnamed;

import androidx.compose.material3.DateRangePickerState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 0: the date-range picker dialog's content, the range picker (HomeDialogs.rangePicker). */
public final class DateRangeEffect implements Function2 {
    public final DateRangePickerState state;
    public final int kind;

    public DateRangeEffect(DateRangePickerState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            HomeDialogs.rangePicker(this.state, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
