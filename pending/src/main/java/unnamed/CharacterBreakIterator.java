/*
 * Adapts a JDK character-instance BreakIterator to SegmentFinder. It answers following and
 * preceding boundary queries over the text given at construction.
 */
package unnamed;

import java.text.BreakIterator;

public final class CharacterBreakIterator extends SegmentFinder {
    public final BreakIterator iterator;

    public CharacterBreakIterator(CharSequence text) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        // BreakIterator needs a String, so the CharSequence is converted once here and every later
        // query runs on that String.
        characterInstance.setText(text.toString());
        iterator = characterInstance;
    }

    @Override
    public final int following(int offset) {
        // Returns the first boundary after offset, or BreakIterator.DONE (-1) when none is left.
        return iterator.following(offset);
    }

    @Override
    public final int preceding(int offset) {
        return iterator.preceding(offset);
    }
}
