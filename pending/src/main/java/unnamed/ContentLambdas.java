package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content of the settings screen: kind 12 is the appearance dialog's text, the theme
 * mode and brand style choices (SettingsDialogs.appearanceContent).
 */
public final class ContentLambdas implements Function2 {
   private final BrandMark branding;
   private final Function1 onThemeChange;
   private final ThemeMode themeMode;
   private final Function1 onBrandingChange;
   private final int kind;

   public ContentLambdas(BrandMark branding, Function1 onThemeChange, ThemeMode themeMode, Function1 onBrandingChange,
         int kind) {
      this.branding = branding;
      this.onThemeChange = onThemeChange;
      this.themeMode = themeMode;
      this.onBrandingChange = onBrandingChange;
      this.kind = kind;
   }

   @Override
   public Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      int changed = (Integer) changedObject;
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         SettingsDialogs.appearanceContent(branding, onThemeChange, themeMode, onBrandingChange, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
