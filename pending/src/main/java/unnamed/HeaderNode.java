package unnamed;

/**
 * Only behaviour is the fixed text "<Head>" from toString.
 */
public final class HeaderNode extends Node {
    @Override // unnamed.Node
    public final String toString() {
        return "<Head>";
    }
}
