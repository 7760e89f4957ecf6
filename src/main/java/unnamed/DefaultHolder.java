/*
 * Layout node whose getDefaultValue always returns one shared static EnumLookup, built once with
 * 10. (foundation's ScrollableContainerNode: a Modifier.Node and TraversableNode whose traverse key
 * is ScrollableContainerNode.TraverseKey; dirty is its enabled flag.)
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollableContainerNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.TraversableNode;

public final class DefaultHolder extends Modifier.Node implements TraversableNode {
    public static final Object defaultValue = ScrollableContainerNode.TraverseKey;
    public boolean dirty;

    @Override // androidx.compose.ui.node.TraversableNode
    public final Object getTraverseKey() {
        return defaultValue;
    }
}
