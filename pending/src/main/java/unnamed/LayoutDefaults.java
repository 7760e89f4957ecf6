/*
 * Exposes one shared spacing value, copied from Lists.baseSpacing once the class initializes.
 */
package unnamed;

public abstract class LayoutDefaults {
   public static final float SPACING;

   static {
      SPACING = Lists.baseSpacing;
   }
}
