/*
 * Runnable that starts a CaptureFieldAction for one request in the worker's context combined with
 * TASK_CONTEXT, and passes any failure to the worker.
 */
package unnamed;

public final class SessionTask implements Runnable {
    public final SessionWorker worker;
    public final SessionRequest request;
    public final SessionCallback callback;

    public SessionTask(SessionWorker worker, SessionRequest request, SessionCallback callback) {
        this.worker = worker;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        SessionWorker worker = this.worker;
        try {
            DashboardBuilder.start(worker.workContext.combinedWith(UiConstants.TASK_CONTEXT), new CaptureFieldAction(this.request, worker, this.callback, null, 20));
        } catch (Throwable e) {
            worker.fail(e);
        }
    }
}
