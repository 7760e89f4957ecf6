package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlinx.coroutines.android.HandlerDispatcherKt;

/**
 * kotlinx.coroutines.android's Looper.asHandler(async) under the name the first commit calls it by.
 */
public final class HandlerFactory {
    private HandlerFactory() {
    }

    /** An asynchronous Handler on the looper: Looper.asHandler(async = true). */
    public static Handler createAsync(Looper looper) {
        return HandlerDispatcherKt.asHandler(looper, true);
    }
}
