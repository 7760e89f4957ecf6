package unnamed;

public final class CheckedFlagNode extends Node implements KeyedNode
{
    public static final NodeKey DEFAULT;
    public boolean checked;

    @Override
    public final Object getValue() {
        // Every instance returns the same key, whatever checked holds.
        return CheckedFlagNode.DEFAULT;
    }

    static {
        DEFAULT = new NodeKey(8);
    }
}
