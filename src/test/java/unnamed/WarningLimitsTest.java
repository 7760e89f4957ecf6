package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "SAVE WARNING LIMITS" (ActionHandler2's warning kind) stores the four limits in minor units. */
@RunWith(RobolectricTestRunner.class)
public class WarningLimitsTest {

    private static MutableState state(String text) {
        return SnapshotStateKt.mutableStateOf(text, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    public void savesTheFourLimits() {
        Context context = RuntimeEnvironment.getApplication();
        WarningSettingsStore store = new WarningSettingsStore(context);
        new ActionHandler2(store, state("2500.00"), state("1000"), state("50.5"), state("not a number"), context, 5).invoke();
        assertEquals(250000L, store.prefs.getLong("warning_cash_in_minor", -1L));
        assertEquals(100000L, store.prefs.getLong("warning_cash_out_minor", -1L));
        assertEquals(5050L, store.prefs.getLong("warning_airtime_minor", -1L));
        assertEquals(0L, store.prefs.getLong("warning_merchant_minor", -1L));
        assertEquals("2500.00", store.limitText("warning_cash_in_minor", 200000L));
    }
}
