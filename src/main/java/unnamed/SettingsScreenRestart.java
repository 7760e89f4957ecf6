package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of the settings screen (SettingsUiKt.SettingsIconLambda1): reruns it with every argument it was given. */
public final class SettingsScreenRestart implements Function2 {
   private final PaddingValues contentPadding;
   private final UserAccount user;
   private final Set permissions;
   private final Function0 onOverview;
   private final Function0 onAccounts;
   private final Function0 onMonitoringProfile;
   private final Function0 onAuditTrail;
   private final Function0 onTeam;
   private final Function0 onUssdSetup;
   private final Function0 onBackups;
   private final long autoLockMillis;
   private final Function1 onAutoLockChange;
   private final ThemeMode themeMode;
   private final Function1 onThemeChange;
   private final BrandMark branding;
   private final Function1 onBrandingChange;
   private final Function0 onEditAccount;
   private final Function0 onSignOut;
   private final int changed;

   public SettingsScreenRestart(PaddingValues contentPadding, UserAccount user, Set permissions, Function0 onOverview,
         Function0 onAccounts, Function0 onMonitoringProfile, Function0 onAuditTrail, Function0 onTeam,
         Function0 onUssdSetup, Function0 onBackups, long autoLockMillis, Function1 onAutoLockChange,
         ThemeMode themeMode, Function1 onThemeChange, BrandMark branding, Function1 onBrandingChange,
         Function0 onEditAccount, Function0 onSignOut, int changed) {
      this.contentPadding = contentPadding;
      this.user = user;
      this.permissions = permissions;
      this.onOverview = onOverview;
      this.onAccounts = onAccounts;
      this.onMonitoringProfile = onMonitoringProfile;
      this.onAuditTrail = onAuditTrail;
      this.onTeam = onTeam;
      this.onUssdSetup = onUssdSetup;
      this.onBackups = onBackups;
      this.autoLockMillis = autoLockMillis;
      this.onAutoLockChange = onAutoLockChange;
      this.themeMode = themeMode;
      this.onThemeChange = onThemeChange;
      this.branding = branding;
      this.onBrandingChange = onBrandingChange;
      this.onEditAccount = onEditAccount;
      this.onSignOut = onSignOut;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      SettingsUiKt.SettingsIconLambda1(contentPadding, user, permissions, onOverview, onAccounts, onMonitoringProfile,
            onAuditTrail, onTeam, onUssdSetup, onBackups, autoLockMillis, onAutoLockChange, themeMode, onThemeChange,
            branding, onBrandingChange, onEditAccount, onSignOut, (Composer) composer,
            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }
}
