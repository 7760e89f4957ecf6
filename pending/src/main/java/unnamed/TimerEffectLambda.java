/*
 * Builds the timer's start button inside a compose scope. Whether the button is enabled is derived
 * from four state holders and the start and end times. One TimerClickAction is remembered and
 * rebuilt only when the scope, client, times or content change. When the composer says the group
 * need not run, the rest of it is skipped instead.
 */
package unnamed;

public final class TimerEffectLambda implements PairCallback {
    public final ComposableFunctionValue content;
    public final long endTime;
    public final StateHolder enabledState;
    public final StateHolder hasEndState;
    public final StateHolder messageState;
    public final CloudClient client;
    public final StateHolder runningState;
    public final LaunchScope scope;
    public final long startTime;

    public TimerEffectLambda(long startTime, long endTime, LaunchScope scope, CloudClient client, ComposableFunctionValue content, StateHolder enabledState, StateHolder runningState, StateHolder hasEndState, StateHolder messageState) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.scope = scope;
        this.client = client;
        this.content = content;
        this.enabledState = enabledState;
        this.runningState = runningState;
        this.hasEndState = hasEndState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = (ComposeScope) obj;
        int changed = (Integer) obj2;
        boolean booleanValue = false;
        // The low two bits equal to 2 is the hint that inputs are unchanged; shouldRun weighs this
        // hint together with bit 0.
        boolean shouldRun = (changed & 3) != 2;
        int i = changed & 1;
        ComposeScopeImpl composerImpl = (ComposeScopeImpl) composeScope;
        if (composerImpl.shouldRun(i, shouldRun)) {
            boolean zBooleanValue = (Boolean) enabledState.getValue();
            long j = startTime;
            long j2 = endTime;
            StateHolder runningState = this.runningState;
            StateHolder mutableState = hasEndState;
            // The button is enabled only when the enabled state is true, the timer is not running,
            // and either no end is set or the window is valid. With an end set, start 100 and end
            // 200 passes, start 100 and end 50 fails, and start 0 always fails.
            if (zBooleanValue && !(Boolean) runningState.getValue() && (!(Boolean) mutableState.getValue() || j > 0L && j2 >= j)) {
                booleanValue = true;
            }
            boolean zE = composerImpl.changed(scope) | composerImpl.changed(client) | composerImpl.changedLong(j) | composerImpl.changedLong(j2);
            ComposableFunctionValue composableFunctionValue = content;
            boolean zF = zE | composerImpl.changedInstance(composableFunctionValue);
            Object objP = composerImpl.remembered();
            // The EMPTY key marks a slot that was never written, so the first composition always
            // creates the action.
            if (zF || objP == EmptyComposerKey.EMPTY) {
                TimerClickAction action = new TimerClickAction(scope, runningState, client, j, j2, composableFunctionValue, mutableState, messageState);
                composerImpl.storeRemembered(action);
                objP = action;
            }
            ButtonComponent.button((ComposableFunctionValue) objP, null, booleanValue, null, null, null, CounterScreens.SpringBouncy, composerImpl, 805306368, 506);
        } else {
            composerImpl.skipRest();
        }
        return UnitValue.INSTANCE;
    }
}
