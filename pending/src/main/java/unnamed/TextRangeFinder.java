/*
 * Finds page-sized text ranges for stepping backward or forward through laid-out text, where a
 * page is the rounded height of the node's bounds. preceding and following each map an offset to
 * its line and move one page up or down from that line's top. They pick the line at the new
 * vertical position and turn it into an offset through getLineBoundary, then hand both ends to the
 * inherited getRange. layoutResult and node must be assigned before either method runs; a bounds
 * lookup that throws IllegalStateException makes the method return null.
 */
package unnamed;

public final class TextRangeFinder extends TextSelectionBase {
    public static TextRangeFinder cachedInstance;
    /**
     * Passed by preceding, so the range start depends on whether the start line's paragraph is
     * right-to-left.
     */
    public static final WritingDirection rtlDirection = WritingDirection.Rtl;
    /**
     * Passed by following, so the range end depends on whether the end line's paragraph is
     * left-to-right.
     */
    public static final WritingDirection ltrDirection = WritingDirection.Ltr;
    /**
     * Source of every offset and line position; each read rechecks it, so an unset value stops the
     * method at Strings.throwUninitialized.
     */
    public TextLayoutInfo layoutResult;
    /**
     * Its bounds height is the page size used by preceding and following.
     */
    public UiNode node;

    // Returns the line's start offset when its paragraph runs against the given direction, else its last offset.
    public final int getLineBoundary(int i, WritingDirection layoutDirection) {
        TextLayoutInfo textLayoutResult = this.layoutResult;
        if (textLayoutResult == null) {
            Strings.throwUninitialized("layoutResult");
            // If throwUninitialized returns instead of throwing, throw null still ends the method
            // with a NullPointerException.
            throw null;
        }
        // The line's first offset selects the paragraph whose direction is compared.
        int lineStart = textLayoutResult.getLineStart(i);
        TextLayoutInfo textLayoutResult2 = this.layoutResult;
        if (textLayoutResult2 == null) {
            Strings.throwUninitialized("layoutResult");
            throw null;
        }
        if (layoutDirection == textLayoutResult2.getParagraphDirection(lineStart)) {
            TextLayoutInfo textLayoutResult3 = this.layoutResult;
            if (textLayoutResult3 == null) {
                Strings.throwUninitialized("layoutResult");
                throw null;
            }
            // Subtracting 1 from the line end gives its last offset, e.g. a line ending at 20
            // yields 19.
            return textLayoutResult3.paragraphs.getLineEnd(i, false) - 1;
        }
        TextLayoutInfo textLayoutResult4 = this.layoutResult;
        if (textLayoutResult4 != null) {
            return textLayoutResult4.getLineStart(i);
        }
        Strings.throwUninitialized("layoutResult");
        throw null;
    }

    @Override
    public final int[] preceding(int i) {
        // Empty text or offset 0 leaves nothing before, so null is returned without reading the
        // layout.
        if (getText().length() > 0 && i > 0) {
            int height;
            try {
                UiNode uiNode = this.node;
                if (uiNode == null) {
                    Strings.throwUninitialized("node");
                    throw null;
                }
                LayoutRegion bounds = uiNode.bounds();
                // Page height is the bounds height rounded, e.g. top 40.2 and bottom 540.7 give
                // 500.5, which rounds to 501.
                height = Math.round(bounds.bottom - bounds.top);
            } catch (IllegalStateException ignored) {
                return null;
            }
            int length = getText().length();
            // Offsets past the end are clamped to the text length before the line lookup.
            if (length <= i) {
                i = length;
            }
            TextLayoutInfo textLayoutResult = this.layoutResult;
            if (textLayoutResult == null) {
                Strings.throwUninitialized("layoutResult");
                throw null;
            }
            int line = textLayoutResult.paragraphs.getLineForOffset(i);
            TextLayoutInfo textLayoutResult2 = this.layoutResult;
            if (textLayoutResult2 == null) {
                Strings.throwUninitialized("layoutResult");
                throw null;
            }
            // One page up from the offset's line top: a top of 1200 with height 500 gives 700.
            float top = textLayoutResult2.paragraphs.getLineTop(line) - height;
            int startLine;
            if (top > 0.0F) {
                TextLayoutInfo textLayoutResult3 = this.layoutResult;
                if (textLayoutResult3 == null) {
                    Strings.throwUninitialized("layoutResult");
                    throw null;
                }
                startLine = textLayoutResult3.paragraphs.getLineForVerticalPosition(top);
            } else {
                startLine = 0;
            }
            return getRange(getLineBoundary(i == getText().length() && startLine < line ? startLine + 1 : startLine, rtlDirection), i);
        }
        return null;
    }

    @Override
    public final int[] following(int i) {
        // Empty text or an offset at or past the end leaves nothing after, so null is returned.
        if (getText().length() > 0 && i < getText().length()) {
            int height;
            try {
                UiNode uiNode = this.node;
                if (uiNode == null) {
                    Strings.throwUninitialized("node");
                    throw null;
                }
                LayoutRegion bounds = uiNode.bounds();
                height = Math.round(bounds.bottom - bounds.top);
            } catch (IllegalStateException ignored) {
                return null;
            }
            if (i <= 0) {
                i = 0;
            }
            TextLayoutInfo textLayoutResult = this.layoutResult;
            if (textLayoutResult == null) {
                Strings.throwUninitialized("layoutResult");
                throw null;
            }
            int line = textLayoutResult.paragraphs.getLineForOffset(i);
            TextLayoutInfo textLayoutResult2 = this.layoutResult;
            if (textLayoutResult2 == null) {
                Strings.throwUninitialized("layoutResult");
                throw null;
            }
            // One page down from the line top: a top of 100 with height 500 gives 600.
            float bottom = textLayoutResult2.paragraphs.getLineTop(line) + height;
            TextLayoutInfo textLayoutResult3 = this.layoutResult;
            if (textLayoutResult3 == null) {
                Strings.throwUninitialized("layoutResult");
                throw null;
            }
            ParagraphSet paragraphs = textLayoutResult3.paragraphs;
            float lastLineTop = paragraphs.getLineTop(paragraphs.lineCount - 1);
            TextLayoutInfo textLayoutResult4 = this.layoutResult;
            int endLine;
            // Below the last line's top, the line at that position is found; otherwise lineCount
            // is used so the decrement lands on the last line.
            if (bottom < lastLineTop) {
                if (textLayoutResult4 == null) {
                    Strings.throwUninitialized("layoutResult");
                    throw null;
                }
                endLine = textLayoutResult4.paragraphs.getLineForVerticalPosition(bottom);
            } else {
                if (textLayoutResult4 == null) {
                    Strings.throwUninitialized("layoutResult");
                    throw null;
                }
                endLine = textLayoutResult4.paragraphs.lineCount;
            }
            // Steps back one line, so the line holding the page bottom is left out; with 10 lines
            // and a page reaching past the last top, endLine becomes 9.
            endLine--;
            // The boundary offset plus 1 is the range end, e.g. 49 gives 50, with i as the start.
            return getRange(i, getLineBoundary(endLine, ltrDirection) + 1);
        }
        return null;
    }
}
