/*
 * Installs an AccountLambda as the sink of a ConditionalSink node: createData builds a new node
 * holding it, and applyTo puts it into an existing node and then calls ChangeLog.commit. equals
 * compares source by identity, so two adapters are equal only when they share one lambda instance.
 */
package unnamed;

public final class ProtoValueAdapter extends NodeBase {
    public final AccountLambda source;
    public ProtoValueAdapter(AccountLambda source) {
        this.source = source;
    }
    @Override
    public final Node createData() {
        ConditionalSink sink = new ConditionalSink();
        sink.sink = this.source;
        return sink;
    }
    @Override
    public final void applyTo(Node node) {
        ConditionalSink path = (ConditionalSink)node;
        path.sink = this.source;
        ChangeLog.commit(path);
    }
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof ProtoValueAdapter && this.source == ((ProtoValueAdapter)other).source;
        }
        else {
            return true;
        }
    }
    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }
}
