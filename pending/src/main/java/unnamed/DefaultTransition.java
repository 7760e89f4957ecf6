/*
 * Draws by updating layerBlock at its current index with a DispatchFunction built from style, then
 * closes the group; INSTANCE is one shared, ready-made object.
 */
package unnamed;

public final class DefaultTransition extends BaseTransform {
   public static final DefaultTransition INSTANCE=new DefaultTransition(0,0,3);

   @Override
   public final void draw(DrawTarget target, StyleSet styles, Layer layerBlock, Bounds style,
                    Frame origin) {
      layerBlock.update(layerBlock.currentIndex, new DispatchFunction(5, style));
      layerBlock.endGroup();
   }

   public DefaultTransition(final int first, final int second, final int third) {
      super(first, second, third);
   }
}
