/*
 * Continuation frame for a suspended SuspendingWorker.process call. It keeps a flag, the work
 * state, the label and the last result between resumptions.
 */
package unnamed;

public final class WorkerContinuation extends ContinuationBase {
    public boolean flag;
    public WorkState state;
    public Object result;
    public int label;
    public final SuspendingWorker worker;

    public WorkerContinuation(SuspendingWorker worker, ContinuationBase completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before the frame goes back to process with false as its
        // first argument, and process's return value is passed straight through.
        label |= 0x80000000;
        return worker.process(false, this);
    }
}
