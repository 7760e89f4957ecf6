/*
 * Immutable value that pairs a selection's start and end points with a crossed-handles flag. Its
 * copy, equality, hashing and text form are all built from those three fields.
 */
package unnamed;

import androidx.compose.foundation.text.selection.Selection;
import kotlin.jvm.internal.Intrinsics;

public final class TextSelection {
    public final Selection.AnchorInfo start;
    public final Selection.AnchorInfo end;
    public final boolean handlesCrossed;

    public TextSelection(Selection.AnchorInfo start, Selection.AnchorInfo end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    /**
     * Each set mask bit keeps the existing field instead of the argument: 1 for start, 2 for end,
     * 4 for handlesCrossed. For example, mask 5 keeps start and the flag and takes the new end.
     */
    public static TextSelection copy$default(TextSelection selection, Selection.AnchorInfo start, Selection.AnchorInfo end, boolean handlesCrossed, int mask) {
        if ((mask & 1) != 0) {
            start = selection.start;
        }
        if ((mask & 2) != 0) {
            end = selection.end;
        }
        if ((mask & 4) != 0) {
            handlesCrossed = selection.handlesCrossed;
        }
        selection.getClass();
        return new TextSelection(start, end, handlesCrossed);
    }

    /**
     * Two selections are equal when their start and end match under Intrinsics.areEqual and their
     * handlesCrossed flags are the same.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSelection)) {
            return false;
        }
        TextSelection other = (TextSelection) obj;
        if (!Intrinsics.areEqual(this.start, other.start) || !Intrinsics.areEqual(this.end, other.end)) {
            return false;
        }
        return this.handlesCrossed == other.handlesCrossed;
    }

    /**
     * Combines the fields as (start * 31 + end) * 31 + the flag's hash. A null start or end makes
     * this throw NullPointerException.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.handlesCrossed) + ((this.end.hashCode() + (this.start.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Selection(start=" + this.start + ", end=" + this.end + ", handlesCrossed=" + this.handlesCrossed + ')';
    }
}
