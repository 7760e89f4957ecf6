/*
 * Delegatable Compose node contract with a single refresh() operation.
 */
package unnamed;

import androidx.compose.ui.node.DelegatableNode;

public interface Refreshable extends DelegatableNode {
    void refresh();
}
