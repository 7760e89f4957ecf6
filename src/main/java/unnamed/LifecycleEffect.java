package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import kotlin.jvm.functions.Function1;

/**
 * Kind 1: UpdatePrompt's lifecycle effect: each time the screen resumes, the dialog shows again
 * when the update checker says this update should be offered (a deferred reminder that came due).
 */
public final class LifecycleEffect implements Function1 {
    public final Lifecycle lifecycle;
    public final AppUpdateChecker updateClient;
    public final UpdateInfo update;
    public final MutableState dialogVisible;
    public final int kind;

    public LifecycleEffect(Lifecycle lifecycle, AppUpdateChecker updateClient, UpdateInfo update,
            MutableState dialogVisible, int kind) {
        this.lifecycle = lifecycle;
        this.updateClient = updateClient;
        this.update = update;
        this.dialogVisible = dialogVisible;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        final LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME && updateClient.shouldShow(update)) {
                dialogVisible.setValue(Boolean.TRUE);
            }
        };
        this.lifecycle.addObserver(observer);
        final Lifecycle observed = this.lifecycle;
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                observed.removeObserver(observer);
            }
        };
    }
}
