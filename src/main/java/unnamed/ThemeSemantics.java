package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The top bar's theme button semantics: what a tap switches to. */
public final class ThemeSemantics implements Function1 {
    public final boolean darkBackground;

    public ThemeSemantics(boolean darkBackground) {
        this.darkBackground = darkBackground;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver,
                this.darkBackground ? "Switch to light theme" : "Switch to dark theme");
        return Unit.INSTANCE;
    }
}
