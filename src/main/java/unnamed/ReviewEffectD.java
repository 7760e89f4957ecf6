package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import com.ixratec.momo.MoMoApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 1: the review dialog's dismiss: postpones the reminder (MoMoComposeHelpers.recordReviewPrompt). */
public final class ReviewEffectD implements Function0 {
    public final MoMoApplication application;
    public final MutableState ruleKey;
    public final MutableState acknowledged;
    public final MutableState dialogVisible;
    public final MutableIntState reviewCount;
    public final int kind;

    public ReviewEffectD(MoMoApplication application, MutableState ruleKey, MutableState acknowledged,
            MutableState dialogVisible, MutableIntState reviewCount, int kind) {
        this.application = application;
        this.ruleKey = ruleKey;
        this.acknowledged = acknowledged;
        this.dialogVisible = dialogVisible;
        this.reviewCount = reviewCount;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MoMoComposeHelpers.recordReviewPrompt(this.application, this.ruleKey, this.acknowledged, this.dialogVisible,
                this.reviewCount);
        return Unit.INSTANCE;
    }
}
