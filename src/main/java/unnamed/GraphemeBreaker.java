/*
 * Finds the boundaries of user-perceived characters with the JDK's character BreakIterator.
 */
package unnamed;

import androidx.compose.ui.text.android.selection.GraphemeClusterSegmentFinder;
import java.text.BreakIterator;

public final class GraphemeBreaker extends GraphemeClusterSegmentFinder {
    public final BreakIterator breakIterator;

    public GraphemeBreaker(CharSequence charSequence) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        // The text is copied to a String, so later edits to a mutable CharSequence are not seen.
        characterInstance.setText(charSequence.toString());
        this.breakIterator = characterInstance;
    }

    @Override
    public final int next(int i) {
        // Returns the next boundary after i, or BreakIterator.DONE when there is none; preceding
        // works the same way backwards.
        return this.breakIterator.following(i);
    }

    @Override
    public final int previous(int i) {
        return this.breakIterator.preceding(i);
    }
}
