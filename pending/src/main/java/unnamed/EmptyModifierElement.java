package unnamed;

/**
 * Stateless singleton element. Identity equality and identity hash mean only INSTANCE equals
 * itself, and update has nothing to copy.
 */
public final class EmptyModifierElement extends NodeBase {
   public static final EmptyModifierElement INSTANCE = new EmptyModifierElement();

   @Override
   public final ElementNode create() {
      return new EmptyModifierNode();
   }

   @Override
   public final void update(ElementNode node) {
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
