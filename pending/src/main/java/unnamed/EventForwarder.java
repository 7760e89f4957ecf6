/*
 * A click handler bound to a receiver that passes each UI event to that receiver's send method.
 */
package unnamed;

public final class EventForwarder extends BoundReference implements ClickHandler {
    public EventForwarder(int arity, int flags, Class ownerClass, Object receiver, String name, String signature) {
        super(arity, flags, ownerClass, receiver, name, signature);
    }

    @Override
    public final Object invoke(Object obj) {
        ((EventSink) this.receiver).send((UiEvent) obj);
        // Returns Unit, since forwarding an event has no result.
        return Unit.INSTANCE;
    }
}
