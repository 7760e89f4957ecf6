/*
 * No-argument callback that writes its stored String into a Compose MutableState and returns Unit.
 * The variant number does not change the result, because every branch performs the same write.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetStateAction implements Function0 {
    public final int variant;
    public final String value;
    public final MutableState state;

    public SetStateAction(String value, MutableState state, int variant) {
        this.variant = variant;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Each call writes the same value, so calls after the first leave the stored value as it
        // was.
        MutableState state = this.state;
        String value = this.value;
        switch (variant) {
            case 0:
                state.setValue(value);
                return unit;
            case 1:
                state.setValue(value);
                return unit;
            case 2:
                state.setValue(value);
                return unit;
            default:
                state.setValue(value);
                return unit;
        }
    }
}
