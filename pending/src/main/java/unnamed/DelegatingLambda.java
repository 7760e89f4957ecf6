/*
 * Two-argument lambda that replays one of two render calls with captured arguments; the
 * constructor used decides which. The first constructor sets type 0 and stores a VectorConfig in
 * the shared model field for ContainerRenderer.render. The second sets type 1 and stores a String
 * value there for LabeledValueRenderer.render. Neither constructor keeps its changed argument;
 * fixed flags are passed on each call instead.
 */
package unnamed;

public final class DelegatingLambda implements TwoArgFunction {
   // Selects which of the two wrapped calls is made.
   public final int $type;
   public final String $text;
   public final Object $model;
   public final int $number;
   public final ComposableFunctionValue $onClick;
   public final boolean $enabled;
   public final UiModifier $modifier;

   public DelegatingLambda(ComposableFunctionValue onClick, VectorConfig model, String text, UiModifier modifier, boolean enabled, int changed, int number) {
      this.$type = 0;
      this.$onClick = onClick;
      this.$model = model;
      this.$text = text;
      this.$modifier = modifier;
      this.$enabled = enabled;
      this.$number = number;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int type = this.$type;
      UnitValue unit = UnitValue.INSTANCE;
      // The model field holds a different type for each constructor, so each branch casts it to
      // the type its constructor stored. Any type other than 0 takes the default branch.
      Object model = this.$model;
      switch (type) {
         case 0: {
            VectorConfig config = (VectorConfig) model;
            ContainerRenderer.render(this.$onClick, config, this.$text, this.$modifier, this.$enabled, (UiComposer) composer, ChangedFlags.update(1), this.$number);
            return unit;
         }
         default: {
            String value = (String) model;
            LabeledValueRenderer.render(this.$text, value, this.$number, this.$onClick, this.$enabled, this.$modifier, (UiComposer) composer, ChangedFlags.update(55));
            return unit;
         }
      }
   }

   public DelegatingLambda(String text, String value, int number, ComposableFunctionValue onClick, boolean enabled, UiModifier modifier, int changed) {
      this.$type = 1;
      this.$text = text;
      this.$model = value;
      this.$number = number;
      this.$onClick = onClick;
      this.$enabled = enabled;
      this.$modifier = modifier;
   }
}
