/*
 * Pairs a bounds provider with a pending continuation and renders both as text for debugging.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.text.CharsKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineName;

public final class PendingRequest {
    public final Function0 bounds;
    public final CancellableContinuation continuation;

    public PendingRequest(Function0 bounds, CancellableContinuation continuation) {
        this.bounds = bounds;
        this.continuation = continuation;
    }

    /**
     * Output starts with "Request@" and the hash code in hex, so 255 gives "Request@ff". When the
     * continuation's context holds a CoroutineName, its name is wrapped between "[" and
     * "](" instead of a plain "(". The bounds are queried each time toString runs.
     */
    @Override
    public final String toString() {
        CancellableContinuation continuation = this.continuation;
        String str;
        CoroutineName coroutineName = (CoroutineName) continuation.getContext().get(CoroutineName.Key);
        if (coroutineName != null) {
            str = coroutineName.getName();
        } else {
            str = null;
        }
        StringBuilder sb = new StringBuilder("Request@");
        int hashCode = hashCode();
        CharsKt.checkRadix(16);
        String num = Integer.toString(hashCode, 16);
        num.getClass();
        sb.append(num);
        sb.append(str != null ? Outlined.concat("[", str, "](") : "(");
        sb.append("currentBounds()=");
        sb.append(this.bounds.invoke());
        sb.append(", continuation=");
        sb.append(continuation);
        sb.append(')');
        return sb.toString();
    }
}
