package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 9: HomeScreen's calculator "Use result" handler (CalculatorUi.HistoryPanel's second
 * argument, opened from the top bar's second action button); the home calculator offers no
 * targets (an empty map), so a result has nowhere to go.
 */
public final class ReviewEffectO implements Function2 {
    public final int kind;

    public ReviewEffectO(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object key, Object value) {
        return Unit.INSTANCE;
    }
}
