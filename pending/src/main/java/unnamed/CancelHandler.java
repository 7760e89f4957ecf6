/*
 * Cancellation callback whose classId picks the action: 0 forwards cancel(null) to a CancelTarget,
 * and any other value treats target as a ControlledSession and reports CANCELLED to its
 * controller.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelHandler implements CancellationSignal.OnCancelListener {
    public final int classId;
    public final Object target;

    public CancelHandler(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        int i = this.classId;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((CancelTarget) obj).cancel(null);
                break;
            default:
                ControlledSession session = (ControlledSession) obj;
                if (session != null) {
                    StateController controller = session.controller;
                    if (controller != null) {
                        controller.update(CancelState.CANCELLED);
                    }
                    // The controller field is read again instead of reusing the first value, so if
                    // update changed it, complete goes to the current controller, and it is
                    // skipped if the field became null.
                    StateController controller2 = session.controller;
                    if (controller2 != null) {
                        controller2.complete(CancelState.CANCELLED);
                    }
                    break;
                }
                break;
        }
    }
}
