package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

public final class PeriodRangeCalculator implements ComposableFunctionValue {
    public final long nowMillis;
    public final String period;
    public final ObservableState showCustomPicker;
    public final ObservableState selectedPeriod;
    public final ObservableState startMillis;
    public final ObservableState endMillis;

    public PeriodRangeCalculator(String period, long nowMillis, ObservableState showCustomPicker, ObservableState selectedPeriod, ObservableState startMillis, ObservableState endMillis) {
        this.period = period;
        this.nowMillis = nowMillis;
        this.showCustomPicker = showCustomPicker;
        this.selectedPeriod = selectedPeriod;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override // unnamed.ComposableFunctionValue
    public final Object invoke() {
        String period = this.period;
        // CUSTOM only opens the picker and leaves the period and range states unchanged.
        if (ButtonComponent.areEqual(period, "CUSTOM")) {
            this.showCustomPicker.setValue(Boolean.TRUE);
        } else {
            this.selectedPeriod.setValue(period);
            long now = this.nowMillis;
            long start;
            if (ButtonComponent.areEqual(period, "WEEK")) {
                // Six days back, so the range covers seven days including today.
                start = now - 518400000;
            } else if (ButtonComponent.areEqual(period, "MONTH")) {
                // Uses a fixed time zone, not the device default. Field 5 is DAY_OF_MONTH, so the
                // start is the first of the month with the time of day taken from now.
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Africa/Accra"));
                calendar.setTimeInMillis(now);
                calendar.set(5, 1);
                start = calendar.getTimeInMillis();
            } else {
                start = now;
            }
            this.startMillis.setValue(Long.valueOf(start));
            // For every non-custom period the end is one day (86400000 ms) after now.
            this.endMillis.setValue(Long.valueOf(86400000 + now));
        }
        return UnitValue.INSTANCE;
    }
}
