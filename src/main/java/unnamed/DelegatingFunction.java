package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Function reference whose behaviour is chosen by variant. Each variant casts the receiver and
 * both arguments to fixed types, so a mismatch throws ClassCastException.
 * The library-copy variants (0 focusable focus-state change, 17 and the default: a suspending
 * call on a task host) need library internals and wait in DelegatingFunction.2.java.
 */
public final class DelegatingFunction extends FunctionReferenceImpl implements Function2 {

   public final int variant;

   public DelegatingFunction(int variant, Object receiver) {
      // Owner, name and signature are derived from variant. Every variant other than 3 through 12
      // gets the saveCheck metadata on LedgerHost.
      super(2, receiver, ownerFor(variant), nameFor(variant), signatureFor(variant), 0);
      this.variant = variant;
   }

   /**
    * Metadata and flags are supplied directly here and do not depend on variant.
    */
   public DelegatingFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
      super(arity, receiver, owner, name, signature, flags);
      this.variant = variant;
   }

   // Class that declares the referenced member for the given variant.
   private static Class<?> ownerFor(int variant) {
      switch(variant) {
      // Variants 6 to 12 reference members declared on RecordSource, and all others reference
      // members declared on LedgerHost.
      case 6: case 7: case 8: case 9: case 10: case 11: case 12:
         return Repository.class;
      default:
         return ActionSet.class;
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
      // result, which may be the suspension marker. 17 and default are in DelegatingFunction.2.java.
      switch(this.variant) {
      case 1: {
         String password = (String)p0;
         String confirm = (String)p1;
         // The getClass calls act as null checks: a null argument throws NullPointerException
         // here.
         password.getClass();
         confirm.getClass();
         TransactionReviewViewModel viewModel = (TransactionReviewViewModel)this.receiver;
         viewModel.getClass();
         // If the passwords differ, only the error message is set. If there is no current user,
         // nothing happens.
         if(!password.equals(confirm)) {
            viewModel.errorMessage.setValue("Passwords do not match.");
         } else {
            UserAccount user = ((AuthUiState)viewModel.state.getValue()).currentUser;
            if(user != null) {
               // The view model's required password change (KeyedRequestCoroutine) for this user.
               viewModel.changeRequiredPassword(password, confirm);
            }
         }

         return Unit.INSTANCE;
      }
      case 2: {
         WalletBalances target = (WalletBalances)p0;
         String reason = (String)p1;
         target.getClass();
         reason.getClass();
         ActionSet host = (ActionSet)this.receiver;
         host.getClass();
         // While busy is true, further calls are dropped. The flag is set before the launch.
         if(!((Boolean)host.busy.getValue()).booleanValue()) {
            host.busy.setValue(Boolean.valueOf(true));
            // reason is the check type (OPENING, CHECK or CLOSING) the check is saved as.
            host.saveCheck(target, reason);
         }

         return Unit.INSTANCE;
      }
      case 3: {
         String field = (String)p0;
         String value = (String)p1;
         field.getClass();
         value.getClass();
         ActionSet host = (ActionSet)this.receiver;
         host.getClass();
         MutableStateFlow filterState = host.entryState;
         ReconciliationEntryState current = (ReconciliationEntryState)filterState.getValue();
         Map filters = ((ReconciliationEntryState)filterState.getValue()).values;
         filters.getClass();
         // A copy is made so the previous state's map is never mutated. LinkedHashMap keeps
         // insertion order, and an existing key keeps its position when overwritten.
         Map updated = new LinkedHashMap(filters);
         updated.put(field, value);
         filterState.setValue(ReconciliationEntryState.copy(current, updated, null, null, 6));
         return Unit.INSTANCE;
      }
      case 4: {
         String id = (String)p0;
         String label = (String)p1;
         id.getClass();
         label.getClass();
         ActionSet host = (ActionSet)this.receiver;
         host.getClass();
         host.renameCheckField(id, label);
         return Unit.INSTANCE;
      }
      case 5: {
         String id = (String)p0;
         // p1 can be any Number; it is narrowed to int.
         int toIndex = ((Number)p1).intValue();
         id.getClass();
         ActionSet host = (ActionSet)this.receiver;
         host.getClass();
         host.moveCheckField(id, toIndex);
         return Unit.INSTANCE;
      }
      case 6: {
         long id = ((Number)p0).longValue();
         long amountMinor = ((Number)p1).longValue();
         Repository source = (Repository)this.receiver;
         source.getClass();
         source.updateProfit(id, amountMinor);
         return Unit.INSTANCE;
      }
      case 7: {
         long id = ((Number)p0).longValue();
         String reason = (String)p1;
         reason.getClass();
         Repository source = (Repository)this.receiver;
         source.getClass();
         // Cases 7 to 11 differ only in the AttemptAction mode (1, 2, 0, 4, 3) and the message.
         // The modes do not follow case order. (The Repository members carry the messages.)
         source.markFailed(id, reason);
         return Unit.INSTANCE;
      }
      case 8: {
         long id = ((Number)p0).longValue();
         String reason = (String)p1;
         reason.getClass();
         Repository source = (Repository)this.receiver;
         source.getClass();
         source.markUnknown(id, reason);
         return Unit.INSTANCE;
      }
      case 9: {
         long id = ((Number)p0).longValue();
         String reason = (String)p1;
         reason.getClass();
         Repository source = (Repository)this.receiver;
         source.getClass();
         source.cancel(id, reason);
         return Unit.INSTANCE;
      }
      case 10: {
         long id = ((Number)p0).longValue();
         String reason = (String)p1;
         reason.getClass();
         Repository source = (Repository)this.receiver;
         source.getClass();
         source.voidTransaction(id, reason);
         return Unit.INSTANCE;
      }
      case 11: {
         long id = ((Number)p0).longValue();
         String reason = (String)p1;
         reason.getClass();
         Repository source = (Repository)this.receiver;
         source.getClass();
         source.reopen(id, reason);
         return Unit.INSTANCE;
      }
      case 12: {
         RequestData draft = (RequestData)p0;
         Continuation continuation = (Continuation)p1;
         // The timestamp is taken at call time, and the result may be the suspension marker.
         return ((Repository)this.receiver).repository.recordUssdCheck(draft, System.currentTimeMillis(), continuation);
      }
      case 13: {
         long timestampMillis = ((Number)p0).longValue();
         String movementType = (String)p1;
         movementType.getClass();
         ActionSet host = (ActionSet)this.receiver;
         host.getClass();
         // timestampMillis is the movement id and movementType the reason: the reversal is a new
         // movement with its own audit event, whether or not an account is open.
         host.reverseLedgerMovement(timestampMillis, movementType);
         return Unit.INSTANCE;
      }
      case 14: {
         String first = (String)p0;
         String second = (String)p1;
         first.getClass();
         second.getClass();
         MonitoringViewModel viewModel = (MonitoringViewModel)this.receiver;
         viewModel.getClass();
         viewModel.launchAction(new AccessGrantCoroutine(viewModel, first, second), "Monitoring access granted locally.");
         return Unit.INSTANCE;
      }
      case 15: {
         String key = (String)p0;
         boolean enabled = ((Boolean)p1).booleanValue();
         key.getClass();
         TransactionReviewViewModel viewModel = (TransactionReviewViewModel)this.receiver;
         viewModel.getClass();
         UserAccount user = ((AuthUiState)viewModel.state.getValue()).currentUser;
         // When there is no current user, the change is skipped without error.
         if(user != null) {
            viewModel.setActive(key, enabled);
         }

         return Unit.INSTANCE;
      }
      case 16: {
         String key = (String)p0;
         Set items = (Set)p1;
         key.getClass();
         items.getClass();
         TransactionReviewViewModel viewModel = (TransactionReviewViewModel)this.receiver;
         viewModel.getClass();
         UserAccount user = ((AuthUiState)viewModel.state.getValue()).currentUser;
         if(user != null) {
            viewModel.setPermissions(key, items);
         }

         return Unit.INSTANCE;
      }
      // Parked in pending/src/main/java/unnamed/DelegatingFunction.2.java: library-copy variants 0, 17 and the default over private/internal library members (nothing in the tree builds them).
      default:
         throw new NoWhenBranchMatchedException();
      }
   }
}
