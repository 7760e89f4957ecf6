package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of MoMoComposeHelpers.ReviewPrompt: re-runs it with the same arguments.
 */
public final class ReviewPromptUpdate implements Function2 {
    public final boolean enabled;
    public final boolean allowReview;
    public final boolean allowPrompt;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final int changed;

    public ReviewPromptUpdate(boolean enabled, boolean allowReview, boolean allowPrompt, Function0 onPrimaryAction, Function0 onSecondaryAction, int changed) {
        this.enabled = enabled;
        this.allowReview = allowReview;
        this.allowPrompt = allowPrompt;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        MoMoComposeHelpers.ReviewPrompt(this.enabled, this.allowReview, this.allowPrompt, this.onPrimaryAction, this.onSecondaryAction, (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
