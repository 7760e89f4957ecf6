package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One Function1 for many bound actions; kind picks the branch in invoke and fixes what the value
 * and receiver are cast to.
 * The library-copy kinds (0 clickable focus change, 1 Room invalidation notice, 2 job-node
 * cancel, 23 drag/route action, 24 listener registration, and the default: hardware key input
 * to text) need library internals and wait in ActionDispatcher.2.java.
 */
public final class ActionDispatcher extends FunctionReferenceImpl implements Function1 {
   public final int kind;

   public ActionDispatcher(int kind, Object receiver) {
      // Kinds 4 to 7 report a LedgerHost member; every other kind reports confirmAndRecord on
      // RecordSource, whatever its branch in invoke actually does.
      // Arity 1 matches invoke's single argument; the name and signature only describe the
      // reference.
      super(1, receiver, ownerFor(kind), nameFor(kind), signatureFor(kind), 0);
      this.kind = kind;
   }

   /**
    * Takes the reference metadata as given, so kind and metadata need not agree.
    */
   public ActionDispatcher(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, int kind) {
      super(arity, receiver, ownerClass, name, signature, flags);
      this.kind = kind;
   }

   // Kinds 4 to 7 are members of the checks view model (LedgerHost); the others of the records
   // view model (RecordSource).
   private static Class ownerFor(int kind) {
      return kind >= 4 && kind <= 7 ? ActionSet.class : Repository.class;
   }

   private static String nameFor(int kind) {
      switch (kind) {
         case 4: return "setCheckType";
         case 5: return "loadBalances";
         case 6: return "addCheckField";
         case 7: return "archiveCheckField";
         default: return "confirmAndRecord";
      }
   }

   private static String signatureFor(int kind) {
      switch (kind) {
         case 4: return "setCheckType(Ljava/lang/String;)V";
         case 5: return "loadBalances(Ljava/util/Map;)V";
         case 6: return "addCheckField(Ljava/lang/String;)V";
         case 7: return "archiveCheckField(Ljava/lang/String;)V";
         default: return "confirmAndRecord(Lcom/ixratec/momo/domain/model/TransactionDraft;)V";
      }
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object target = this.receiver;
      // A value or receiver of the wrong type for the kind throws ClassCastException. The
      // library-copy kinds, kinds above 24 and negative kinds reach default.
      switch (kind) {
         case 3: {
            SaveRequest input = (SaveRequest)value;
            input.getClass();
            Repository source = (Repository)target;
            source.getClass();
            source.confirmAndRecord(input);
            return unit;
         }
         case 4: {
            String checkType = (String)value;
            checkType.getClass();
            ActionSet host = (ActionSet)target;
            host.getClass();
            MutableStateFlow uiState = host.entryState;
            // Mask 1 keeps the balances and replaces only checkType (4 keeps the commission).
            uiState.setValue(ReconciliationEntryState.copy((ReconciliationEntryState)uiState.getValue(), null, checkType, null, 5));
            return unit;
         }
         case 5: {
            Map balances = (Map)value;
            balances.getClass();
            ActionSet host = (ActionSet)target;
            host.getClass();
            MutableStateFlow uiState = host.entryState;
            String checkType = ((ReconciliationEntryState)uiState.getValue()).checkType;
            // LinkedHashMap keeps the input order. Each value must be a Number and becomes money
            // through its long value.
            LinkedHashMap converted = new LinkedHashMap<>(MapsKt.mapCapacity(balances.size()));
            for (Map.Entry entry : (Set<Map.Entry>)balances.entrySet()) {
               converted.put(entry.getKey(), CurrencyUtils.centsToDecimalString(((Number)entry.getValue()).longValue()));
            }
            // The current checkType is read before the map is replaced, so it carries over.
            uiState.setValue(new ReconciliationEntryState(converted, checkType, 0));
            return unit;
         }
         case 6: {
            String field = (String)value;
            field.getClass();
            ActionSet host = (ActionSet)target;
            host.getClass();
            // Kinds 6 and 7 were one toggler with first argument 0 (add) here and 1 (archive) below.
            host.addCheckField(field);
            return unit;
         }
         case 7: {
            String field = (String)value;
            field.getClass();
            ActionSet host = (ActionSet)target;
            host.getClass();
            host.removeCheckField(field);
            return unit;
         }
         case 8: {
            long amount = ((Number)value).longValue();
            // A set mask bit keeps the current value. 510 is 0b111111110, so only bit 0, the
            // amount, is replaced.
            // 383 is 0b101111111 and leaves only bit 7 clear, so every edit also writes 0 into the
            // eighth slot. (TransactionStore's setters make both copies: the value, then page 0.)
            ((TransactionStore)target).setSelectedDay(amount);
            return unit;
         }
         case 9: {
            String text = (String)value;
            text.getClass();
            TransactionStore model = (TransactionStore)target;
            model.getClass();
            // Mask 507 leaves only bit 2 clear, the third slot, where text is passed.
            model.setTypeFilter(text);
            return unit;
         }
         case 10: {
            String text = (String)value;
            text.getClass();
            TransactionStore model = (TransactionStore)target;
            model.getClass();
            model.setProviderFilter(text);
            return unit;
         }
         case 11: {
            String text = (String)value;
            text.getClass();
            TransactionStore model = (TransactionStore)target;
            model.getClass();
            model.setSourceFilter(text);
            return unit;
         }
         case 12: {
            String text = (String)value;
            text.getClass();
            TransactionStore model = (TransactionStore)target;
            model.getClass();
            model.setSearch(text);
            return unit;
         }
         case 13: {
            DebtorBalance balance = (DebtorBalance)value;
            balance.getClass();
            ActionSet host = (ActionSet)target;
            host.getClass();
            host.openLedger(balance);
            return unit;
         }
         case 14: {
            String shopName = (String)value;
            shopName.getClass();
            MonitoringViewModel manager = (MonitoringViewModel)target;
            manager.getClass();
            manager.launchAction(new ShopNameCoroutine(manager, shopName), "Shop name updated.");
            return unit;
         }
         case 15: {
            long id = ((Number)value).longValue();
            MonitoringViewModel manager = (MonitoringViewModel)target;
            manager.getClass();
            manager.launchAction(new RevokeAccessCoroutine(manager, id), "Monitoring access revoked.");
            return unit;
         }
         case 16: {
            long id = ((Number)value).longValue();
            // Mask 62 is 0b111110 and replaces only the id. Mask 47 below is 0b101111 and also
            // writes 0 into the int slot on every edit. (ReportViewModel's setters do both.)
            ((ReportViewModel)target).setSelectedDay(id);
            return unit;
         }
         case 17: {
            String text = (String)value;
            text.getClass();
            ReportViewModel model = (ReportViewModel)target;
            model.getClass();
            model.setEntityFilter(text);
            return unit;
         }
         case 18: {
            String text = (String)value;
            text.getClass();
            ReportViewModel model = (ReportViewModel)target;
            model.getClass();
            model.setActionFilter(text);
            return unit;
         }
         case 19: {
            String text = (String)value;
            text.getClass();
            ReportViewModel model = (ReportViewModel)target;
            model.getClass();
            model.setSearch(text);
            return unit;
         }
         case 20: {
            String text = (String)value;
            text.getClass();
            TransactionReviewViewModel task = (TransactionReviewViewModel)target;
            task.getClass();
            UserAccount user = ((AuthUiState)task.state.getValue()).currentUser;
            // With no signed-in user the text is ignored and nothing is launched.
            if (user != null) {
               task.resetPermissions(text);
            }

            return unit;
         }
         case 21: {
            String type = (String)value;
            type.getClass();
            ((TransactionTypes)target).getClass();
            // Returns the converted text, not Unit.
            return TransactionTypes.toDisplayName(type);
         }
         case 22: {
            String category = (String)value;
            category.getClass();
            ((BucketLabels)target).getClass();
            return BucketLabels.labelFor(category);
         }
         // Parked in pending/src/main/java/unnamed/ActionDispatcher.2.java: library-copy kinds 0, 1, 2, 23, 24 and the default (key input) over private/internal library members (nothing in the app builds them).
         default:
            throw new NoWhenBranchMatchedException();
      }
   }
}
