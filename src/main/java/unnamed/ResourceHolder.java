package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.RememberObserver;
import kotlin.jvm.functions.Function1;

/**
 * Holds at most one handle from provider, between onRemembered and onForgotten; onAbandoned does
 * nothing.
 */
public final class ResourceHolder implements RememberObserver {
    public final Function1 provider;
    public DisposableEffectResult handle;

    public ResourceHolder(Function1 provider) {
        this.provider = provider;
    }

    // Runs the effect and keeps the handle it returns
    @Override
    public final void onRemembered() {
        this.handle = (DisposableEffectResult) this.provider.invoke(new DisposableEffectScope());
    }

    @Override
    public final void onAbandoned() {
    }

    // Releases the handle from the last run, if any
    @Override
    public final void onForgotten() {
        DisposableEffectResult current = this.handle;
        if (current != null) {
            current.dispose();
        }
        // Cleared so a second onForgotten releases nothing.
        this.handle = null;
    }
}
