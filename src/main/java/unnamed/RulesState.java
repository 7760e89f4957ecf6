package unnamed;

import androidx.compose.runtime.MutableState;

/** Reads of a Boolean state as the counter rules form makes them. */
public final class RulesState {
    private RulesState() {
    }

    /** The state's value as a boolean (the form's pending flag). */
    public static boolean readFlag(MutableState state) {
        return (Boolean) state.getValue();
    }
}
