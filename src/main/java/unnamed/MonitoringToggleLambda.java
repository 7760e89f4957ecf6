package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Label of the settings screen's monitoring text button (kind 12): Show or Hide, by the expanded state. */
public final class MonitoringToggleLambda implements Function3 {
   private final int kind;
   private final MutableState expanded;

   public MonitoringToggleLambda(int kind, MutableState expanded) {
      this.kind = kind;
      this.expanded = expanded;
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      SettingsDialogs.monitoringToggleLabel(expanded, (Composer) composer, 0);
      return Unit.INSTANCE;
   }
}
