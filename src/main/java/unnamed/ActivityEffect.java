package unnamed;

import androidx.compose.runtime.Composer;
import com.ixratec.momo.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The login screen's dialog content over MainActivity (the dialog that the first start's "Business
 * email sign-in / new device" opens): the owner's business-cloud sign-in, CloudSignIn.firstStart.
 * MainActivity passes null as the second argument, which this content does not use.
 */
public final class ActivityEffect implements Function2<Composer, Integer, Unit> {
    private final MainActivity activity;

    public ActivityEffect(MainActivity activity, Object unused) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        CloudSignIn.firstStart(activity, composer, 0);
        return Unit.INSTANCE;
    }
}
