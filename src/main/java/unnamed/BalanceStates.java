package unnamed;

import androidx.compose.runtime.Composer;

/** Remembers the review prompt's BalanceState for the current screen. */
public final class BalanceStates {
    private BalanceStates() {
    }

    public static BalanceState rememberBalanceState(Composer composer) {
        return HomeForms.rememberBalanceState(composer, 0);
    }
}
