package unnamed;

import java.lang.reflect.Field;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CompletedExceptionally;

/**
 * Completion state of a continuation that was cancelled. Without an explicit cause,
 * a CancellationException naming the continuation is used.
 */
public final class CancelledContinuationException extends CompletedExceptionally {

   // Offset of _resumed$volatile, used for atomic updates through Unsafe.
   public static final long resumedOffset;

   /**
    * The static block looks this field up by the name _resumed$volatile, so renaming it makes
    * class initialization fail. It starts at 0.
    */
   private volatile int _resumed$volatile = 0;

   public CancelledContinuationException(
         CancellableContinuation continuation,
         Throwable cause,
         boolean retryOnCancellation) {
      // retryOnCancellation passes to CompletionFailure unchanged. Only a null cause is replaced.
      super((cause != null) ? cause : new CancellationException("Continuation " + continuation + " was cancelled normally"), retryOnCancellation);
   }

   static {
      try {
         Field field = CancelledContinuationException.class.getDeclaredField("_resumed$volatile");
         long offset = UnsafeHolder.UNSAFE.objectFieldOffset(field);
         resumedOffset = offset;
      } catch (Throwable undeclared$) {
         // rethrow lets a checked NoSuchFieldException leave the static block unwrapped. It never
         // returns normally, so the throw here only ends the block.
         throw rethrow(undeclared$);
      }
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
