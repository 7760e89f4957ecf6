package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The update dialog's confirm button: downloads, verifies and installs (HomeForms.updateConfirm). */
public final class UpdateContent implements Function2 {
    public final CoroutineScope scope;
    public final Function2 launcher;
    public final MutableState installState;
    public final MutableState downloading;
    public final MutableState statusText;
    public final MutableState detailText;
    public final MutableState errorText;
    public final AppUpdateChecker updateClient;
    public final UpdateInfo update;

    public UpdateContent(CoroutineScope scope, Function2 launcher, MutableState installState, MutableState downloading,
            MutableState statusText, MutableState detailText, MutableState errorText, AppUpdateChecker updateClient,
            UpdateInfo update) {
        this.scope = scope;
        this.launcher = launcher;
        this.installState = installState;
        this.downloading = downloading;
        this.statusText = statusText;
        this.detailText = detailText;
        this.errorText = errorText;
        this.updateClient = updateClient;
        this.update = update;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            HomeForms.updateConfirm(this.scope, this.launcher, this.installState, this.downloading, this.statusText,
                    this.detailText, this.errorText, this.updateClient, this.update, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
