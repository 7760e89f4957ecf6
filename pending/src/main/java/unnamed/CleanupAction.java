/*
 * Runs one of thirteen teardown routines, chosen by the kind fixed at construction, on a single
 * target cast to the type that kind expects. The routines unregister a launcher, cancel pending
 * work or callbacks, dispose overlays and windows, close a resource, or clear references and
 * flags. Kinds 0 to 11 have their own case, and any other value resets a coordinator.
 */
package unnamed;

import android.view.ActionMode;

import com.ixratec.momo.R;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CleanupAction implements Cleanup {
    /**
     * The kind must match the target's type, or run fails with ClassCastException.
     */
    public final int kind;
    public final Object target;

    public CleanupAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        UnitValue done = null;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // Unregisters the launcher's token from its registry. If no launcher was set, done
                // stays null and StateChecks.fail reports that it was not initialized.
                LauncherState launcherState = ((LauncherRef) obj).launcher;
                if (launcherState != null) {
                    launcherState.registry.unregister(launcherState.token);
                    done = UnitValue.INSTANCE;
                }
                if (done == null) {
                    StateChecks.fail("Launcher has not been initialized");
                    return;
                }
                return;
            case 1:
                ((PendingHolder) obj).pending.cancel();
                return;
            case 2:
                // The popup is dismissed first, and then its overlay is disposed, cleared and a
                // layout requested, so a second run finds no overlay to dispose.
                PopupHolder popupHolder = (PopupHolder) obj;
                popupHolder.dismiss();
                PopupView popupView = popupHolder.popup;
                Overlay overlay = popupView.overlay;
                if (overlay != null) {
                    overlay.dispose();
                }
                popupView.overlay = null;
                popupView.requestLayout();
                return;
            case 3:
                BackDispatchOwner backDispatchOwner = (BackDispatchOwner) obj;
                // Same overlay teardown as kind 2, then the lifecycle owner tag is cleared and the
                // view is removed from the window manager immediately.
                Overlay ownerOverlay = backDispatchOwner.overlay;
                if (ownerOverlay != null) {
                    ownerOverlay.dispose();
                }
                backDispatchOwner.overlay = null;
                backDispatchOwner.requestLayout();
                backDispatchOwner.setTag(R.id.view_tree_lifecycle_owner, null);
                backDispatchOwner.windowManager.removeViewImmediate(backDispatchOwner);
                return;
            case 4:
                ActionBarHost actionBarHost = (ActionBarHost) obj;
                // Cancels any pending toolbar action before disposing the holder, then finishes
                // and forgets the action mode. The null checks let this run when either one was
                // never set.
                ToolbarHolder toolbarHolder = actionBarHost.toolbarHolder;
                CancelableAction cancelableAction = toolbarHolder.cancelable;
                if (cancelableAction != null) {
                    cancelableAction.cancel();
                }
                toolbarHolder.dispose();
                ActionMode actionMode = actionBarHost.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                actionBarHost.actionMode = null;
                return;
            case 5:
                // Iterating a CopyOnWriteArrayList walks a snapshot, so callbacks that change the
                // list while being cancelled do not break the loop.
                for (Cancellable cancellable : (CopyOnWriteArrayList<Cancellable>) ((RegistryHolder) obj).callbacks) {
                    cancellable.cancel();
                }
                return;
            case 6:
                // Closes whatever resource the state flow currently holds, if any. The flow's
                // value is not cleared.
                Resource resource = (Resource) ((StateHolder) obj).stateFlow.getValue();
                if (resource != null) {
                    resource.close();
                    return;
                }
                return;
            case 7:
                // Cancels the task's continuation with a null cause when one is present.
                PendingContinuation continuation = ((TaskHolder) obj).continuation;
                if (continuation != null) {
                    continuation.cancel(null);
                    return;
                }
                return;
            case 8:
                ((Disposable) obj).dispose();
                return;
            case 9:
                ((CallbackHolder) obj).callback = null;
                return;
            case 10:
                TickerHolder holder = (TickerHolder) obj;
                // Marks the ticker inactive before dropping the holder's reference, so any code
                // still holding the ticker sees it stopped.
                Ticker ticker = holder.ticker;
                if (ticker != null) {
                    ticker.active = false;
                }
                holder.ticker = null;
                return;
            case 11:
                ((Flagged) obj).released = true;
                return;
            default:
                // Resets the coordinator, then sets its state flag to false.
                SyncCoordinator syncCoordinator = (SyncCoordinator) obj;
                syncCoordinator.reset();
                syncCoordinator.stateFlag.setValue(Boolean.FALSE);
                return;
        }
    }
}
