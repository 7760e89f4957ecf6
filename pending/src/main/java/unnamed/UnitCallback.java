/*
 * Wraps an action owner as a no-argument callback that calls performAction and returns Unit.
 */
package unnamed;

/**
 * Callback that triggers the owner's action and returns Unit.
 */
public final class UnitCallback implements ComposableFunctionValue {
   public final ActionOwner owner;
   public final int kind;

   @Override
   public final Object invoke() {
      // Both branches behave the same, so kind has no effect here.
      switch (kind) {
         case 0: {
            owner.performAction();
            return Unit.INSTANCE;
         }
         default: {
            owner.performAction();
            return Unit.INSTANCE;
         }
      }
   }


   public UnitCallback(ActionOwner owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }
}
