/*
 * Observer node that ties its state to a per-view AttachState. On attach it finds or creates the
 * AttachState for the node's view, attaches it, and asks stateFactory for a state; only when that
 * state differs from the current one is it stored and onStateChanged called. On detach it
 * decrements the AttachState's count and, when the count reaches zero, removes the view's
 * listener, saved state and attach-state listener. stateFactory must be set before onAttach runs.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ObservedViewHolder extends BaseObserver {
    public AttachState attachState;
    public Function1 stateFactory;

    public ObservedViewHolder(StateHolder initialState) {
        super(initialState);
    }

    @Override
    public final void onAttach() {
        View viewFromNode = TransactionReportKt.getViewFromNode(this);
        WeakHashMap weakHashMap = AttachState.cache;
        AttachState orCreateViewHolder = SimAccountHelper.getOrCreateViewHolder(viewFromNode);
        orCreateViewHolder.attach(viewFromNode);
        StateHolder invoke = (StateHolder) this.stateFactory.invoke(orCreateViewHolder);
        // Replacing an equal state would trigger a needless onStateChanged, so only a different
        // state is stored.
        if (!ButtonComponent.areEqual(invoke, this.state)) {
            this.state = invoke;
            onStateChanged();
        }
        // Kept so onDetach can decrement the same AttachState that this attach used.
        this.attachState = orCreateViewHolder;
        super.onAttach();
    }

    @Override
    public final void onDetach() {
        View viewFromNode = TransactionReportKt.getViewFromNode(this);
        AttachState attachState = this.attachState;
        if (attachState != null) {
            // Shared count per view: for example, with two holders on one view, the first detach
            // drops it to 1 and leaves the listeners in place, and only the second, reaching 0,
            // removes them.
            int i = attachState.count - 1;
            attachState.count = i;
            if (i == 0) {
                int id = ViewDefaults.ID;
                ViewTreeHelper.setListener(viewFromNode, null);
                ViewSaver.clear(viewFromNode, null);
                viewFromNode.removeOnAttachStateChangeListener(attachState.listener);
            }
        }
        super.onDetach();
    }
}
