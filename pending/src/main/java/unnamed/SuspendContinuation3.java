/*
 * Continuation whose resume records the result, marks label and re-enters OwnerHandle.suspendBody
 * with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation3 extends Continuation2 {
    public final OwnerHandle owner;
    public String name;
    public Object result;
    public int label;

    public SuspendContinuation3(OwnerHandle owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // Sets the top bit and keeps the lower bits of label as they were.
        this.label |= 0x80_00_00_00;
        return owner.suspendBody(null, this);
    }
}
