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

/** Restart block of AuthScreens.showConfirmDialog (the login shell). */
public final class ShellRestartLambda implements Function2<Composer, Integer, Unit> {
    private final AuthUiState state;
    private final String text;
    private final BrandMark role;
    private final Function4 createOwner;
    private final Function2 onSubmit;
    private final Function0 onBack;
    private final boolean enabled;
    private final Function0 onTopBarAction;
    private final Function2 confirmMessage;
    private final int changed;
    private final int kind;

    public ShellRestartLambda(AuthUiState state, String text, BrandMark role, Function4 createOwner, Function2 onSubmit, Function0 onBack, boolean enabled, Function0 onTopBarAction, Function2 confirmMessage, int changed, int kind) {
        this.state = state;
        this.text = text;
        this.role = role;
        this.createOwner = createOwner;
        this.onSubmit = onSubmit;
        this.onBack = onBack;
        this.enabled = enabled;
        this.onTopBarAction = onTopBarAction;
        this.confirmMessage = confirmMessage;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AuthScreens.showConfirmDialog(state, text, role, createOwner, onSubmit, onBack, enabled, onTopBarAction, confirmMessage, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
