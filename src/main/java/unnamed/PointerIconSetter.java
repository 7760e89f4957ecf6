/*
 * Sets a view's mouse pointer icon from a Compose pointer icon spec: a PointerIconValue supplies
 * its own system icon type, and any other spec falls back to system type 1000.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class PointerIconSetter {
    public static final PointerIconSetter INSTANCE = new PointerIconSetter();

    public final void applyPointerIcon(View view, androidx.compose.ui.input.pointer.PointerIcon pointerIconSpec) {
        Context context = view.getContext();
        PointerIcon systemIcon = pointerIconSpec instanceof PointerIconValue ? PointerIcon.getSystemIcon(context, ((PointerIconValue) pointerIconSpec).type) : PointerIcon.getSystemIcon(context, 1000);
        // Returns early when the view already shows an equal icon, so setPointerIcon is called
        // only when the icon actually changes.
        if (Intrinsics.areEqual(view.getPointerIcon(), systemIcon)) {
            return;
        }
        view.setPointerIcon(systemIcon);
    }
}
