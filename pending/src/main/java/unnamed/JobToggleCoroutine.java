/*
 * Suspend lambda for a CheckOwner that sets or clears its pendingFlag and notifies the owner's
 * launcher, chosen by classId. invoke builds a fresh copy through r with the same owner and
 * selector, then runs it; both branches of invoke are the same. Setting (0) and clearing (1) each
 * act only when the flag is in the opposite state, so repeated calls do nothing extra.
 */
package unnamed;

public final class JobToggleCoroutine extends SuspendLambda implements Function2 {
    public final int classId;
    public final CheckOwner owner;

    public JobToggleCoroutine(CheckOwner checkOwner, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.owner = checkOwner;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope2 = (CoroutineScope) coroutineScope;
        Continuation continuation2 = (Continuation) continuation;
        switch (i) {
            case 0:
                return ((JobToggleCoroutine) r(continuation2, coroutineScope2)).invokeSuspend(unit);
            default:
                return ((JobToggleCoroutine) r(continuation2, coroutineScope2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation r(Continuation continuation, Object obj) {
        int i = this.classId;
        CheckOwner checkOwner = this.owner;
        switch (i) {
            case 0:
                return new JobToggleCoroutine(checkOwner, continuation, 0);
            default:
                return new JobToggleCoroutine(checkOwner, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.classId;
        CheckOwner checkOwner = this.owner;
        Unit unit = Unit.INSTANCE;
        Unit unit2 = unit;
        switch (i) {
            case 0:
                // Rethrows if the resumed result carries a failure.
                CommonUtils.throwOnFailure(obj);
                if (checkOwner.pendingFlag == null) {
                    PendingFlag pendingFlag = new PendingFlag();
                    ScreenLauncher screenLauncher = checkOwner.launcher;
                    if (screenLauncher != null) {
                        // Launches a ViewState for the new flag in the owner's scope; the flag is
                        // stored even when no launcher is set.
                        CoroutineLauncher.launch(checkOwner.scope(), null, new ViewState(screenLauncher, pendingFlag, null, 0), 3);
                    }
                    checkOwner.pendingFlag = pendingFlag;
                }
                return unit2;
            default:
                CommonUtils.throwOnFailure(obj);
                PendingFlag pendingFlag2 = checkOwner.pendingFlag;
                if (pendingFlag2 != null) {
                    // Wraps the old flag in a ClearedFlag for the launcher before the field is
                    // reset to null.
                    ClearedFlag clearedFlag = new ClearedFlag(pendingFlag2);
                    ScreenLauncher screenLauncher2 = checkOwner.launcher;
                    if (screenLauncher2 != null) {
                        CoroutineLauncher.launch(checkOwner.scope(), null, new ViewState(screenLauncher2, clearedFlag, null, 1), 3);
                    }
                    checkOwner.pendingFlag = null;
                }
                return unit2;
        }
    }
}
