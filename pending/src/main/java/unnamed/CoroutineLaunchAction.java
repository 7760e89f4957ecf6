/*
 * When invoked, marks the dispatched state true and then launches a LaunchBody in the given scope.
 * The body carries the sync context, the start and end bounds, the completion callback and the
 * progress, result and dispatched states.
 */
package unnamed;

public final class CoroutineLaunchAction implements ContentSlot {
    public final LaunchScope scope;
    public final MutableValue dispatched;
    public final SyncContext syncContext;
    public final long start;
    public final long end;
    public final ContentSlot onComplete;
    public final MutableValue progress;
    public final MutableValue result;

    public CoroutineLaunchAction(LaunchScope scope, MutableValue dispatched, SyncContext syncContext, long start, long end, ContentSlot onComplete, MutableValue progress, MutableValue result) {
        this.scope = scope;
        this.dispatched = dispatched;
        this.syncContext = syncContext;
        this.start = start;
        this.end = end;
        this.onComplete = onComplete;
        this.progress = progress;
        this.result = result;
    }

    /**
     * The dispatched mark is set before the body is created and launched, so it is already true
     * when the launch call starts.
     */
    @Override
    public final Object invoke() {
        MutableValue dispatched = this.dispatched;
        ColorRoles.markDispatched(dispatched, true);
        LaunchBody body = new LaunchBody(this.syncContext, this.start, this.end, this.onComplete, this.progress, this.result, dispatched, null);
        CoroutineLaunch.launch(this.scope, null, body, 3);
        return UnitValue.INSTANCE;
    }
}
