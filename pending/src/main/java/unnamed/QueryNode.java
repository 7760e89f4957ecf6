/*
 * Node listener that passes each event target straight to its query's execute method.
 */
package unnamed;

public final class QueryNode extends Node implements NodeListener {

    public Invokable query;

    @Override
    public final void onEvent(ActionTarget target) {
        query.execute(target);
    }
}
