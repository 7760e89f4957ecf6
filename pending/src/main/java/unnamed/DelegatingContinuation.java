/*
 * Resumable frame for UserAccountManager.perform: invokeSuspend records the resume value, sets
 * label's sign bit as the resume marker, and calls perform again with this frame.
 */
package unnamed;

public final class DelegatingContinuation extends SuspendFrame {
    public int label;

    public Object result;
    public final UserAccountManager manager;

    public DelegatingContinuation(UserAccountManager userAccountManager, SuspendFrame continuation) {
        super(continuation);
        this.manager = userAccountManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.perform(null, this);
    }
}
