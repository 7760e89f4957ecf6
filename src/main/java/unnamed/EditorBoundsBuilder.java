package unnamed;

import android.view.inputmethod.EditorBoundsInfo;

/** Static hand-on: EditorBoundsBuilder.create() = a new android EditorBoundsInfo.Builder (API 33). */
public final class EditorBoundsBuilder {
    private EditorBoundsBuilder() {
    }

    public static EditorBoundsInfo.Builder create() {
        return new EditorBoundsInfo.Builder();
    }
}
