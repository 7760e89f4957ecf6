/*
 * Compose State that always holds a Typeface that is already loaded: getValue returns the one
 * given to the constructor, and loaded is always true.
 */
package unnamed;

import android.graphics.Typeface;
import androidx.compose.runtime.State;

public final class TypefaceState implements State {
    public final Object typeface;
    public final boolean loaded;
    public TypefaceState(Typeface typeface) {
        this.typeface = typeface;
        this.loaded = true;
    }
    @Override
    public final Object getValue() {
        return this.typeface;
    }
}
