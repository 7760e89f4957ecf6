package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of SettingsUiKt's three-argument composables: kind 12 reruns settingsNavRow(title,
 * subtitle, onClick), kind 1 reruns contentHost(modifier, provider, content), each with the saved
 * changed flags and bit 0 set.
 */
public final class RowRestart implements Function2 {
   private final Object first;
   private final Object second;
   private final Object third;
   private final int changed;
   private final int kind;

   public RowRestart(Object first, Object second, Object third, int changed, int kind) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.changed = changed;
      this.kind = kind;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
      if (kind == 12) {
         SettingsUiKt.settingsNavRow((String) first, (String) second, (Function0) third, (Composer) composer, flags);
      } else {
         SettingsUiKt.contentHost((Modifier) first, (androidx.compose.runtime.ProvidableCompositionLocal) second, (kotlin.jvm.functions.Function3) third, (Composer) composer,
               flags);
      }
      return Unit.INSTANCE;
   }
}
