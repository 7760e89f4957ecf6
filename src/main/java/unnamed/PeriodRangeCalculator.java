/*
 * Applies a period choice to Compose state when invoked. CUSTOM only opens the custom picker. Any
 * other value becomes the selected period and sets startMillis and endMillis from the nowMillis
 * captured at construction.
 */
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PeriodRangeCalculator implements Function0 {
    public final long nowMillis;
    public final String period;
    public final MutableState showCustomPicker;
    public final MutableState selectedPeriod;
    public final MutableState startMillis;
    public final MutableState endMillis;

    public PeriodRangeCalculator(String period, long nowMillis, MutableState showCustomPicker, MutableState selectedPeriod, MutableState startMillis, MutableState endMillis) {
        this.period = period;
        this.nowMillis = nowMillis;
        this.showCustomPicker = showCustomPicker;
        this.selectedPeriod = selectedPeriod;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String period = this.period;
        if (Intrinsics.areEqual(period, "CUSTOM")) {
            // Leaves selectedPeriod, startMillis and endMillis unchanged.
            this.showCustomPicker.setValue(Boolean.TRUE);
        } else {
            this.selectedPeriod.setValue(period);
            long now = this.nowMillis;
            long start;
            if (Intrinsics.areEqual(period, "WEEK")) {
                // Six days back, so the range covers seven days including today.
                start = now - 518400000;
            } else if (Intrinsics.areEqual(period, "MONTH")) {
                // Uses a fixed time zone instead of the device default. Setting field 5
                // (DAY_OF_MONTH) to 1 keeps the time of day, so the 15th at 14:30 becomes the 1st
                // at 14:30.
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Africa/Accra"));
                calendar.setTimeInMillis(now);
                calendar.set(5, 1);
                start = calendar.getTimeInMillis();
            } else {
                // Any other period starts at now itself.
                start = now;
            }
            this.startMillis.setValue(Long.valueOf(start));
            // The end is always one day, 86,400,000 ms, after now, so WEEK runs from six days
            // before now to one day after it.
            this.endMillis.setValue(Long.valueOf(86400000 + now));
        }
        return Unit.INSTANCE;
    }
}
