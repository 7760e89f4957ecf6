package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * "SAVE WARNING LIMITS" (kind 5): writes the four limits (the body of ActionHandler2's default
 * case, its other version).
 */
public final class SaveWarningsAction implements Function0 {
    private final WarningSettingsStore securePrefs;
    private final MutableState cashInDraft;
    private final MutableState cashOutDraft;
    private final MutableState airtimeDraft;
    private final MutableState merchantDraft;
    private final Context context;
    private final int kind;

    public SaveWarningsAction(WarningSettingsStore securePrefs, MutableState cashInDraft, MutableState cashOutDraft, MutableState airtimeDraft,
            MutableState merchantDraft, Context context, int kind) {
        this.securePrefs = securePrefs;
        this.cashInDraft = cashInDraft;
        this.cashOutDraft = cashOutDraft;
        this.airtimeDraft = airtimeDraft;
        this.merchantDraft = merchantDraft;
        this.context = context;
        this.kind = kind;
    }

    // Text that does not parse counts as negative.
    private static long parseMinor(Object text) {
        Long minor = AmountFormatter.parseMinor((String) text);
        return minor != null ? minor : -1L;
    }

    @Override
    public Object invoke() {
        // A negative parsed amount is stored as 0; each limit is written through its own apply.
        long e = parseMinor(cashInDraft.getValue());
        securePrefs.prefs.edit().putLong("warning_cash_in_minor", e < 0 ? 0L : e).apply();
        long e2 = parseMinor(cashOutDraft.getValue());
        securePrefs.prefs.edit().putLong("warning_cash_out_minor", e2 < 0 ? 0L : e2).apply();
        long e3 = parseMinor(airtimeDraft.getValue());
        securePrefs.prefs.edit().putLong("warning_airtime_minor", e3 < 0 ? 0L : e3).apply();
        long e4 = parseMinor(merchantDraft.getValue());
        securePrefs.prefs.edit().putLong("warning_merchant_minor", e4 < 0 ? 0L : e4).apply();
        StatusMessagesKt.showStatusMessage(context, "Transaction warning limits saved.", StatusLevel.SUCCESS);
        return Unit.INSTANCE;
    }
}
