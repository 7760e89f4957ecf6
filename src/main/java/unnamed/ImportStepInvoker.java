/*
 * Calls a linear progress indicator again with the settings captured at construction, whenever it
 * is invoked with a Composer and an int. The int is only checked for null, and the change flags
 * passed on come from RecomposeFlags.update(1) rather than from the caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImportStepInvoker implements Function2 {
    public final Function0 content;
    public final Modifier modifier;
    public final long color;
    public final long trackColor;
    public final int cap;
    public final float spacing;
    public final Function1 callback;

    public ImportStepInvoker(Function0 content, Modifier modifier, long color, long trackColor, int cap, float spacing, Function1 callback, int flags) {
        this.content = content;
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.cap = cap;
        this.spacing = spacing;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composeScope = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags sent on are computed here, not taken from the caller's int.
        int changed = RecomposeFlags.update(1);
        ProgressComponent.linearIndicator(this.content, this.modifier, this.color, this.trackColor, this.cap, this.spacing, this.callback, composeScope, changed);
        return Unit.INSTANCE;
    }
}
