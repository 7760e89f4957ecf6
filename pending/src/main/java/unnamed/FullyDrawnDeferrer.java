/*
 * Runs a submitted action on the next draw of the activity's decor view. Once the activity's
 * reporter flag is set, or once 10 seconds of uptime have passed, it detaches itself as a draw
 * listener. execute stores the action and forces a redraw, onDraw consumes the action, and run
 * removes the listener.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import com.ixratec.momo.MainActivity;

public final class FullyDrawnDeferrer implements DeferredExecutor, ViewTreeObserver.OnDrawListener, Runnable {
    public final MainActivity activity;
    public final long deadline;
    public boolean listenerRegistered;
    public Runnable pendingAction;

    public FullyDrawnDeferrer(MainActivity activity) {
        this.activity = activity;
        // The deadline is fixed at construction, so the 10 000 ms window counts from creation, not
        // from attachTo.
        this.deadline = SystemClock.uptimeMillis() + 10_000L;
        this.listenerRegistered = false;
    }

    public final void attachTo(View view) {
        if (!listenerRegistered) {
            listenerRegistered = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public void execute(Runnable runnable) {
        this.pendingAction = runnable;
        View decorView = activity.getWindow().getDecorView();
        if (listenerRegistered) {
            // invalidate is called directly only on the main thread; other threads use
            // postInvalidate.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            decorView.postOnAnimation(new AnimationCallback(4, this));
        }
    }

    @Override
    public void onDraw() {
        Runnable runnable = this.pendingAction;
        if (runnable != null) {
            runnable.run();
            this.pendingAction = null;

            jr0 reporter = activity.mFullyDrawnReporter;
            boolean finished;
            synchronized(reporter.a) {
                finished = reporter.b;
            }
            if (finished) {
                listenerRegistered = false;
                // Removal is posted rather than done inline because a draw listener cannot be
                // removed while draws are being dispatched.
                activity.getWindow().getDecorView().post(this);
            }
            return;
        }
        if (SystemClock.uptimeMillis() > deadline) {
            listenerRegistered = false;
            activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public void run() {
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
