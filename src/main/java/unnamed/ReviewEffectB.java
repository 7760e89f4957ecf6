package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import com.ixratec.momo.MoMoApplication;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** ReviewPrompt's load effect: reads the counts, reminders and rule key (HomeForms.loadReviewState). */
public final class ReviewEffectB implements Function2 {
    public final boolean canPrompt;
    public final boolean enabled;
    public final MoMoApplication application;
    public final boolean allowReview;
    public final boolean allowPrompt;
    public final MutableIntState pendingCount;
    public final MutableIntState limitCount;
    public final MutableState pendingItems;
    public final MutableState ruleKey;
    public final MutableState acknowledged;
    public final MutableState summaryItems;
    public final MutableState statusText;
    public final MutableLongState lastCheckTime;

    public ReviewEffectB(boolean canPrompt, boolean enabled, MoMoApplication application, boolean allowReview,
            boolean allowPrompt, MutableIntState pendingCount, MutableIntState limitCount, MutableState pendingItems,
            MutableState ruleKey, MutableState acknowledged, MutableState summaryItems, MutableState statusText,
            MutableLongState lastCheckTime, Continuation continuation) {
        this.canPrompt = canPrompt;
        this.enabled = enabled;
        this.application = application;
        this.allowReview = allowReview;
        this.allowPrompt = allowPrompt;
        this.pendingCount = pendingCount;
        this.limitCount = limitCount;
        this.pendingItems = pendingItems;
        this.ruleKey = ruleKey;
        this.acknowledged = acknowledged;
        this.summaryItems = summaryItems;
        this.statusText = statusText;
        this.lastCheckTime = lastCheckTime;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return HomeForms.loadReviewState(this.canPrompt, this.enabled, this.application, this.allowReview, this.allowPrompt,
                this.pendingCount, this.limitCount, this.pendingItems, this.ruleKey, this.acknowledged, this.summaryItems,
                this.statusText, this.lastCheckTime, (Continuation) continuation);
    }
}
