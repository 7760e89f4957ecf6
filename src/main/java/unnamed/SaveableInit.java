package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * Initial values of HomeScreen's saveable states. Kind 17 (route) and 20 (previous route): the
 * dashboard route (HomeScreen falls back to a permitted tab). Kind 19 (confirm sheet) and 21 (quick
 * action sheet): closed. Kind 18 and 22: the two states handed to the Transactions screen, empty
 * (null) until it sets them.
 */
public final class SaveableInit implements Function0 {
    public final int kind;

    public SaveableInit(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object initial;
        switch (this.kind) {
            case 17:
            case 20:
                initial = ScreenType.Dashboard.route;
                break;
            case 19:
            case 21:
                initial = Boolean.FALSE;
                break;
            default:
                initial = null;
                break;
        }
        return SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }
}
