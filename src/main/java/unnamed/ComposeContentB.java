package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Kind 1: the review dialog's confirm button: closes the dialog and opens the records to review. */
public final class ComposeContentB implements Function2 {
    public final Function0 action;
    public final MutableState visible;
    public final int kind;

    public ComposeContentB(Function0 action, MutableState visible, int kind) {
        this.action = action;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            HomeForms.textButton("Review records", true, new ComposeContentC(this.action, this.visible, this.kind), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
