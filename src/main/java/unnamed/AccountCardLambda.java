package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Content of the settings screen's account card (kind 6): the user, Edit account and Sign out (SettingsDialogs.accountCard). */
public final class AccountCardLambda implements Function3 {
   private final UserAccount user;
   private final Function0 onEditAccount;
   private final Function0 onSignOut;
   private final int kind;

   public AccountCardLambda(UserAccount user, Function0 onEditAccount, Function0 onSignOut, int kind) {
      this.user = user;
      this.onEditAccount = onEditAccount;
      this.onSignOut = onSignOut;
      this.kind = kind;
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      SettingsDialogs.accountCard(user, onEditAccount, onSignOut, (Composer) composer, 0);
      return Unit.INSTANCE;
   }
}
