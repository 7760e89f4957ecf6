package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable content of the settings screen: kind 12 is the appearance dialog's text, the theme
 * mode and brand style choices (SettingsDialogs.appearanceContent); kind 0 is contentHost's body,
 * the content in a Box whose layout coordinates go into the slot state.
 */
public final class ContentLambdas implements Function2 {
   private final BrandMark branding;
   private final Function1 onThemeChange;
   private final ThemeMode themeMode;
   private final Function1 onBrandingChange;
   private final int kind;
   private final Modifier modifier;
   private final MutableState slotState;
   private final Function3 content;
   private final ContentHolder holder;

   public ContentLambdas(BrandMark branding, Function1 onThemeChange, ThemeMode themeMode, Function1 onBrandingChange,
         int kind) {
      this.branding = branding;
      this.onThemeChange = onThemeChange;
      this.themeMode = themeMode;
      this.onBrandingChange = onBrandingChange;
      this.kind = kind;
      this.modifier = null;
      this.slotState = null;
      this.content = null;
      this.holder = null;
   }

   public ContentLambdas(Modifier modifier, MutableState slotState, Function3 content, ContentHolder holder) {
      this.branding = null;
      this.onThemeChange = null;
      this.themeMode = null;
      this.onBrandingChange = null;
      this.kind = 0;
      this.modifier = modifier;
      this.slotState = slotState;
      this.content = content;
      this.holder = holder;
   }

   @Override
   public Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      int changed = (Integer) changedObject;
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (kind == 0) {
            // propagateMinConstraints = true; the alignment (mask 2) keeps its TopStart default.
            BoxKt.Box(OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, coordinates -> {
               slotState.setValue(coordinates);
               return Unit.INSTANCE;
            }), null, true, content, composer, 0, 2);
         } else {
            SettingsDialogs.appearanceContent(branding, onThemeChange, themeMode, onBrandingChange, composer, 0);
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
