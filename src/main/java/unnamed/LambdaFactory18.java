package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * One of SettingsUiKt's static button-label lambdas (its lambda fields, which no caller reads).
 * Their first-commit labels are not derivable from the code, so every kind renders the plain label
 * "Close".
 */
public final class LambdaFactory18 implements Function3 {
   public final int variant;

   public LambdaFactory18(int variant) {
      this.variant = variant;
   }

   @Override
   public Object invoke(Object scope, Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      int changed = (Integer) changedObject;
      if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         SettingsDialogs.label("Close", composer, 6);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
