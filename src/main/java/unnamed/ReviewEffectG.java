package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 4: the notification bell: opens the list and reloads its content (reviewCount is a load key). */
public final class ReviewEffectG implements Function0 {
    public final MutableState listOpen;
    public final int kind;
    public final MutableIntState reviewCount;

    public ReviewEffectG(MutableState listOpen, int kind, MutableIntState reviewCount) {
        this.listOpen = listOpen;
        this.kind = kind;
        this.reviewCount = reviewCount;
    }

    @Override
    public final Object invoke() {
        this.listOpen.setValue(Boolean.TRUE);
        this.reviewCount.setIntValue(this.reviewCount.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
