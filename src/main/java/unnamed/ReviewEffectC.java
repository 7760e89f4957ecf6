package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.ixratec.momo.MoMoApplication;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** ReviewPrompt's review effect: decides whether the review dialog shows (HomeForms.decideReviewPrompt). */
public final class ReviewEffectC implements Function2 {
    public final boolean blocked;
    public final MoMoApplication application;
    public final boolean allowReview;
    public final PromptRecord promptRecord;
    public final MutableIntState pendingCount;
    public final MutableIntState limitCount;
    public final MutableState acknowledged;
    public final State suppressed;
    public final MutableState dialogVisible;
    public final MutableState balanceReady;
    public final MutableState ruleKey;

    public ReviewEffectC(boolean blocked, MoMoApplication application, boolean allowReview, PromptRecord promptRecord,
            MutableIntState pendingCount, MutableIntState limitCount, MutableState acknowledged, State suppressed,
            MutableState dialogVisible, MutableState balanceReady, MutableState ruleKey, Continuation continuation) {
        this.blocked = blocked;
        this.application = application;
        this.allowReview = allowReview;
        this.promptRecord = promptRecord;
        this.pendingCount = pendingCount;
        this.limitCount = limitCount;
        this.acknowledged = acknowledged;
        this.suppressed = suppressed;
        this.dialogVisible = dialogVisible;
        this.balanceReady = balanceReady;
        this.ruleKey = ruleKey;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return HomeForms.decideReviewPrompt(this.blocked, this.allowReview, this.promptRecord, this.pendingCount,
                this.limitCount, this.acknowledged, this.suppressed, this.dialogVisible, this.balanceReady, this.ruleKey,
                (Continuation) continuation);
    }
}
