/*
 * Singleton modifier element that creates an EmptyModifierNode and has nothing to update. Equality
 * and hash are by identity, so an instance compares equal only to itself.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

public final class EmptyModifierElement extends ModifierNodeElement {
   public static final EmptyModifierElement INSTANCE = new EmptyModifierElement();

   @Override
   public final Modifier.Node create() {
      return new EmptyModifierNode();
   }

   @Override
   public final void update(Modifier.Node node) {
      // Nothing to update.
   }

   @Override
   public final int hashCode() {
      return System.identityHashCode(this);
   }

   @Override
   public final boolean equals(Object other) {
      return other == this;
   }
}
