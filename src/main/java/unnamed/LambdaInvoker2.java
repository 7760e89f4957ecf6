/*
 * Calls PaddingModifiers.button again with the action, modifier, enabled flag, shape, colors,
 * elevation, border, content and defaults captured at construction, whenever it is invoked with a
 * Composer and an int. The int is only checked for null, the change flags come from
 * RecomposeFlags.update with a fixed constant, and defaults is passed through untouched.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LambdaInvoker2 implements Function2 {
    public final Function0 action;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape segmentFactory;
    public final ButtonColors textStyle;
    public final ButtonElevation elevation;
    public final BorderStroke border;
    public final Function3 content;
    public final int defaults;

    /**
     * Each argument is kept as given, so every call to invoke repeats the same button with the
     * same inputs.
     */
    public LambdaInvoker2(Function0 action, Modifier modifier, boolean enabled, Shape segmentFactory, ButtonColors textStyle, ButtonElevation elevation, BorderStroke border, Function3 content, int flags, int defaults) {
        this.action = action;
        this.modifier = modifier;
        this.enabled = enabled;
        this.segmentFactory = segmentFactory;
        this.textStyle = textStyle;
        this.elevation = elevation;
        this.border = border;
        this.content = content;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composeScope = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeFlags.update(100663345);
        // The Composer from the call is the only value that differs between invocations.
        PaddingModifiers.button(this.action, this.modifier, this.enabled, this.segmentFactory, this.textStyle, this.elevation, this.border, this.content, composeScope, changed, this.defaults);
        return Unit.INSTANCE;
    }
}
