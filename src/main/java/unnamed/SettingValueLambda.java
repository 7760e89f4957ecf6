package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * Initial text of a warning limit field, by kind: 2 Cash In, 3 Cash Out, 4 Airtime, 5 Pay to
 * Agent (merchant); the defaults are the ones UssdCounterKt applies.
 */
public final class SettingValueLambda implements Function0 {
    private final WarningSettingsStore store;
    private final int kind;

    public SettingValueLambda(WarningSettingsStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String text;
        switch (kind) {
            case 2:
                text = store.limitText("warning_cash_in_minor", 200000L);
                break;
            case 3:
                text = store.limitText("warning_cash_out_minor", 200000L);
                break;
            case 4:
                text = store.limitText("warning_airtime_minor", 10000L);
                break;
            default:
                text = store.limitText("warning_merchant_minor", 200000L);
                break;
        }
        return SnapshotStateKt.mutableStateOf(text, SnapshotStateKt.structuralEqualityPolicy());
    }
}
