package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 1: ScreenTopBar's recompose block (title, subtitle, caption, onBack, changed). Kind 3: the
 * update dialog's "Later" button (updateClient, update, dialogVisible, downloading), which defers
 * the reminder unless a download runs (UpdateDialogEffect).
 */
public final class IndexedCallback implements Function2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int changed;
    public final int kind;

    public IndexedCallback(String title, String subtitle, String caption, Function0 onBack, int changed, int kind) {
        this.a = title;
        this.b = subtitle;
        this.c = caption;
        this.d = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    public IndexedCallback(AppUpdateChecker updateClient, UpdateInfo update, MutableState dialogVisible,
            MutableState downloading, int kind) {
        this.a = updateClient;
        this.b = update;
        this.c = dialogVisible;
        this.d = downloading;
        this.changed = 0;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ((Integer) obj2).intValue();
        if (this.kind == 1) {
            MoMoComposeHelpers.ScreenTopBar((String) this.a, (String) this.b, (String) this.c, (Function0) this.d, composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
        }
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            MutableState downloading = (MutableState) this.d;
            HomeForms.textButton("Later", !((Boolean) downloading.getValue()).booleanValue(),
                    new UpdateDialogEffect(downloading, (AppUpdateChecker) this.a, (UpdateInfo) this.b, (MutableState) this.c),
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
