/*
 * When accessibility is required, invoke runs the next action. Otherwise it opens the system
 * accessibility settings if the disclosure preference is set, or sets acceptedFlag to true if it
 * is not.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccessibilityGuard implements Function0 {
   public final boolean accessibilityRequired;
   public final AccessibilityPrefs preferences;
   public final Context context;
   public final Function0 next;
   public final MutableState acceptedFlag;
   public AccessibilityGuard(boolean accessibilityRequired, AccessibilityPrefs preferences, Context
                             context, Function0 next, MutableState acceptedFlag) {
      this.accessibilityRequired = accessibilityRequired;
      this.preferences = preferences;
      this.context = context;
      this.next = next;
      this.acceptedFlag = acceptedFlag;
   }

   @Override
   public final Object invoke() {
      if (!this.accessibilityRequired) {
         // A missing key reads as false, so with no stored value the flag is set instead of
         // opening settings.
         if (this.preferences.prefs.getBoolean("accessibility_disclosure_accepted", false)) {
            Context context = this.context;
            Intent intent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
            // Started from a non-activity context, so it needs a new task
            context.startActivity( intent.addFlags(268435456) );
         } else {
            this.acceptedFlag.setValue(true);
         }
      } else {
   this.next.invoke();
      }
      // Unit is returned on every branch, as Function0 callers expect.
      return Unit.INSTANCE;
   }
}
