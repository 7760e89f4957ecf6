/*
 * A modifier element wrapping one callback. create builds a CallbackNode from a new CallbackState
 * and the callback, and update writes the current callback into an existing CallbackNode and then
 * calls refresh. equals compares the callback by reference, and hashCode uses the callback's own
 * hash.
 */
package unnamed;

final class CallbackModifierElement extends NodeBase {
    public final Function1 callback;

    public CallbackModifierElement(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallbackModifierElement)) {
            return false;
        }
        CallbackModifierElement callbackModifierElement = (CallbackModifierElement) obj;
        return this.callback == callbackModifierElement.callback;
    }

    @Override
    public final Node create() {
        return new CallbackNode(new CallbackState(), this.callback);
    }

    @Override
    public final void update(Node node) {
        // The cast expects a node built by create(); any other Node type throws
        // ClassCastException.
        CallbackNode callbackNode = (CallbackNode) node;
        // The callback is written before refresh, so refresh already sees the new one.
        callbackNode.callback = this.callback;
        callbackNode.refresh();
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
