package unnamed;

import androidx.compose.material3.DateRangePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import com.ixratec.momo.MoMoApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Dialog slots of the home screen's dialogs. Kind 0: the review dialog's "Later" button, which
 * postpones the reminder like dismissing it. Kind 6: the update dialog's text (HomeForms.updateText).
 * Kind 8: the notification list's date-range picker "Apply" button (HomeDialogs.applyDateRange).
 */
public final class ReviewEffectE implements Function2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final int kind;

    public ReviewEffectE(Object a, Object b, Object c, Object d, Object e, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 0:
                HomeForms.textButton("Later", true, new ReviewEffectD((MoMoApplication) this.a, (MutableState) this.b,
                        (MutableState) this.c, (MutableState) this.d, (MutableIntState) this.e, 1), composer, 54);
                break;
            case 6:
                HomeForms.updateText((UpdateInfo) this.a, (MutableState) this.b, (MutableState) this.c, (MutableState) this.d,
                        (MutableState) this.e, composer, 0);
                break;
            default:
                HomeDialogs.applyDateRange((DateRangePickerState) this.a, (MutableState) this.b, (MutableState) this.c,
                        (MutableState) this.d, (MutableState) this.e, composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
