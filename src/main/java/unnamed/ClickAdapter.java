/*
 * One-argument callback over MainActivity. Kind 29 is the main screen's background lock timeout
 * callback: the new timeout in milliseconds goes to MainActivity.onSessionTimeoutChanged, which
 * saves it and mirrors it into the timeout state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.ixratec.momo.MainActivity;

import kotlin.jvm.functions.Function1;

public final class ClickAdapter implements Function1 {
    public final MainActivity activity;
    public final int kind;
    public final MutableState sessionTimeoutState;

    public ClickAdapter(MainActivity activity, int kind, MutableState sessionTimeoutState) {
        this.activity = activity;
        this.kind = kind;
        this.sessionTimeoutState = sessionTimeoutState;
    }

    @Override
    public final Object invoke(Object obj) {
        return MainActivity.onSessionTimeoutChanged(this.activity, this.sessionTimeoutState,
                ((Number) obj).longValue());
    }
}
