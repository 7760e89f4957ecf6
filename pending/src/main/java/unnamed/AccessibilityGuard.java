package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Gates the accessibility settings screen behind a stored disclosure acceptance, unless
 * accessibility is required.
 */
public final class AccessibilityGuard implements ComposableFunctionValue {
   public final boolean accessibilityRequired;
   public final PreferenceStore preferences;
   public final Context context;
   public final ComposableFunctionValue next;
   public final ObservableValue acceptedFlag;
   public AccessibilityGuard(boolean accessibilityRequired, PreferenceStore preferences, Context
                             context, ComposableFunctionValue next, ObservableValue acceptedFlag) {
      this.accessibilityRequired = accessibilityRequired;
      this.preferences = preferences;
      this.context = context;
      this.next = next;
      this.acceptedFlag = acceptedFlag;
   }

   @Override
   public final Object invoke() {
      // Settings open only once "accessibility_disclosure_accepted" is true; before that, this
      // only sets acceptedFlag.
      if (!this.accessibilityRequired) {
         if (this.preferences.prefs.getBoolean("accessibility_disclosure_accepted", false)) {
            Context context = this.context;
            Intent intent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
            // Started from a non-activity context, so it needs a new task
            context.startActivity( intent.addFlags(268435456) );
         } else {
            this.acceptedFlag.setValue(true);
         }
      } else {
   // When accessibility is required, next runs and the preference is not read.
   this.next.invoke();
      }
      return UnitValue.INSTANCE;
   }
}
