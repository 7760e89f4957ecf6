package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda. Mode 0 calls ConnectionHelper.show; any other mode calls
 * CounterScreens.WarningField, with the same title, subtitle and callback. (Mode 0's branch waits
 * in LambdaInvoker.2.java: ConnectionHelper.show is not identified, and nothing creates mode 0.)
 */
public final class LambdaInvoker implements Function2 {
    public final int mode;
    public final String $title;
    public final String $subtitle;
    public final Function1 $onAction;

    public LambdaInvoker(String str, String str2, Function1 function1, int i, int i2) {
        mode = i2;
        this.$title = str;
        this.$subtitle = str2;
        this.$onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            default:
                CounterScreens.WarningField(this.$title, this.$subtitle, this.$onAction, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
