package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Function reference whose behaviour is chosen by variant. Each variant casts the receiver and
 * both arguments to fixed types, so a mismatch throws ClassCastException.
 */
public final class DelegatingFunction extends FunctionReference implements Function2 {

   public final int variant;

   public DelegatingFunction(int variant, Object receiver) {
      // Owner, name and signature are derived from variant. Every variant other than 3 through 12
      // gets the saveCheck metadata on LedgerHost.
      super(2, 0, ownerFor(variant), receiver, nameFor(variant), signatureFor(variant));
      this.variant = variant;
   }

   /**
    * Metadata and flags are supplied directly here and do not depend on variant.
    */
   public DelegatingFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
      super(arity, flags, owner, receiver, name, signature);
      this.variant = variant;
   }

   // Class that declares the referenced member for the given variant.
   private static Class<?> ownerFor(int variant) {
      switch(variant) {
      // Variants 6 to 12 reference members declared on RecordSource, and all others reference
      // members declared on LedgerHost.
      case 6: case 7: case 8: case 9: case 10: case 11: case 12:
         return RecordSource.class;
      default:
         return LedgerHost.class;
      }
   }

   // Name of the referenced member for the given variant.
   private static String nameFor(int variant) {
      switch(variant) {
      case 3: return "updateBalance";
      case 4: return "renameCheckField";
      case 5: return "moveCheckField";
      case 6: return "updateProfit";
      case 7: return "markFailed";
      case 8: return "markUnknown";
      case 9: return "cancel";
      case 10: return "voidTransaction";
      case 11: return "reopen";
      case 12: return "prepareUssdAttempt";
      default: return "saveCheck";
      }
   }

   // JVM signature of the referenced member for the given variant.
   private static String signatureFor(int variant) {
      switch(variant) {
      case 3: return "updateBalance(Ljava/lang/String;Ljava/lang/String;)V";
      case 4: return "renameCheckField(Ljava/lang/String;Ljava/lang/String;)V";
      case 5: return "moveCheckField(Ljava/lang/String;I)V";
      case 6: return "updateProfit(JJ)V";
      case 7: return "markFailed(JLjava/lang/String;)V";
      case 8: return "markUnknown(JLjava/lang/String;)V";
      case 9: return "cancel(JLjava/lang/String;)V";
      case 10: return "voidTransaction(JLjava/lang/String;)V";
      case 11: return "reopen(JLjava/lang/String;)V";
      case 12: return "prepareUssdAttempt(Lcom/ixratec/momo/domain/model/UssdAttemptDraft;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
      default: return "saveCheck(Lcom/ixratec/momo/domain/model/CheckDraft;Ljava/lang/String;)V";
      }
   }

   // Dispatches on the variant chosen at construction.
   @Override
   public final Object invoke(Object p0, Object p1) {
      // Every branch returns Unit except 12, 17 and default. Those return the suspending call's
      // result, which may be the suspension marker.
      switch(this.variant) {
      case 0: {
         ToggleState prev = (ToggleState)p0;
         ToggleState cur = (ToggleState)p1;
         ToggleOwner owner = (ToggleOwner)this.receiver;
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
      case 1: {
         String password = (String)p0;
         String confirm = (String)p1;
         // The getClass calls act as null checks: a null argument throws NullPointerException
         // here.
         password.getClass();
         confirm.getClass();
         AuthViewModel viewModel = (AuthViewModel)this.receiver;
         viewModel.getClass();
         // If the passwords differ, only the error message is set. If there is no current user,
         // nothing happens.
         if(!password.equals(confirm)) {
            viewModel.tracker.update(null, "Passwords do not match.");
         } else {
            RememberedUser user = ((AuthUiState)viewModel.uiStateHolder.state.getValue()).currentUser;
            if(user != null) {
               viewModel.runTask(new KeyedRequestCoroutine(viewModel, user, password, null, 0));
            }
         }

         return Unit.INSTANCE;
      }
      case 2: {
         SyncTarget target = (SyncTarget)p0;
         String reason = (String)p1;
         target.getClass();
         reason.getClass();
         LedgerHost host = (LedgerHost)this.receiver;
         host.getClass();
         // While busy is true, further calls are dropped. The flag is set before the launch.
         if(!((Boolean)host.busy.getValue()).booleanValue()) {
            host.busy.update(null, Boolean.valueOf(true));
            CoroutineLauncher.launch$default(CollectionUtils.scopeOf(host), null, new SuspendTaskRunner(host, target, reason, null, 9), 3);
         }

         return Unit.INSTANCE;
      }
      case 3: {
         String field = (String)p0;
         String value = (String)p1;
         field.getClass();
         value.getClass();
         LedgerHost host = (LedgerHost)this.receiver;
         host.getClass();
         Tracker filterState = host.filterState;
         FilterState current = (FilterState)filterState.getValue();
         Map filters = ((FilterState)filterState.getValue()).filters;
         filters.getClass();
         // A copy is made so the previous state's map is never mutated. LinkedHashMap keeps
         // insertion order, and an existing key keeps its position when overwritten.
         Map updated = new LinkedHashMap(filters);
         updated.put(field, value);
         filterState.update(null, FilterState.copy$default(current, updated, null, 2));
         return Unit.INSTANCE;
      }
      case 4: {
         String id = (String)p0;
         String label = (String)p1;
         id.getClass();
         label.getClass();
         LedgerHost host = (LedgerHost)this.receiver;
         host.getClass();
         CoroutineLauncher.launch$default(CollectionUtils.scopeOf(host), null, new SuspendTaskRunner(host, id, label, null, 8), 3);
         return Unit.INSTANCE;
      }
      case 5: {
         String id = (String)p0;
         // p1 can be any Number; it is narrowed to int.
         int toIndex = ((Number)p1).intValue();
         id.getClass();
         LedgerHost host = (LedgerHost)this.receiver;
         host.getClass();
         CoroutineLauncher.launch$default(CollectionUtils.scopeOf(host), null, new MoveCheckField(toIndex, host, null, id), 3);
         return Unit.INSTANCE;
      }
      case 6: {
         long id = ((Number)p0).longValue();
         long amountMinor = ((Number)p1).longValue();
         RecordSource source = (RecordSource)this.receiver;
         source.getClass();
         source.execute(new SaveProfitAction(source, id, amountMinor, null), "Profit earned saved.");
         return Unit.INSTANCE;
      }
      case 7: {
         long id = ((Number)p0).longValue();
         String reason = (String)p1;
         reason.getClass();
         RecordSource source = (RecordSource)this.receiver;
         source.getClass();
         // Cases 7 to 11 differ only in the AttemptAction mode (1, 2, 0, 4, 3) and the message.
         // The modes do not follow case order.
         source.execute(new AttemptAction(source, id, reason, null, 1), "Attempt needs review. Actual balance checks remain unchanged.");
         return Unit.INSTANCE;
      }
      case 8: {
         long id = ((Number)p0).longValue();
         String reason = (String)p1;
         reason.getClass();
         RecordSource source = (RecordSource)this.receiver;
         source.getClass();
         source.execute(new AttemptAction(source, id, reason, null, 2), "Transaction marked as needing verification.");
         return Unit.INSTANCE;
      }
      case 9: {
         long id = ((Number)p0).longValue();
         String reason = (String)p1;
         reason.getClass();
         RecordSource source = (RecordSource)this.receiver;
         source.getClass();
         source.execute(new AttemptAction(source, id, reason, null, 0), "Transaction attempt cancelled.");
         return Unit.INSTANCE;
      }
      case 10: {
         long id = ((Number)p0).longValue();
         String reason = (String)p1;
         reason.getClass();
         RecordSource source = (RecordSource)this.receiver;
         source.getClass();
         source.execute(new AttemptAction(source, id, reason, null, 4), "Completed transaction voided. The original record remains in history.");
         return Unit.INSTANCE;
      }
      case 11: {
         long id = ((Number)p0).longValue();
         String reason = (String)p1;
         reason.getClass();
         RecordSource source = (RecordSource)this.receiver;
         source.getClass();
         source.execute(new AttemptAction(source, id, reason, null, 3), "Transaction reopened as Pending.");
         return Unit.INSTANCE;
      }
      case 12: {
         UssdRequestInput draft = (UssdRequestInput)p0;
         Continuation continuation = (Continuation)p1;
         // The timestamp is taken at call time, and the result may be the suspension marker.
         return ((RecordSource)this.receiver).repository.submit(draft, System.currentTimeMillis(), continuation);
      }
      case 13: {
         long timestampMillis = ((Number)p0).longValue();
         String movementType = (String)p1;
         movementType.getClass();
         LedgerHost host = (LedgerHost)this.receiver;
         host.getClass();
         LedgerUpdate update = (LedgerUpdate)host.ledgerUpdate.getValue();
         Long debtorId;
         // The debtor id is null when there is no ledger update or no debtor, and the audit runs
         // either way.
         if(update != null) {
            DebtorBalance debtor = update.debtor;
            if(debtor != null) {
               debtorId = debtor.id;
               CoroutineLauncher.launch$default(CollectionUtils.scopeOf(host), null, new MovementAuditCoroutine(host, timestampMillis, movementType, debtorId, null), 3);
               return Unit.INSTANCE;
            }
         }

         debtorId = null;
         CoroutineLauncher.launch$default(CollectionUtils.scopeOf(host), null, new MovementAuditCoroutine(host, timestampMillis, movementType, debtorId, null), 3);
         return Unit.INSTANCE;
      }
      case 14: {
         String first = (String)p0;
         String second = (String)p1;
         first.getClass();
         second.getClass();
         MonitoringViewModel viewModel = (MonitoringViewModel)this.receiver;
         viewModel.getClass();
         viewModel.execute(new AccessGrantCoroutine(viewModel, first, second, null, 1), "Monitoring access granted locally.");
         return Unit.INSTANCE;
      }
      case 15: {
         String key = (String)p0;
         boolean enabled = ((Boolean)p1).booleanValue();
         key.getClass();
         AuthViewModel viewModel = (AuthViewModel)this.receiver;
         viewModel.getClass();
         RememberedUser user = ((AuthUiState)viewModel.uiStateHolder.state.getValue()).currentUser;
         // When there is no current user, the change is skipped without error.
         if(user != null) {
            viewModel.runTask(new UserFlagCoroutine(viewModel, user, key, enabled, null));
         }

         return Unit.INSTANCE;
      }
      case 16: {
         String key = (String)p0;
         Set items = (Set)p1;
         key.getClass();
         items.getClass();
         AuthViewModel viewModel = (AuthViewModel)this.receiver;
         viewModel.getClass();
         RememberedUser user = ((AuthUiState)viewModel.uiStateHolder.state.getValue()).currentUser;
         if(user != null) {
            viewModel.runTask(new UserSetCoroutine(viewModel, user, key, items, null));
         }

         return Unit.INSTANCE;
      }
      case 17: {
         Function1 block = (Function1)p0;
         Continuation continuation = (Continuation)p1;
         // Variant 17 and the default branch behave identically.
         return CollectionUtils.runSuspending((TaskHost)this.receiver, block, continuation);
      }
      default: {
         Function1 block = (Function1)p0;
         Continuation continuation = (Continuation)p1;
         return CollectionUtils.runSuspending((TaskHost)this.receiver, block, continuation);
      }
      }
   }
}
