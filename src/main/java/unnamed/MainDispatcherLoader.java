/*
 * Sets up the main-thread coroutine dispatcher a once, when the class is loaded. The candidate
 * factory list here holds only an AndroidDispatcherFactory, and the first entry is taken. The main
 * Looper is turned into a handler by asHandler with true as its second argument and wrapped in a
 * HandlerContext. When no factory or no main looper is found, the message goes to
 * Failures.illegalState, and a stays null if that call returns.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import kotlinx.coroutines.internal.SystemPropsKt;

import kotlin.sequences.SequencesKt;

public abstract class MainDispatcherLoader {
   public static final HandlerDispatcher a;

   static {
      // Reading the field makes sure its class is initialised first.
      int cpuCount = SystemPropsKt.getAVAILABLE_PROCESSORS();
      Object factory = null;
      String fastServiceLoadingProp = null;

      try {
         fastServiceLoadingProp = System.getProperty("kotlinx.coroutines.fast.service.loader");
      } catch (SecurityException e) {
      }

      if (fastServiceLoadingProp != null) {
         Boolean.parseBoolean(fastServiceLoadingProp);
      }

      Iterator factories;
      try {
         // Any error while building the factory list is rethrown as a ServiceConfigurationError,
         // with the original error as its cause.
         factories = Arrays.asList(new AndroidDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
      } catch (Throwable e) {
         throw new ServiceConfigurationError(e.getMessage(), e);
      }

      Iterator candidates = SequencesKt.toList(SequencesKt.asSequence(factories)).iterator();
      if (candidates.hasNext()) {
         factory = candidates.next();
         // Only the first factory is used; the rest are passed over.
         while (candidates.hasNext()) {
            candidates.next();
         }
      }

      HandlerDispatcher dispatcher = null;
      // The factory check comes first, so a missing factory reports the dependency message before
      // the main looper is queried.
      if (factory != null) {
         Looper mainLooper = Looper.getMainLooper();
         if (mainLooper != null) {
            dispatcher = new HandlerContext(HandlerDispatcherKt.asHandler(mainLooper, true), null);
         } else {
            Failures.illegalState("The main looper is not available");
         }
      } else {
         Failures.illegalState("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
      }

      a = dispatcher;
   }
}
