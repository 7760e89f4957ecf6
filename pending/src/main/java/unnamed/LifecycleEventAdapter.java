/*
 * Lifecycle observer that forwards state events in one of three ways, chosen by kind. Kind 0 sends
 * each event to the matching DefaultLifecycleCallbacks method and then to an optional delegate
 * observer. Kind 1 waits for ON_START, then unregisters itself and runs a pending task. Kind 2,
 * built by the single-argument constructor, invokes the handlers that the per-class ClassInfo
 * lists for the event and for ON_ANY.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class LifecycleEventAdapter implements StateEventObserver {
   // Selects how events are forwarded.
   public final int kind;
   public final Object target;
   public final Object helper;

   public LifecycleEventAdapter(LifecycleTarget target) {
      this.kind = 2;
      this.target = target;
      ClassInfoCache cache = ClassInfoCache.INSTANCE;
      Class type = target.getClass();
      // Class info is looked up in the shared cache by the target's class, and createInfo is
      // called only when the lookup returns null.
      ClassInfo info = (ClassInfo) cache.callbacks.get(type);
      this.helper = info == null ? cache.createInfo(type, null) : info;
   }

   @Override
   public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
      int kind = this.kind;
      Object target = this.target;
      Object helper = this.helper;
      switch (kind) {
         // Kind 0 forwards each event to the callbacks, then to the optional helper; ON_ANY is
         // rejected.
         case 0: {
            DefaultLifecycleCallbacks callbacks = (DefaultLifecycleCallbacks) target;
            switch (event) {
               case ON_CREATE:
                  callbacks.onCreate(source);
                  break;
               case ON_PAUSE:
                  callbacks.onPause(source);
                  break;
               case ON_DESTROY:
                  callbacks.onDestroy(source);
                  break;
               case ON_START:
                  callbacks.onStart(source);
                  break;
               case ON_RESUME:
                  callbacks.onResume(source);
                  break;
               case ON_STOP:
                  callbacks.onStop(source);
                  break;
               case ON_ANY:
                  Failures.illegalArgument("ON_ANY must not been send by anybody");
                  return;
               default:
                  Failures.unreachable();
                  return;
            }
            StateEventObserver delegate = (StateEventObserver) helper;
            if (delegate != null) {
               delegate.onStateChanged(source, event);
            }
            return;
         }
         case 1:
            // The observer removes itself before perform() is called, so the task is triggered by
            // the first ON_START this adapter receives.
            if (event == LifecycleEvent.ON_START) {
               ((ObservedLifecycle) target).removeObserver(this);
               ((PendingStartTask) helper).perform();
            }
            return;
         default: {
            ClassInfo info = (ClassInfo) helper;
            LifecycleTarget lifecycleTarget = (LifecycleTarget) target;
            HashMap handlers = info.eventHandlers;
            // Handlers registered for the exact event run before handlers registered for ON_ANY,
            // and both kinds receive the actual event.
            ClassInfo.invokeCallbacks((List) handlers.get(event), source, event, lifecycleTarget);
            ClassInfo.invokeCallbacks((List) handlers.get(LifecycleEvent.ON_ANY), source, event, lifecycleTarget);
            return;
         }
      }
   }

   /**
    * The helper's type must match the cast that kind uses in onStateChanged: a StateEventObserver
    * or null for kind 0, a PendingStartTask for kind 1, and a ClassInfo for any other kind.
    */
   public LifecycleEventAdapter(Object target, int kind, Object helper) {
      this.kind = kind;
      this.target = target;
      this.helper = helper;
   }
}
