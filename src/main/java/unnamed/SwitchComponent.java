package unnamed;

import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * material3 {@code Switch} as the decompiled code calls it, without the thumb content (never
 * passed): {@code toggle(checked, onCheckedChange, modifier, enabled, colors, composer, changed,
 * defaults)}; changed and defaults are Switch's own masks (checked 0, onCheckedChange 1,
 * modifier 2, thumbContent 3, enabled 4, colors 5, interactionSource 6).
 */
public final class SwitchComponent {
    private SwitchComponent() {
    }

    public static void toggle(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, SwitchColors colors,
            Composer composer, int changed, int defaults) {
        SwitchKt.Switch(checked, onCheckedChange, modifier, null, enabled, colors, null, composer, changed, defaults | (1 << 3) | (1 << 6));
    }
}
