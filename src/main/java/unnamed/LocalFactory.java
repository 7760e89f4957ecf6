package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Default values of CalculatorUi's composition locals, for compositions that MainActivity does
 * not provide them to. Kind 14 (LOCAL_CREDENTIALS): no signed-in account, null. Kind 15
 * (LOCAL_CLOUD_SYNC): a sync action that does nothing.
 */
public final class LocalFactory implements Function0 {
    public final int kind;

    public LocalFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 14) {
            return null;
        }
        return new Function2() {
            @Override
            public Object invoke(Object scope, Object continuation) {
                return Unit.INSTANCE;
            }
        };
    }
}
