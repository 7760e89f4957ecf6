package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.math.BigDecimal;

/**
 * The transaction warning limits in the "wonderstech_transaction_preferences" preferences (the
 * keys UssdCounterKt reads and CloudSyncJob writes), in minor units.
 */
public final class WarningSettingsStore {
    public final SharedPreferences prefs;

    public WarningSettingsStore(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("wonderstech_transaction_preferences", 0);
    }

    /** A stored limit as the text the field edits, e.g. 200000 -> "2000.00". */
    public String limitText(String key, long defaultMinor) {
        return BigDecimal.valueOf(prefs.getLong(key, defaultMinor), 2).toPlainString();
    }
}
