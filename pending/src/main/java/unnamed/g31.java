package unnamed;

public final class g31 {
    public z21 a;
    public d31 b;

    // Lowers the stored state to the event's target while the observer runs, then stores the target.
    public final void a(f31 owner, y21 event) {
        z21 targetState = event.a();
        z21 current = this.a;
        // Throws NullPointerException if no state has been stored yet.
        current.getClass();
        // During dispatch the stored state is the lower of target and current. Only after b.j
        // returns is it raised or set to the target.
        this.a = targetState.compareTo(current) < 0 ? targetState : current;
        this.b.j(owner, event);
        this.a = targetState;
    }
}
