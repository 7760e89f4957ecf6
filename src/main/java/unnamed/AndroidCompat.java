/*
 * Static wrappers that forward to Android framework APIs: package lookup, accessibility node
 * queries, predictive-back callback registration, editor bounds on cursor anchor info, and
 * line-break settings on static layouts. Each method is a thin forwarder to one platform call.
 * Only the back-callback pair adds any checks of its own.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.text.StaticLayout;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;
import androidx.compose.ui.geometry.Rect;

public abstract class AndroidCompat {

    public static PackageInfo getInstalledPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        // Flags of 0 request no optional fields, and an unknown package name raises
        // NameNotFoundException to the caller.
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0));
    }

    public static String getUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    public static final void registerBackCallback(View backDispatchOwner, Object obj) {
        // An object that is not an OnBackInvokedCallback is ignored silently, as is a missing
        // dispatcher, so registration can quietly do nothing.
        if (obj instanceof OnBackInvokedCallback) {
            OnBackInvokedDispatcher findOnBackInvokedDispatcher = backDispatchOwner.findOnBackInvokedDispatcher();
            if (findOnBackInvokedDispatcher != null) {
                // Every callback registered here shares the fixed priority 1000000.
                findOnBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) obj);
            }
        }
    }

    public static final void unregisterBackCallback(View backDispatchOwner, OnBackInvokedCallback backCallback) {
        // A null callback or a missing dispatcher makes this a no-op, so calling it when nothing
        // was registered does nothing.
        if (backCallback != null) {
            OnBackInvokedDispatcher findOnBackInvokedDispatcher = backDispatchOwner.findOnBackInvokedDispatcher();
            if (findOnBackInvokedDispatcher != null) {
                findOnBackInvokedDispatcher.unregisterOnBackInvokedCallback(backCallback);
            }
        }
    }

    public static final void applyEditorBounds(CursorAnchorInfo.Builder builder, Rect rect2) {
        // One rect feeds both the editor bounds and the handwriting bounds, and it is converted
        // twice through ClientRecords.toRectBounds.
        builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(ClientRecords.toRectBounds(rect2)).setHandwritingBounds(ClientRecords.toRectBounds(rect2)).build());
    }

    public static final void applyEditorBoundsAlt(CursorAnchorInfo.Builder builder, Rect rect2) {
        // Builds exactly the same bounds info as applyEditorBounds.
        builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(ClientRecords.toRectBounds(rect2)).setHandwritingBounds(ClientRecords.toRectBounds(rect2)).build());
    }

    public static final void setLineBreakStyle2(StaticLayout.Builder builder, int i, int i2) {
        // i is the line break style and i2 the word style; a new config is built and set on the
        // builder on each call.
        builder.setLineBreakConfig(new LineBreakConfig.Builder().setLineBreakStyle(i).setLineBreakWordStyle(i2).build());
    }
}
