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
/** Kind 0: fields of the edit-account dialog (name, username). */
public final class EditFieldsLambda implements Function2 {
    private final MutableState displayName;
    private final MutableState username;
    private final int kind;

    public EditFieldsLambda(MutableState displayName, MutableState username, int kind) {
        this.displayName = displayName;
        this.username = username;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AuthForms.editFields(displayName, username, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
