/*
 * Exposes SettingsParser.DEFAULT as the shared constant DEFAULT_VALUE.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerIcon;
import androidx.compose.ui.input.pointer.PointerIcon_androidKt;

public interface NavTarget {
    public static final PointerIcon DEFAULT_VALUE = PointerIcon_androidKt.getPointerIconDefault();
}
