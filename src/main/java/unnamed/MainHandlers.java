/*
 * Builds an asynchronous Handler for the main looper once, at class load, and wraps it in
 * MainHandlerWrapper. Any failure becomes a FailureResult, and the wrapper is then null.
 * createAsync prefers the public factory available from API 28. Below that it uses the
 * three-argument constructor with async set to true, or a plain Handler when that constructor does
 * not exist.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;
import kotlin.Result;
import kotlinx.coroutines.android.HandlerContext;

public abstract class MainHandlers {
    public static final int NONE;
    private static volatile Choreographer choreographer;

    static {
        NONE = 0;
        Object outcome;
        try {
            outcome = new HandlerContext(createAsync(Looper.getMainLooper()), null);
        } catch (Throwable e) {
            outcome = new Result.Failure(e);
        }
        HandlerContext mainWrapper = (HandlerContext) (outcome instanceof Result.Failure ? null : outcome);
    }

    // Creates an asynchronous Handler, reflectively, for the given looper
    public static final Handler createAsync(Looper looper) {
        try {
            // The static factory is invoked reflectively with a null receiver. getClass rejects a
            // null return.
            if (Build.VERSION.SDK_INT >= 28) {
                Class[] parameterTypes = {Looper.class};
                Object handler = Handler.class.getDeclaredMethod("createAsync", parameterTypes).invoke(null, looper);
                handler.getClass();
                return (Handler) handler;
            }
            Constructor<Handler> declaredConstructor;
            try {
                // The constructor's boolean argument requests asynchronous messages. If the
                // constructor is missing, an ordinary handler is returned instead of failing.
                declaredConstructor = Handler.class
                        .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
            } catch (NoSuchMethodException e) {
                return new Handler(looper);
            }
            return declaredConstructor.newInstance(looper, null, Boolean.TRUE);
        } catch (Throwable thrown) {
            // Reflection failures are rethrown as-is without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
