/*
 * Modifier lambda that appends a remembered block to the incoming modifier, inside a replaceable
 * group. The block is built from the current local color, the captured view model and the enabled
 * flag.
 */
package unnamed;

public final class SpringStateLambda implements BackupContext {
   public final ComposableFunctionValue $viewModel;
   public final boolean $isEnabled;

   public SpringStateLambda(ComposableFunctionValue viewModel, boolean isEnabled) {
      this.$viewModel = viewModel;
      this.$isEnabled = isEnabled;
   }

   @Override
   public final Object invoke(Object modifier, Object composer, Object changed) {
      UiModifier base = (UiModifier) modifier;
      UiComposerImpl impl = (UiComposerImpl) composer;
      impl.startReplaceableGroup(-196777734);
      long color = ((StyleValues) impl.consume(LocalDensityKey.local)).color;
      boolean colorChanged = impl.changedLong(color);
      ComposableFunctionValue key = this.$viewModel;
      // Every changed check is combined with | rather than ||, so all of them run on each call and
      // the composer's slot comparisons stay in step.
      boolean keyChanged = colorChanged | impl.changed(key);
      boolean enabled = this.$isEnabled;
      boolean anyChanged = keyChanged | impl.changedBoolean(enabled);
      Object remembered = impl.rememberedValue();
      // The block is rebuilt only when one of its inputs changed.
      if (anyChanged || remembered == EmptyComposerKey.EMPTY) {
         remembered = new SpringStateFunction(color, key, enabled);
         impl.updateRememberedValue(remembered);
      }

      UiModifier result = ModifierChains.thenBlock(base, (SingleArgFunction) remembered);
      impl.endReplaceableGroup(false);
      return result;
   }
}
