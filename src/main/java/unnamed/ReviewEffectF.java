package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 1: the review dialog's text (HomeForms.reviewText). */
public final class ReviewEffectF implements Function2 {
    public final MutableIntState pendingCount;
    public final int kind;
    public final MutableIntState limitCount;

    public ReviewEffectF(MutableIntState pendingCount, int kind, MutableIntState limitCount) {
        this.pendingCount = pendingCount;
        this.kind = kind;
        this.limitCount = limitCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            HomeForms.reviewText(this.pendingCount, this.limitCount, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
