/*
 * Schedules a prefetch task for one item index against the current root state. The task is handed
 * either to a posting runner's queue or to the runner's schedule method, and it is returned as the
 * caller's ticket. With no root, it returns a shared idle ticket.
 */
package unnamed;

public final class LazyComposer {
    /**
     * Every task this object creates receives this same list instance.
     */
    public final zd pendingList = new zd(10);
    public int pendingCount = 0;
    public int startIndex = -1;
    public int endIndex = -1;
    public PrefetchOwnerState currentRoot;
    public final BackupOperation owner;

    public LazyComposer(BackupOperation lazyPrefetchStrategy) {
        this.owner = lazyPrefetchStrategy;
    }

    /**
     * The lazyPrefetchStrategy argument is passed to the task; the owner field is not used here.
     */
    public final PrefetchTicket composeLazy(int index, long constraints, boolean highPriority, BackupOperation lazyPrefetchStrategy) {
        PrefetchOwnerState state = this.currentRoot;
        // With no currentRoot, nothing is scheduled and callers get IdlePrefetchTicket.INSTANCE.
        if (state != null) {
            PrefetchRunner runner = (PrefetchRunner) state.scheduler;
            // Only PostingPrefetchRunner takes the inline queue path; every other runner type goes
            // through schedule.
            boolean posting = runner instanceof PostingPrefetchRunner;
            zd pendingList = this.pendingList;
            PrefetchTask task = new PrefetchTask(state, index, pendingList, lazyPrefetchStrategy);
            task.constraints = new ConstraintsBox(constraints);
            if (posting) {
                // Queue the task and post the runner once until it runs
                if (highPriority) {
                    PostingPrefetchRunner postingRunner = (PostingPrefetchRunner) runner;
                    // highPriority becomes queue priority 1 and otherwise 0; apart from that, the
                    // two branches are identical.
                    postingRunner.queue.add(new QueuedTask(1, task));
                    // While posted is already true, later calls only add entries. For example,
                    // three calls in a row give three queue entries and one post.
                    if (!postingRunner.posted) {
                        postingRunner.posted = true;
                        postingRunner.handler.post(postingRunner);
                    }
                } else {
                    PostingPrefetchRunner postingRunner = (PostingPrefetchRunner) runner;
                    postingRunner.queue.add(new QueuedTask(0, task));
                    if (!postingRunner.posted) {
                        postingRunner.posted = true;
                        postingRunner.handler.post(postingRunner);
                    }
                }
            } else {
                runner.schedule(task);
            }
            // The index is recorded as a trace counter for every scheduled task, on both runner
            // paths.
            CommonHelpers.traceCounter("compose:lazy:schedule_prefetch:index", index);
            return task;
        }
        return IdlePrefetchTicket.INSTANCE;
    }
}
