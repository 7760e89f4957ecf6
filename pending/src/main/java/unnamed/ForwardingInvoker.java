/*
 * Holds a request manager, a label, seven MutableState values and a callback, and on invocation
 * hands them all to ForwardingHelpers.forward, returning Unit. The invoke argument is cast to
 * ReceiverScope and checked for null through getClass, but it is not passed on.
 */
package unnamed;

public final class ForwardingInvoker implements Function1 {
    public final int variant;
    public final RequestManager manager;
    public final String label;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;
    public final Function1 callback;
    public final MutableState extraState;

    /**
     * The constructor order differs from forward's. It takes manager, label, six states, callback,
     * the seventh state and then variant, while forward takes callback, the seven states, manager
     * and label.
     */
    public ForwardingInvoker(RequestManager lifecycleRegistry, String str, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, Function1 function1, MutableState mutableState7, int i) {
        this.variant = i;
        this.manager = lifecycleRegistry;
        this.label = str;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
        this.fifthState = mutableState5;
        this.sixthState = mutableState6;
        this.callback = function1;
        this.extraState = mutableState7;
    }

    @Override
    public final Object invoke(Object obj) {
        ((ReceiverScope) obj).getClass();
        // Both branches make the same forward call with the same fields, so variant does not
        // change the outcome.
        switch (this.variant) {
            case 0:
                ForwardingHelpers.forward(this.callback, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.extraState, this.manager, this.label);
                return Unit.INSTANCE;
            default:
                ForwardingHelpers.forward(this.callback, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.extraState, this.manager, this.label);
                return Unit.INSTANCE;
        }
    }
}
