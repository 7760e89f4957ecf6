/*
 * Recomposition lambda that ignores its own changed argument and calls ContentRenderer.render
 * again with the arguments captured at construction. Before the call, bit 0 is set on the stored
 * changed flags (for example 4 becomes 5) and the result is passed through ChangedFlags.update.
 */
package unnamed;

public final class ContentInvoker implements TwoArgFunction {
   public final UiModifier $content;
   public final boolean $enabled;
   public final boolean $expanded;
   public final ContentStyle $shape;
   public final ContentColors $colors;
   public final ContentShape $interactionSource;
   public final int $$changed;

   public ContentInvoker(UiModifier content, boolean enabled, boolean expanded, ContentStyle shape, ContentColors colors, ContentShape interactionSource, int changed) {
      this.$content = content;
      this.$enabled = enabled;
      this.$expanded = expanded;
      this.$shape = shape;
      this.$colors = colors;
      this.$interactionSource = interactionSource;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ContentRenderer.render(this.$content, this.$enabled, this.$expanded, this.$shape, this.$colors, this.$interactionSource, (UiComposer) composer, ChangedFlags.update(this.$$changed | 1));
      return UnitValue.INSTANCE;
   }
}
