/*
 * Pairs a fixed Inherit secure-flag policy with a boolean taken from the constructor's flag bits,
 * and gives the pair value equality.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class InheritConfig {
   public final SecureFlagPolicy mode;
   public final boolean enabled;

   /**
    * enabled is true only when bit value 4 is set; for example, flags 5 gives true and flags 3
    * gives false.
    */
   public InheritConfig(int flags) {
      boolean enabled = true;
      this.mode = SecureFlagPolicy.Inherit;
      if((flags & 4) == 0) {
         enabled = false;
      }

      this.enabled = enabled;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      boolean result = true;
      if(this == other) {
         result = same;
      } else if(!(other instanceof InheritConfig)) {
         result = false;
      } else {
         InheritConfig config = (InheritConfig)other;
         if(this.mode == config.mode) {
            boolean ownEnabled = this.enabled;
            boolean otherEnabled = config.enabled;
            if(ownEnabled == otherEnabled) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Constant true hashes are folded around mode and enabled, so equal instances always hash
      // the same.
      int seed = (Boolean.hashCode(true) * 31 + Boolean.hashCode(true)) * 31;
      int combined = ((this.mode.hashCode() + seed) * 31 + Boolean.hashCode(this.enabled)) * 31;
      return Boolean.hashCode(true) + combined;
   }
}
