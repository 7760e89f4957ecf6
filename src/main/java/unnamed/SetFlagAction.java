/*
 * Function0 that writes a fixed Boolean into one MutableState: TRUE for opcode 0 and FALSE
 * otherwise. It returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagAction implements Function0 {
    public final MutableState flag;
    public final int opcode;

    public SetFlagAction(MutableState mutableState, int i) {
        this.opcode = i;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.opcode;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.flag;
        switch (i) {
            case 0:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            // Any opcode other than 0, negative ones included, stores FALSE.
            default:
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
