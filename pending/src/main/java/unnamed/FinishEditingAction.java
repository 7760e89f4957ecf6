/*
 * Closes an edit by applying jp0.a to the focus requester, then calling a() on the keyboard
 * controller when one is present. Both branches of run do the same thing, so opId does not change
 * the result.
 */
package unnamed;

public final class FinishEditingAction extends SlotContent implements ContentSlot {
    public final int opId;
    public final jp0 focusRequester;
    public final n82 keyboardController;

    public FinishEditingAction(jp0 focusRequester, n82 keyboardController, int i) {
        // The signature string names a finishEditing method that takes a focus requester and a
        // software keyboard controller.
        super(0, BalanceSource.class, "finishEditing",
                "ScopedCalculatorDialog$lambda$83$finishEditing(Landroidx/compose/ui/focus/FocusRequester;Landroidx/compose/ui/platform/SoftwareKeyboardController;)V", 0);
        this.opId = i;
        this.focusRequester = focusRequester;
        this.keyboardController = keyboardController;
    }

    @Override
    public final Object run() {
        int i = opId;
        co2 unit = co2.a;
        n82 controller = keyboardController;
        jp0 requester = focusRequester;
        switch (i) {
            case 0:
                jp0.a(requester);
                // A null controller is skipped, so the focus step still runs without one.
                if (controller != null) ((ue0) controller).a();
                return unit;
            default:
                jp0.a(requester);
                if (controller != null) ((ue0) controller).a();
                return unit;
        }
    }
}
