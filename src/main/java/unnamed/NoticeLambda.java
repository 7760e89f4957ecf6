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
/**
 * Multi-case lambda of AuthScreens: kind 2 restarts showNotice, kind 4 is the permission editor's
 * dismiss slot (role defaults / cancel), kind 1 its "Save" button.
 */
public final class NoticeLambda implements Function2 {
    private final int kind;
    private final int changed;
    private final Object a;
    private final Object b;

    public NoticeLambda(int changed, int kind, String message, Function0 onDismiss) {
        this.changed = changed;
        this.kind = kind;
        this.a = message;
        this.b = onDismiss;
    }

    public NoticeLambda(Function1 onSaveSet, MutableState selected) {
        this.changed = 0;
        this.kind = 1;
        this.a = onSaveSet;
        this.b = selected;
    }

    public NoticeLambda(Function0 onResetDefaults, int kind, Function0 onDismiss) {
        this.changed = 0;
        this.kind = kind;
        this.a = onResetDefaults;
        this.b = onDismiss;
    }

    /** Kind 19: restart lambda of CounterScreens.ConfirmationSheet (the grant-access dialog). */
    public NoticeLambda(int changed, int kind, Function0 onDismiss, Function2 onConfirm) {
        this.changed = changed;
        this.kind = kind;
        this.a = onDismiss;
        this.b = onConfirm;
    }

    /**
     * Kind 18: the grant-access dialog's confirm callback (user id, name): grants the access and
     * closes the dialog.
     */
    public NoticeLambda(Function2 onAddAccess, int kind, MutableState showDialog) {
        this.changed = 0;
        this.kind = kind;
        this.a = onAddAccess;
        this.b = showDialog;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (kind) {
            case 18:
                // Here the two values are the typed user id and name, not a composer.
                ((Function2) a).invoke(composer, ignored);
                ((MutableState) b).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                CounterScreens.ConfirmationSheet((Function0) a, (Function2) b, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 1:
                AuthForms.permissionSave((Function1) a, (MutableState) b, (Composer) composer, 0);
                break;
            case 2:
                AuthScreens.showNotice((String) a, (Function0) b, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            default:
                AuthForms.permissionDismiss((Function0) a, (Function0) b, (Composer) composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
