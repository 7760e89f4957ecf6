package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.functions.Function1;

/**
 * Kind 7: the DisposableEffect that SettingsUiKt.rememberContentHolder keys on its ContentHolder.
 * The holder opens nothing while it is composed, so its dispose has nothing to release.
 */
public final class HolderDisposeLambda implements Function1 {
    private final int kind;
    private final ContentHolder holder;

    public HolderDisposeLambda(int kind, ContentHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object scope) {
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
            }
        };
    }
}
