/*
 * Continuation that keeps the locals of service.process between suspensions. On resume it stores
 * the value, sets the top bit of resumeBits, and calls process again with null, zero and itself.
 */
package unnamed;

public final class RetryContinuation extends Continuation2 {
    public int count;
    public int index;
    public int offset;
    public String name;
    public String[] names;
    public final SelectionHolder service;
    public SuspendCaller state;
    public Object result;
    public int resumeBits;

    public RetryContinuation(SelectionHolder selectionHolder, Continuation2 continuation) {
        super(continuation);
        this.service = selectionHolder;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.resumeBits |= Integer.MIN_VALUE;
        return this.service.process(null, 0, this);
    }
}
