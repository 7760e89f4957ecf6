package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** Restart block of AuthScreens.showWelcome (the sign-in form). */
public final class WelcomeLambda implements Function2<Composer, Integer, Unit> {
    private final String message;
    private final String username;
    private final BrandMark role;
    private final Function2 onSubmit;
    private final Function0 onPrimary;
    private final Function0 onSecondary;
    private final boolean busy;
    private final int changed;

    public WelcomeLambda(String message, String username, BrandMark role, Function2 onSubmit, Function0 onPrimary, Function0 onSecondary, boolean busy, int changed) {
        this.message = message;
        this.username = username;
        this.role = role;
        this.onSubmit = onSubmit;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.busy = busy;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AuthScreens.showWelcome(message, username, role, onSubmit, onPrimary, onSecondary, busy, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
