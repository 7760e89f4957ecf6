/*
 * Reports the scope as valid only while the holder's Modifier.Node is attached; holder must be a
 * Modifier.Node or the cast fails.
 */
package unnamed;

import androidx.compose.ui.Modifier.Node;
import androidx.compose.ui.node.OwnerScope;

public final class RecordingStateSource implements OwnerScope {
   public final Refreshable holder;
   public RecordingStateSource(Refreshable holder) {
      this.holder = holder;
   }
   @Override
   public final boolean isValidOwnerScope(){
      return ((Node) holder).getNode().isAttached();
   }
}
