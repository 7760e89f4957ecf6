package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Content of one settings row card (kind 0): the row's title over its subtitle (SettingsRows.navRowContent). */
public final class NavRowContentLambda implements Function3 {
   private final int kind;
   private final String title;
   private final String subtitle;

   public NavRowContentLambda(int kind, String title, String subtitle) {
      this.kind = kind;
      this.title = title;
      this.subtitle = subtitle;
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      SettingsRows.navRowContent(title, subtitle, (Composer) composer, 0);
      return Unit.INSTANCE;
   }
}
