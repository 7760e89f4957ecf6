/*
 * Continuation frame for a suspended SuspendingSource.load call. It keeps the input, request
 * state, label and last result between resumptions.
 */
package unnamed;

public final class SourceContinuation extends ContinuationBase {
    public String input;
    public RequestState state;
    public Object result;
    public int label;
    public final SuspendingSource source;

    public SourceContinuation(SuspendingSource source, ContinuationBase completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before this frame is handed back to load, together with a
        // null input.
        label |= 0x80000000;
        return source.load(null, this);
    }
}
