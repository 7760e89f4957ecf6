package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 1: the top bar's theme button: asks for the light theme while the background is dark and
 * for the dark theme otherwise (onThemeChange, MainActivity's theme mode callback).
 */
public final class ThemeToggleHandler implements Function0 {
    public final Function1 onThemeChange;
    public final boolean darkBackground;
    public final int kind;

    public ThemeToggleHandler(Function1 onThemeChange, boolean darkBackground, int kind) {
        this.onThemeChange = onThemeChange;
        this.darkBackground = darkBackground;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onThemeChange.invoke(this.darkBackground ? ThemeMode.LIGHT : ThemeMode.DARK);
        return Unit.INSTANCE;
    }
}
