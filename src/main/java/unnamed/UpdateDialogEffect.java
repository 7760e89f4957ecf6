package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The update dialog's dismiss: unless a download runs, defers the reminder for this version by a
 * day and hides the dialog (same logic as ActionStateTask case 2).
 */
public final class UpdateDialogEffect implements Function0 {
    public final MutableState downloading;
    public final AppUpdateChecker updateClient;
    public final UpdateInfo update;
    public final MutableState dialogVisible;

    public UpdateDialogEffect(MutableState downloading, AppUpdateChecker updateClient, UpdateInfo update,
            MutableState dialogVisible) {
        this.downloading = downloading;
        this.updateClient = updateClient;
        this.update = update;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke() {
        if (!((Boolean) this.downloading.getValue()).booleanValue()) {
            MoMoComposeHelpers.deferUpdateReminder(this.updateClient, this.update, this.dialogVisible);
        }
        return Unit.INSTANCE;
    }
}
