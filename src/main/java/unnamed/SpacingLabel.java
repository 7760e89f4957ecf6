/*
 * Draws a single "-" text, passing the stored long as Text's color argument, when
 * composer.shouldExecute allows it and calls skipToGroupEnd otherwise; it always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacingLabel implements Function2 {
    public final long spacing;

    public SpacingLabel(long spacing) {
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        int changed = ((Number) b).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ActionBarButton.b("-", null, spacing, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
