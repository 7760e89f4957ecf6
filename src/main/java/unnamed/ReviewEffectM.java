package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 18: the date-range picker's "Cancel" button. */
public final class ReviewEffectM implements Function2 {
    public final int kind;
    public final MutableState pickerOpen;

    public ReviewEffectM(int kind, MutableState pickerOpen) {
        this.kind = kind;
        this.pickerOpen = pickerOpen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            HomeForms.textButton("Cancel", true, new ReviewEffectL(23, this.pickerOpen), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
