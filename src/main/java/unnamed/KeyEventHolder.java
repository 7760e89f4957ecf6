/*
 * Wraps an Android KeyEvent so that it compares, hashes and prints through the wrapped event.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.internal.Intrinsics;

public final class KeyEventHolder {
    public final KeyEvent nativeKeyEvent;

    public KeyEventHolder(KeyEvent keyEvent) {
        this.nativeKeyEvent = keyEvent;
    }

    @Override
    public final boolean equals(Object other) {
        // Null or another type gives false, and two holders match when Intrinsics.areEqual finds
        // their events equal.
        if (!(other instanceof KeyEventHolder)) return false;
        return Intrinsics.areEqual(nativeKeyEvent, ((KeyEventHolder) other).nativeKeyEvent);
    }

    @Override
    public final int hashCode() {
        return nativeKeyEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + nativeKeyEvent + ")";
    }
}
