package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class g31 {
    public Lifecycle.State a;
    public LifecycleEventObserver b;

    // Lowers the stored state to the event's target while the observer runs, then stores the target.
    public final void a(LifecycleOwner owner, Lifecycle.Event event) {
        Lifecycle.State targetState = event.getTargetState();
        Lifecycle.State current = this.a;
        // Throws NullPointerException if no state has been stored yet.
        current.getClass();
        // During dispatch the stored state is the lower of target and current. Only after b.onStateChanged
        // returns is it raised or set to the target.
        this.a = targetState.compareTo(current) < 0 ? targetState : current;
        this.b.onStateChanged(owner, event);
        this.a = targetState;
    }
}
