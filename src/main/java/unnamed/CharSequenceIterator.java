/*
 * CharacterIterator over the first endIndex characters of a CharSequence, with the begin index
 * fixed at 0. It returns DONE (65535) whenever the position is at endIndex, or when moving before
 * 0.
 */
package unnamed;

import androidx.compose.ui.text.internal.InlineClassHelperKt;
import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final CharSequence text;
    public final int endIndex;
    public int index;

    /**
     * endIndex must not exceed text.length(), otherwise charAt can fail. The index starts at the
     * beginning.
     */
    public CharSequenceIterator(CharSequence text, int endIndex) {
        this.text = text;
        this.endIndex = endIndex;
        this.index = 0;
    }

    @Override
    public final char first() {
        this.index = getBeginIndex();
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return this.endIndex;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final char setIndex(int position) {
        // Valid positions are 0 through endIndex inclusive, and endIndex itself reads as DONE.
        // '\0' is returned only if reject returns normally.
        if (position <= this.endIndex && position >= 0) {
            this.index = position;
            return current();
        }
        InlineClassHelperKt.throwIllegalArgumentException("invalid position");
        return '\0';
    }

    @Override
    public final char last() {
        // An empty range leaves the index at the end and reports DONE.
        if (this.endIndex == 0) {
            this.index = this.endIndex;
            return (char) 65535;
        }
        int iEndIndex = this.endIndex - 1;
        this.index = iEndIndex;
        return this.text.charAt(iEndIndex);
    }

    @Override
    public final char current() {
        if (this.index == this.endIndex) {
            return (char) 65535;
        }
        return this.text.charAt(this.index);
    }

    @Override
    public final char next() {
        int i = this.index + 1;
        this.index = i;
        // Clamps the index at endIndex, so repeated next calls keep returning DONE without moving
        // further.
        if (i >= this.endIndex) {
            this.index = this.endIndex;
            return (char) 65535;
        }
        return this.text.charAt(this.index);
    }

    @Override
    public final char previous() {
        // At the start the index is left at 0 rather than going negative.
        if (this.index <= 0) {
            return (char) 65535;
        }
        int i = this.index - 1;
        this.index = i;
        return this.text.charAt(i);
    }

    @Override
    public final Object clone() {
        try {
            // CharacterIterator extends Cloneable, so this shallow copy shares the text but has
            // its own index.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }
}
