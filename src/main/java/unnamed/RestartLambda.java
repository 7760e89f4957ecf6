package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambdas by kind: 9 = CounterScreens.StatusCard. */
public final class RestartLambda implements Function2 {
    private final int changed;
    private final int kind;

    public RestartLambda(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        CounterScreens.StatusCard(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
