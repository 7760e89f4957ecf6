/*
 * Reacts to an owner's lifecycle events by driving a view model and an optional gate. Creation
 * launches a ub job on the coroutine scope. Start opens the gate once and resumes whatever the
 * view model was holding while stopped. Stop sets the view model's t flag under its lock, and
 * destroy calls x. Pause, resume and any-events do nothing.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class ViewLifecycleObserver implements b71 {
    public final r50 $coroutineScope;
    public final jb $pendingAction;
    public final zu1 $viewModel;
    public final rv1 $driver;
    public final View $view;

    public ViewLifecycleObserver(r50 coroutineScope, jb pendingAction, zu1 viewModel, rv1 driver, View view) {
        this.$coroutineScope = coroutineScope;
        this.$pendingAction = pendingAction;
        this.$viewModel = viewModel;
        this.$driver = driver;
        this.$view = view;
    }

    @Override
    public final void k(d71 lifecycleOwner, w61 event) {
        sr continuation = null;
        switch (event) {
            case ON_CREATE:
                {
                    bv2.M(this.$coroutineScope, null,
                            new ub(this.$driver, this.$viewModel, lifecycleOwner, this, this.$view, null, 3), 1);
                    return;
                }
            case ON_START:
                {
                    jb pendingAction = this.$pendingAction;
                    if (pendingAction != null) {
                        j11 gate = (j11) pendingAction.g;
                        // The gate's b lock guards a, c and d; taking it again inside is
                        // reentrant, so the read of a does not block.
                        synchronized (gate.b) {
                            boolean open;
                            synchronized (gate.b) {
                                open = gate.a;
                            }
                            // Runs only on the first start while the gate is closed; later starts
                            // find a true and do nothing.
                            if (!open) {
                                // Swap the waiter lists, mark open and resume everyone that was waiting.
                                ArrayList waiting = (ArrayList) gate.c;
                                gate.c = (ArrayList) gate.d;
                                // After the swap, new waiters go to the other list, and clearing
                                // this one after resuming leaves it ready as the spare.
                                gate.d = waiting;
                                gate.a = true;
                                int size = waiting.size();
                                for (int index = 0; index < size; index++) {
                                    ((s50) waiting.get(index)).e(co2.a);
                                }
                                waiting.clear();
                            }
                        }
                    }
                    zu1 viewModel = this.$viewModel;
                    // t marks that a stop came before this start; resetting it and reading y under
                    // the same lock lets only one start take the continuation.
                    synchronized (viewModel.c) {
                        if (viewModel.t) {
                            viewModel.t = false;
                            continuation = viewModel.y();
                        }
                    }
                    // Resuming happens after the lock is released, so the resumed code never runs
                    // while viewModel.c is held.
                    if (continuation != null) {
                        co2 unit = co2.a;
                        ((tr) continuation).e(unit);
                    }
                    break;
                }
            case ON_STOP:
                {
                    zu1 viewModel = this.$viewModel;
                    synchronized (viewModel.c) {
                        viewModel.t = true;
                    }
                    return;
                }
            case ON_DESTROY:
                this.$viewModel.x();
                return;
            case ON_PAUSE:
            case ON_RESUME:
            case ON_ANY:
                break;
            default:
                // Any other constant reaches ao.n.
                ao.n();
                return;
        }
    }
}
