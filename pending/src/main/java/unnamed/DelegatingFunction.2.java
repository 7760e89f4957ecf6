package unnamed;

/*
 * The rest of DelegatingFunction (see DelegatingFunction.java): the library-copy variants of the
 * merged Function2, left out of the build because each acts on library internals and no app code
 * builds these variants:
 * - variant 0: compose foundation's FocusableNode focus-state change (private: pins the pinnable
 *   container, emits FocusInteraction Focus/Unfocus, invalidates semantics);
 * - variant 17 and the default: a suspending call with a block on a task host (not identified).
 */
public final class DelegatingFunction {
   // The invoke branches of these variants, as in the first commit (receiver = this.receiver).
   public final Object invoke(int variant, Object receiver, Object p0, Object p1) {
      switch(variant) {
      case 0: {
         ToggleState prev = (ToggleState)p0;
         ToggleState cur = (ToggleState)p1;
         ToggleOwner owner = (ToggleOwner)receiver;
         // Nothing happens unless the owner is enabled and the on state differs between prev and
         // cur.
         if(owner.enabled) {
            boolean now = cur.isOn();
            if(now != prev.isOn()) {
               Function1 toggle = owner.toggle;
               if(toggle != null) {
                  toggle.invoke(Boolean.valueOf(now));
               }

               // Switching on launches a job, registers a handler and starts any subscription the
               // handler left in the holder. If none was left, the stored subscription is null.
               if(now) {
                  CoroutineLauncher.launch$default(owner.scope(), null, new ToggleJob(owner, null, 3), 3);
                  ResultHolder holder = new ResultHolder();
                  LedgerMath.register(owner, new ToggleHandlerLambda(holder, 21, owner));
                  Subscription subscription = (Subscription)holder.value;
                  if(subscription != null) {
                     subscription.start();
                  } else {
                     subscription = null;
                  }

                  owner.subscription = subscription;
                  ToggleTarget target = owner.target;
                  if(target != null && target.options().enabled) {
                     owner.refresh();
                  }
               } else {
                  // Switching off disposes the old subscription before clearing it and always
                  // refreshes.
                  Subscription current = owner.subscription;
                  if(current != null) {
                     current.dispose();
                  }

                  owner.subscription = null;
                  owner.refresh();
               }

               ChangeLog.notifyChanged(owner);
               Listener2 targetListener = owner.listener;
               if(targetListener != null) {
                  Callback previous = owner.callback;
                  if(now) {
                     // An existing callback is passed to attach in a CallbackWrapper before a new
                     // Callback replaces it. Switching off does the same but creates no new
                     // callback.
                     if(previous != null) {
                        owner.attach(targetListener, new CallbackWrapper(previous));
                        owner.callback = null;
                     }

                     Callback created = new Callback();
                     owner.attach(targetListener, created);
                     owner.callback = created;
                  } else if(previous != null) {
                     owner.attach(targetListener, new CallbackWrapper(previous));
                     owner.callback = null;
                  }
               }
            }
         }

         return Unit.INSTANCE;
      }
      case 17: {
         Function1 block = (Function1)p0;
         Continuation continuation = (Continuation)p1;
         // Variant 17 and the default branch behave identically.
         return CollectionUtils.runSuspending((TaskHost)receiver, block, continuation);
      }
      default: {
         Function1 block = (Function1)p0;
         Continuation continuation = (Continuation)p1;
         return CollectionUtils.runSuspending((TaskHost)receiver, block, continuation);
      }
      }
   }
}
