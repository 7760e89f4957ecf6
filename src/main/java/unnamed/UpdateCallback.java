package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Results of the update installer (DialogLaunchers.rememberLauncher). Kind 0 (detailText,
 * statusText): the installer opened: its message goes to the detail text and the status clears. Kind 1 (statusText, detailText): the installer could not start: the error message goes to
 * the status text and the detail clears.
 */
public final class UpdateCallback implements Function1 {
    public final MutableState target;
    public final MutableState other;
    public final int kind;

    public UpdateCallback(MutableState target, MutableState other, int kind) {
        this.target = target;
        this.other = other;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object message) {
        this.target.setValue(message == null ? "" : message.toString());
        this.other.setValue("");
        return Unit.INSTANCE;
    }
}
