/*
 * A no-argument lambda over MainActivity. Kind 1 is the initializer of the saveable background
 * lock timeout state, seeded from the session preferences.
 */
package unnamed;

import com.ixratec.momo.MainActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityScope implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public ActivityScope(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return MainActivity.sessionTimeoutStateOf(this.activity);
    }
}
