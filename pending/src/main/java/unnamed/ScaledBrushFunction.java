/*
 * Two-argument function that treats its first argument as a DrawScope and its second as a numeric
 * progress, then delegates to GradientBrushes.layoutBrush.
 */
package unnamed;

public final class ScaledBrushFunction extends BaseFunction implements Function2 {

   public final int variant;

   public final Brush[] layers;

   public ScaledBrushFunction(Brush[] layers, int variant) {
      super(2);
      this.variant = variant;
      this.layers = layers;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      // Variant 0 passes true to layoutBrush; any other variant passes false.
      switch(this.variant) {
      case 0: {
         DrawScope scope = (DrawScope)p0;
         float progress = ((Number)p1).floatValue();
         return GradientBrushes.layoutBrush(scope, true, this.layers, progress);
      }
      default: {
         DrawScope scope = (DrawScope)p0;
         float progress = ((Number)p1).floatValue();
         return GradientBrushes.layoutBrush(scope, false, this.layers, progress);
      }
      }
   }
}
