/*
 * Runs one of three jobs chosen by kind: kind 0 resumes a continuation on a looper dispatcher,
 * kind 1 drains tasks from a limited dispatcher, and any other kind resumes a continuation on a
 * pool dispatcher. In kind 1 the task field is rewritten with each task taken from the queue, so
 * an instance that is dispatched again picks up where it stopped.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public Runnable task;
    public final TaskDispatcher target;

    public DispatchRunnable(PendingContinuation continuation, LooperDispatcher dispatcher) {
        this.kind = 0;
        this.task = continuation;
        this.target = dispatcher;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        TaskDispatcher target = this.target;
        switch (kind) {
            case 0:
                ((PendingContinuation) this.task).resumeDirectly((LooperDispatcher) target);
                return;
            case 1:
                LimitedDispatcher limited = (LimitedDispatcher) target;
                TaskDispatcher dispatcher = limited.dispatcher;
                int count = 0;
                // drain queued tasks; after 16 of them hand back to the dispatcher if it asks for it
                do {
                    try {
                        this.task.run();
                    } catch (Throwable th) {
                        // A failing task is reported and the drain goes on with the next one.
                        RedeemPushProcessor.handleUncaught(EmptyTaskContext.INSTANCE, th);
                    }
                    Runnable next = limited.nextTask();
                    if (next == null) {
                        return;
                    }
                    this.task = next;
                } while (++count < 16 || !dispatcher.isDispatchNeeded(limited));
                dispatcher.dispatch(limited, this);
                return;
            default:
                ((PendingContinuation) this.task).resumeDirectly((PoolDispatcher) target);
                return;
        }
    }

    public DispatchRunnable(TaskDispatcher target, Runnable task, int kind) {
        this.kind = kind;
        this.target = target;
        this.task = task;
    }
}
