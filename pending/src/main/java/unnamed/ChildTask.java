/*
 * Runs one child step under a retained parent TaskNode and folds its outcome back into that
 * parent. The constructor retains the parent, and either cancel or a completed runStep releases
 * it, with notified making that release happen at most once. runStep holds GlobalState.LOCK while
 * it resolves pending removals or advances and commits merged state at the child's start position.
 * It then moves its pending index and stack onto the parent before marking itself done.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Child invocation attached to a retained {@link TaskNode} parent.
 */
public final class ChildTask extends TaskNode {

    /**
     * Set on the first release of the parent, so cancel and runStep never release it twice.
     */
    public boolean notified;
    public final TaskNode parent;

    public ChildTask(
        final long retainedState,
        final TaskState local,
        final Function1 pending,
        final Function1 step,
        final TaskNode parent
    ) {
        super(retainedState, local, pending, step);
        this.parent = parent;
        parent.retain();
    }

    @Override
    public final void cancel() {
        if (this.cancelled) return;
        super.cancel();
        if (!this.notified) {
            this.notified = true;
            this.parent.release();
        }
    }

    @Override
    public final RulesState runStep() {
        // A finished or cancelled parent gets nothing merged; the child is handed back wrapped in
        // a SuspendedResult.
        if (this.parent.done || this.parent.cancelled) return new SuspendedResult(this);
        final RemovalSet activeRemovals = this.removals;
        final long childStart = this.position;
        final HashMap guardSnapshot = activeRemovals != null
            ? GlobalState.snapshotLocals(this.parent.snapshot(), this, this.parent.currentState())
            : null;
        synchronized (GlobalState.LOCK) {
            GlobalState.registerRunning(this);
            if (activeRemovals != null && activeRemovals.count != 0) {
                final RulesState result =
                    resolveStep(this.parent.snapshot(), activeRemovals, guardSnapshot, this.parent.currentState());
                // Any non-suspended outcome returns at once, leaving done unset and the parent
                // still retained.
                if (!result.equals(Sentinels.SUSPENDED)) return result;
                final RemovalSet takenRemovals = this.parent.takeRemovals();
                // Removals go into the parent's taken set when one exists; otherwise they are
                // restored to the parent and cleared here.
                if (takenRemovals != null) takenRemovals.add(activeRemovals);
                else {
                    this.parent.restoreRemovals(activeRemovals);
                    this.removals = null;
                }
            } else advance();
            if (Strings.compare(this.parent.snapshot(), childStart) < 0) this.parent.rewind();
            this.parent.commit(this.parent.currentState().withPosition(childStart).merge(this.state));
            this.parent.seek(childStart);
            // Hand the pending index over to the parent's stack.
            final TaskNode target = this.parent;
            final int index = this.pendingIndex;
            // Cleared before the handover so the index moves only once; a parent stack of [3, 5]
            // with index 7 becomes [3, 5, 7].
            this.pendingIndex = -1;
            if (index >= 0) {
                final int[] stack = target.stack;
                final int length = stack.length;
                final int[] grown = Arrays.copyOf(stack, length + 1);
                grown[length] = index;
                target.stack = grown;
            }
            // Java monitors are reentrant, so taking GlobalState.LOCK again inside the outer block
            // does not block this thread.
            synchronized (GlobalState.LOCK) {
                this.parent.state = this.parent.state.union(this.state);
            }
            // Append this task's stack to the parent's.
            int[] childStack = this.stack;
            if (childStack.length != 0) {
                final int[] parentStack = this.parent.stack;
                // With an empty parent stack, the child's array itself becomes the parent's;
                // otherwise parent [1] and child [4, 5] join as [1, 4, 5].
                if (parentStack.length != 0) {
                    final int parentLength = parentStack.length;
                    final int childLength = childStack.length;
                    final int[] joined = Arrays.copyOf(parentStack, parentLength + childLength);
                    System.arraycopy(childStack, 0, joined, parentLength, childLength);
                    childStack = joined;
                }
                this.parent.stack = childStack;
            }
        }
        done = true;
        if (!this.notified) {
            this.notified = true;
            this.parent.release();
        }
        return Sentinels.SUSPENDED;
    }
}
