/*
 * Six motion spec kinds: spatial and effects, each at default, fast and slow speed.
 */
package unnamed;

public enum MotionSpecType {
   DefaultSpatial,
   FastSpatial,
   SlowSpatial,
   DefaultEffects,
   FastEffects,
   SlowEffects;

   MotionSpecType() {
   }
}
