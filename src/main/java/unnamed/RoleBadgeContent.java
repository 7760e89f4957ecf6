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
/** Header card content of the auth screens: the brand mark (AuthForms.roleBadge). */
public final class RoleBadgeContent implements Function3 {
    private final BrandMark role;
    private final int kind;

    public RoleBadgeContent(BrandMark role, int kind) {
        this.role = role;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        AuthForms.roleBadge(role, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
