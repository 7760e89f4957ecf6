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
/** The add-user dialog's create callback: createUser(name, username, password, role), then closes the dialog. */
public final class AddUserLambda implements Function4 {
    private final Function4 createUser;
    private final MutableState showAddUser;

    public AddUserLambda(Function4 createUser, MutableState showAddUser) {
        this.createUser = createUser;
        this.showAddUser = showAddUser;
    }

    @Override
    public Object invoke(Object name, Object username, Object password, Object role) {
        createUser.invoke(name, username, password, role);
        showAddUser.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
