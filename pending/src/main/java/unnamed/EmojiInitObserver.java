/*
 * Lifecycle observer that, on resume, posts an EmojiLoadTask to the main looper 500 ms later and
 * then removes itself, so one registration posts once. On API 28 and above the handler comes from
 * AsyncHandlers.create; older versions use a plain Handler.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitObserver implements ResumeObserver {
    public final LifecycleHandle callback;

    public EmojiInitObserver(EmojiCompatInitializer emojiCompatInitializer, LifecycleHandle lifecycle) {
        this.callback = lifecycle;
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        // Start loading shortly after the first resume, then stop observing.
        (Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.create(Looper.getMainLooper()) : new Handler(Looper.getMainLooper())).postDelayed(new EmojiLoadTask(), 500L);
        this.callback.removeObserver(this);
    }
}
