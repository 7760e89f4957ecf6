/*
 * Static helpers for key events and haptic feedback on older Android versions.
 * dispatchUnhandledKeyEvent keeps a qr2 in each view's tag and remembers, by key code, a weakly
 * held view for a key. It handles each event object once and drops the view for a key when that
 * key is released. performHapticFeedback maps a feedback constant down to one the running API
 * level accepts, or skips the call.
 */
package unnamed;

import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import com.ixratec.momo.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public abstract class ViewCompatHelper {
    public static final int NONE;

    static {
        NONE = 0;
        new WeakHashMap();
    }

    public static boolean dispatchUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        // On API 28 and above, this always returns false without touching the view.
        if (Build.VERSION.SDK_INT >= 28) return false;

        ArrayList temporaryViewsToSkip = qr2.d;
        qr2 manager = (qr2) view.getTag(R.id.tag_unhandled_key_event_manager);
        // The per-view qr2 is created lazily and kept in the view's tag, so state persists across
        // calls for the same view.
        if (manager == null) {
            manager = new qr2();
            manager.a = null;
            manager.b = null;
            manager.c = null;
            view.setTag(R.id.tag_unhandled_key_event_manager, manager);
        }

        Reference previous = manager.c;
        // The same event object seen twice returns false the second time; it is held weakly, so a
        // stored event does not stay alive.
        if (previous != null && previous.get() == keyEvent) {
            return false;
        }

        manager.c = new WeakReference(keyEvent);
        SparseArray sparseArray = manager.b;
        if (sparseArray == null) {
            sparseArray = new SparseArray();
            manager.b = sparseArray;
        }

        WeakReference weakReference = null;
        // On a key-up, the entry for that key code is removed as it is read, so a later event for
        // the key no longer finds it.
        if (keyEvent.getAction() == 1) {
            int index = sparseArray.indexOfKey(keyEvent.getKeyCode());
            if (index >= 0) {
                weakReference = (WeakReference) sparseArray.valueAt(index);
                sparseArray.removeAt(index);
            }
        }

        if (weakReference == null) {
            weakReference = (WeakReference) sparseArray.get(keyEvent.getKeyCode());
        }

        // When no view was recorded for the key code, this returns false.
        if (weakReference == null) {
            return false;
        }

        View v = (View) weakReference.get();
        if (v != null && v.isAttachedToWindow()) {
            ArrayList unhandledKeyListeners = (ArrayList) v.getTag(R.id.tag_unhandled_key_listeners);
            if (unhandledKeyListeners != null && unhandledKeyListeners.size() - 1 >= 0) {
                IllegalStateHelper.t();
                return false;
            }
        }
        // Reaching here returns true, including when the recorded view has been collected or is
        // detached.
        return true;
    }

    public static void performHapticFeedback(View view, int feedbackConstant) {
        int p;
        // A constant of -1 means no feedback, and no call is made.
        if (feedbackConstant != -1) {
            int sdk = Build.VERSION.SDK_INT;
            p = 6;
            // newer constants fall back to older equivalents
            if (sdk < 34) {
                // Example on API 29: 23 becomes 6 here, stays 6 in the next step, and is sent as
                // 6.
                switch (feedbackConstant) {
                    case 21:
                    case 23:
                    case 26:
                        feedbackConstant = 6;
                        break;
                    case 22:
                    case 24:
                    case 27:
                        feedbackConstant = 4;
                        break;
                    case 25:
                        feedbackConstant = 0;
                        break;
                    default:
                        break;
                }
            }
            if (sdk < 30) {
                // Below API 30, 12 and 16 become 1, 17 becomes 0, and 13 leaves p at its preset 6;
                // other values pass through unchanged.
                switch (feedbackConstant) {
                    case 12:
                    case 16:
                        p = 1;
                        break;
                    case 13:
                        break;
                    case 17:
                        p = 0;
                        break;
                    default:
                        p = feedbackConstant;
                        break;
                }
            } else {
                p = feedbackConstant;
            }
            // Below API 27, results 7, 8 and 9 are dropped instead of sent.
            if (sdk < 27 && (p == 7 || p == 8 || p == 9)) {
                p = -1;
            }
        } else {
            p = -1;
        }

        if (p == -1) {
            return;
        }
        view.performHapticFeedback(p);
    }
}
