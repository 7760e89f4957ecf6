package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 23: closes the date-range picker (false). Kind 21: closes the notification detail (null selection). */
public final class ReviewEffectL implements Function0 {
    public final int kind;
    public final MutableState state;

    public ReviewEffectL(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.kind == 23 ? Boolean.FALSE : null);
        return Unit.INSTANCE;
    }
}
