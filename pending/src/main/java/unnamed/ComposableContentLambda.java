/*
 * Composable two-argument lambda that draws a clickable card: onClick, modifier and enabled go
 * straight to PaddingModifiers.clickableCard, and the card's content is a nested ContentLambda
 * built from the stored label and value.
 */
package unnamed;

public final class ComposableContentLambda implements TwoArgFunction {
   public final ComposableFunctionValue onClick;
   public final UiModifier modifier;
   public final boolean enabled;
   public final VectorConfig label;
   public final String value;

   public ComposableContentLambda(ComposableFunctionValue onClick, UiModifier modifier, boolean enabled, VectorConfig label, String value) {
      this.onClick = onClick;
      this.modifier = modifier;
      this.enabled = enabled;
      this.label = label;
      this.value = value;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int flags = ((Number) changed).intValue();
      // Only the low two bits decide the run check: the value 2 there (for example flags 6) makes
      // shouldRun false, and bit 0 becomes force. impl.shouldExecute then chooses between
      // composing the card and skipToGroupEnd.
      boolean shouldRun = (flags & 3) != 2;
      int force = flags & 1;
      UiComposerImpl impl = (UiComposerImpl) composer;
      if (impl.shouldExecute(force, shouldRun)) {
         ComposableFunction content = RuntimeSupport.composableLambda(-1301085432, new ContentLambda(2, this.label, this.value, false), impl);
         PaddingModifiers.clickableCard(this.onClick, this.modifier, this.enabled, null, null, content, impl, 1572864, 56);
      } else {
         impl.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
