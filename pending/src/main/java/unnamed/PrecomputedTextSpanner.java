/*
 * Text spanner that accepts only PrecomputedText buffers and passes its font decode timeout, in
 * milliseconds, to the base.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextSpanner extends SpannerBase {

    public PrecomputedTextSpanner(int fontDecodeTimeoutMs) {
        super(fontDecodeTimeoutMs);
    }

    @Override
    public final boolean accepts(CharSequence buffer) {
        // A null buffer fails instanceof, so it is rejected here rather than throwing.
        if (!(buffer instanceof PrecomputedText)) {
            return false;
        }
        return true;
    }
}
