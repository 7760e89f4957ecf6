/*
 * Node event listener that ignores every event; onEvent has an empty body.
 */
package unnamed;

public final class NoOpListener2 extends LayoutNodeBase implements NodeEventListener {
    @Override // unnamed.NodeEventListener
    public final void onEvent(NodeEvent event) {
    }
}
