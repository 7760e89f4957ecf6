package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import java.util.Set;

/** The signed-in account card on the Users & Permissions screen (AuthForms.accountSummary). */
public final class AccountSummaryContent implements Function3 {
    private final UserAccount userAccount;
    private final int kind;
    private final Set permissions;

    public AccountSummaryContent(UserAccount userAccount, int kind, Set permissions) {
        this.userAccount = userAccount;
        this.kind = kind;
        this.permissions = permissions;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        AuthForms.accountSummary(userAccount, permissions, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
