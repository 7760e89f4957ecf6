/*
 * Lazily splits a MatchInput's text into the spans between successive matches of its matcher (kind
 * 0). computeNext produces one span into nextItem. hasNext and next call it only while state is
 * -1, and next hands the span out and resets state, so each span is computed once. The second
 * constructor stores its arguments for kind 1.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public final class MatchSequenceIterator implements Iterator, IteratorMarker {
    public final int kind;

    public int searchStart;
    /**
     * -1 means not yet computed, 0 means exhausted, and 1 means a span is waiting in nextItem.
     */
    public int state;
    /**
     * Index where the matcher searches next; -1 once the final span has been produced.
     */
    public int nextSearchIndex;
    public Object nextItem;
    public final Object input;


    public MatchSequenceIterator(MatchInput matchInput) {
        this.kind = 0;
        this.input = matchInput;
        this.state = -1;
        int startIndex = 0;
        CharSequence text = (CharSequence)matchInput.text;
        int clamped = RangeUtils.coerceIn(startIndex, startIndex, text.length());
        this.nextSearchIndex = this.searchStart = clamped;
    }

    public MatchSequenceIterator(LedgerMath source, int state, BoundsSpec bounds, IterationSource owner) {
        this.kind = 1;
        nextItem = source;
        this.state = state;
        input = owner;
        searchStart = source.offset;
    }

    public void computeNext() {
        MatchInput matchInput = (MatchInput)this.input;
        CharSequence text = (CharSequence)matchInput.text;
        int nextSearchIndex_ = nextSearchIndex;
        if (nextSearchIndex_ < 0) {
            this.state = 0;
            this.nextItem = null;
        } else {
            if (nextSearchIndex_ <= text.length()) {
                RoleOption match = (RoleOption)((Function2)matchInput.matcher).invoke(text, nextSearchIndex_);
                if (match == null) {
                    this.nextItem = new IntSpan(searchStart, text.length() - 1, 1);
                    this.nextSearchIndex = -1;
                } else {
                    int index = ((Number)match.first).intValue();
                    int length = ((Number)match.second).intValue();
                    // For "a,b" with a comma matcher, match (1, 1) gives span 0 until 1, and
                    // searchStart and nextSearchIndex become 2; the next call finds no match and
                    // yields 2..2.
                    this.nextItem = RangeUtils.until(searchStart, index);
                    int nextSearchIndex_2 = index + length;
                    this.searchStart = nextSearchIndex_2;
                    // A zero-length match would be found again at the same index, so the search
                    // moves one past it while the next span still starts at the match.
                    this.nextSearchIndex = nextSearchIndex_2 + (length == 0 ? 1 : 0);
                }
            } else {
                // Reached when the search index has passed the text end, as after a zero-length
                // match at the very end; the last span then starts at the text length and ends
                // before it.
                this.nextItem = new IntSpan(searchStart, text.length() - 1, 1);
                this.nextSearchIndex = -1;
            }

            this.state = 1;
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                if (this.state == -1) {
                    this.computeNext();
                }
                return this.state == 1;
            case 1:
        }
        throw null;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                IntSpan result = null;
                if (this.state == -1) {
                    this.computeNext();
                }
                if (this.state != 0) {
                    result = (IntSpan) this.nextItem;
                    Objects.requireNonNull(result);
                    this.nextItem = null;
                    this.state = -1;
                } else {
                    ColorTransferFunctions.throwNoSuchElement();
                }
                return result;
            case 1:
        }
        throw null;
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }
}
