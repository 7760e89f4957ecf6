/*
 * Compose node callback that receives a ContentDrawScope on change; onReset is an optional hook
 * that does nothing by default.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DelegatableNode;

public interface ValueListener extends DelegatableNode {
    void onChange(ContentDrawScope source);

    default void onReset() {
    }
}
