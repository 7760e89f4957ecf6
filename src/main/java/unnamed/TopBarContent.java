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
/**
 * Top-bar content handed down through AuthScreens.DEFAULT_LOCAL: the light/dark theme toggle
 * (onToggle is MainActivity's toggleTheme, darkTheme the current theme).
 */
public final class TopBarContent implements Function3 {
    private final Function0 onToggle;
    private final boolean darkTheme;

    public TopBarContent(Function0 onToggle, boolean darkTheme) {
        this.onToggle = onToggle;
        this.darkTheme = darkTheme;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        AuthForms.themeToggle(onToggle, darkTheme, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
