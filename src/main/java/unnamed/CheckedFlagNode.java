/*
 * A Compose modifier node holding a mutable checked flag; every instance reports the same static
 * NodeKey as its traverse key, so all instances share one key for key-based traversal.
 */
package unnamed;

import androidx.compose.ui.Modifier.Node;
import androidx.compose.ui.node.TraversableNode;

public final class CheckedFlagNode extends Node implements TraversableNode
{
    public static final NodeKey DEFAULT;
    public boolean checked;

    @Override
    public final Object getTraverseKey() {
        return CheckedFlagNode.DEFAULT;
    }

    static {
        DEFAULT = new NodeKey(8);
    }
}
