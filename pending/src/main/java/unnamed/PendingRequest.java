/*
 * Pairs a bounds provider with a pending continuation and renders both as text for debugging.
 */
package unnamed;

public final class PendingRequest {
    public final BoundsProvider bounds;
    public final PendingContinuation continuation;

    public PendingRequest(BoundsProvider bounds, PendingContinuation continuation) {
        this.bounds = bounds;
        this.continuation = continuation;
    }

    /**
     * Output starts with "Request@" and the hash code in hex, so 255 gives "Request@ff". When the
     * continuation's context holds a RefreshElement, the refresh label is wrapped between "[" and
     * "](" instead of a plain "(". The bounds are queried each time toString runs.
     */
    @Override
    public final String toString() {
        PendingContinuation continuation = this.continuation;
        String str;
        if ((RefreshElement) continuation.context.get(RefreshElement.KEY) != null) {
            str = "Room Invalidation Tracker Refresh";
        } else {
            str = null;
        }
        StringBuilder sb = new StringBuilder("Request@");
        int hashCode = hashCode();
        NumberChecks.checkRadix(16);
        String num = Integer.toString(hashCode, 16);
        num.getClass();
        sb.append(num);
        sb.append(str != null ? Outlined.concat("[", str, "](") : "(");
        sb.append("currentBounds()=");
        sb.append(this.bounds.currentBounds());
        sb.append(", continuation=");
        sb.append(continuation);
        sb.append(')');
        return sb.toString();
    }
}
