package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 16: closes the notification list. */
public final class ReviewEffectH implements Function0 {
    public final int kind;
    public final MutableState listOpen;

    public ReviewEffectH(int kind, MutableState listOpen) {
        this.kind = kind;
        this.listOpen = listOpen;
    }

    @Override
    public final Object invoke() {
        this.listOpen.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
