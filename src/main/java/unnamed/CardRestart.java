package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Restart lambda of CounterScreens.CardWithAction: recomposes it with the resolved values. */
public final class CardRestart implements Function2 {
    private final Modifier modifier;
    private final long containerColor;
    private final long contentColor;
    private final Function3 content;
    private final int changed;

    public CardRestart(Modifier modifier, long containerColor, long contentColor, Function3 content, int changed) {
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        CounterScreens.CardWithAction(modifier, containerColor, contentColor, content, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
