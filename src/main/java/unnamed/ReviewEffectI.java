package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 0: the notification list's "Refresh": bumps reviewCount, a key of ReviewPrompt's load effect. */
public final class ReviewEffectI implements Function0 {
    public final MutableIntState reviewCount;
    public final int kind;

    public ReviewEffectI(MutableIntState reviewCount, int kind) {
        this.reviewCount = reviewCount;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.reviewCount.setIntValue(this.reviewCount.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
