package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Launched-effect blocks of the review prompt. Kind 5 (ReviewPrompt's balance effect): follows the
 * screen's BalanceState into balanceReady (HomeForms.balanceReady).
 */
public final class ReviewEffect implements Function2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public ReviewEffect(Object first, Object second, Continuation continuation, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // kind 5 is the only block this class is built with.
        return HomeForms.balanceReady((BalanceState) this.first, (MutableState) this.second, (Continuation) continuation);
    }
}
