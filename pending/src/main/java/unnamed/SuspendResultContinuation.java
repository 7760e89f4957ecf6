/*
 * Continuation that, when resumed, records the result, sets the top bit of stateBits and re-enters
 * driver.handle with itself, returning whatever handle returns.
 */
package unnamed;

final public class SuspendResultContinuation extends Continuation2 {

    public final SelectionHolder driver;
    public BackupHost lockState;
    public Object result;
    public int stateBits;

    public SuspendResultContinuation(SelectionHolder owner, Continuation2 continuation) {
        super(continuation);
        this.driver = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= 0x80000000;
        return this.driver.handle(this);
    }

}
