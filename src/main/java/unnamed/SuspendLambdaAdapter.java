/*
 * Runs one of many two-argument operations, chosen by the integer opId that the object keeps for
 * its lifetime. The first constructor passes that opId through ownerOf, methodName and descriptor,
 * so the owner class, name and signature given to SlotContent match the branch that invokeSuspend
 * will run; the second constructor takes them explicitly. invokeSuspend casts the receiver and
 * both arguments to the types its branch expects, so an opId paired with the wrong receiver fails
 * with ClassCastException at call time. Most branches launch work or update state and return
 * co2.a; branches 1, 13 and 18 onward return a computed value.
 */
package unnamed;

import android.database.Cursor;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SuspendLambdaAdapter extends FunctionReferenceImpl implements Function2 {
    /**
     * Picks the declaring class reported for an opId. Ids 7 through 13 resolve to Repository, and
     * every other value, including ids with no case here, falls to ActionSet.
     */
    private static Class<?> ownerOf(int i) {
        switch (i) {
            case 7: // updateProfit
            case 8: // markFailed
            case 9: // markUnknown
            case 10: // cancel
            case 11: // voidTransaction
            case 12: // reopen
            case 13: // prepareUssdAttempt
                return Repository.class;
            default:
                return ActionSet.class;
        }
    }

    /**
     * Gives the reported method name for an opId; any value outside 4 to 14 takes the default
     * branch.
     */
    private static String methodName(int i) {
        switch (i) {
            case 4: // updateBalance
                return "updateBalance";
            case 5: // renameCheckField
                return "renameCheckField";
            case 6: // moveCheckField
                return "moveCheckField";
            case 7: // updateProfit
                return "updateProfit";
            case 8: // markFailed
                return "markFailed";
            case 9: // markUnknown
                return "markUnknown";
            case 10: // cancel
                return "cancel";
            case 11: // voidTransaction
                return "voidTransaction";
            case 12: // reopen
                return "reopen";
            case 13: // prepareUssdAttempt
                return "prepareUssdAttempt";
            case 14: // reverseLedgerMovement
                return "reverseLedgerMovement";
            default:
                return "saveCheck";
        }
    }

    /**
     * Gives the signature string for the same opId, so it must change together with methodName
     * when a case is added. Only id 13 has a trailing Continuation parameter and an Object return,
     * the shape of a suspending call; the others return void.
     */
    private static String descriptor(int i) {
        switch (i) {
            case 4: // updateBalance
                return "updateBalance(Ljava/lang/String;Ljava/lang/String;)V";
            case 5: // renameCheckField
                return "renameCheckField(Ljava/lang/String;Ljava/lang/String;)V";
            case 6: // moveCheckField
                return "moveCheckField(Ljava/lang/String;I)V";
            case 7: // updateProfit
                return "updateProfit(JJ)V";
            case 8: // markFailed
                return "markFailed(JLjava/lang/String;)V";
            case 9: // markUnknown
                return "markUnknown(JLjava/lang/String;)V";
            case 10: // cancel
                return "cancel(JLjava/lang/String;)V";
            case 11: // voidTransaction
                return "voidTransaction(JLjava/lang/String;)V";
            case 12: // reopen
                return "reopen(JLjava/lang/String;)V";
            case 13: // prepareUssdAttempt
                return "prepareUssdAttempt(Lcom/ixratec/momo/domain/model/UssdAttemptDraft;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 14: // reverseLedgerMovement
                return "reverseLedgerMovement(JLjava/lang/String;)V";
            default:
                return "saveCheck(Lcom/ixratec/momo/domain/model/CheckDraft;Ljava/lang/String;)V";
        }
    }

    /**
     * Chooses the branch in invokeSuspend; each constructor sets it once.
     */
    public final int opId;

    /**
     * Derives all reflective metadata from the opId alone, with arity 2 and flags 0.
     */
    public SuspendLambdaAdapter(int i, Object obj) {
        super(2, obj, ownerOf(i), methodName(i), descriptor(i), 0);
        this.opId = i;
    }

    /**
     * Lets a caller give arity, flags, owner, name and signature directly instead of deriving them
     * from the opId.
     */
    public SuspendLambdaAdapter(int arity, Object obj, Class c, String name, String signature, int flags, int i) {
        super(arity, obj, c, name, signature, flags);
        this.opId = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = opId;
        Unit unit = Unit.INSTANCE;
        // The receiver held by SlotContent is the object each branch acts on, and its expected
        // type differs by opId.
        Object self = this.receiver;

        switch (i) {
            // Case 0 is parked in pending/src/main/java/unnamed/SuspendLambdaAdapter.2.java (a
            // library focus-state change; its other version, DelegatingFunction variant 0, is parked too).
            // Returns stored phone numbers that begin with the normalized keyword, newest first,
            // capped at limit.
            case 1: {
                String keyword = (String) p1;
                int limit = ((Number) p2).intValue();
                ClientNumberStore store = (ClientNumberStore) self;
                String number = ClientNumberText.normalizePhoneQuery(keyword);
                // (ok0.e below is the empty list; CollectionBuilders.n/h, CollectionsKt's list builder.)
                // Only prefixes of 5 to 10 characters with a positive limit reach the database. A
                // null normalization, a shorter or longer prefix, or a limit of 0 returns ok0.e
                // without a query. Example: a keyword that normalizes to "0244" (4 characters)
                // returns ok0.e.
                if (number != null && number.length() >= 5 && number.length() < 11 && limit > 0) {
                    // ':' sorts right after '9', so this bounds every number starting with the prefix
                    Cursor cursor = store.helper.getReadableDatabase().rawQuery("SELECT phone FROM clients WHERE phone >= ? AND phone < ? ORDER BY created_at DESC, rowid DESC LIMIT ?", new String[]{number, number.concat(":"), String.valueOf(limit)});
                    // Example: prefix "02441" searches from "02441" up to "02441:". That range
                    // takes "0244123456" but not "0244212345", whose fifth character '2' sorts
                    // above '1'. Ties on created_at fall back to rowid, and the limit is bound as
                    // a string parameter.
                    Object list;
                    try {
                        // Rows are gathered into the builder from CollectionBuilders.n, and
                        // CollectionBuilders.h turns it into the returned list only after every
                        // row is read.
                        List numbers = CollectionsKt.createListBuilder();
                        while (cursor.moveToNext()) {
                            String string = cursor.getString(0);
                            numbers.add(string);
                        }
                        list = CollectionsKt.build(numbers);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(cursor, th);
                        }
                    }
                    cursor.close();
                    return list;
                } else {
                    return CollectionsKt.emptyList();
                }
            }
            // Cases 2 to 6 are parked in pending/src/main/java/unnamed/SuspendLambdaAdapter.2.java:
            // the program builds their other version, DelegatingFunction variants 1 to 5.
            case 7: {
                long transactionId = ((Number) p1).longValue();
                long profit = ((Number) p2).longValue();
                Repository repository = (Repository) self;
                // Cases 7 to 12 each give Repository.launchAction a job together with the message
                // that goes with it.
                repository.launchAction(new jl2(repository, transactionId, profit, null), "Profit earned saved.");
                return unit;
            }
            case 8: {
                long transactionId = ((Number) p1).longValue();
                String reason = (String) p2;
                Repository repository = (Repository) self;
                // Cases 8 to 12 share gl2 and differ only in its last argument: 8 uses 1, 9 uses
                // 2, 10 uses 0, 11 uses 4 and 12 uses 3. The selector and the message must change
                // together.
                repository.launchAction(new gl2(repository, transactionId, reason, null, 1), "Attempt needs review. Actual balance checks remain unchanged.");
                return unit;
            }
            case 9: {
                long transactionId = ((Number) p1).longValue();
                String reason = (String) p2;
                Repository repository = (Repository) self;
                repository.launchAction(new gl2(repository, transactionId, reason, null, 2), "Transaction marked as needing verification.");
                return unit;
            }
            case 10: {
                long transactionId = ((Number) p1).longValue();
                String reason = (String) p2;
                Repository repository = (Repository) self;
                repository.launchAction(new gl2(repository, transactionId, reason, null, 0), "Transaction attempt cancelled.");
                return unit;
            }
            case 11: {
                long transactionId = ((Number) p1).longValue();
                String reason = (String) p2;
                Repository repository = (Repository) self;
                repository.launchAction(new gl2(repository, transactionId, reason, null, 4), "Completed transaction voided. The original record remains in history.");
                return unit;
            }
            case 12: {
                long transactionId = ((Number) p1).longValue();
                String reason = (String) p2;
                Repository repository = (Repository) self;
                repository.launchAction(new gl2(repository, transactionId, reason, null, 3), "Transaction reopened as Pending.");
                return unit;
            }
            // Cases 13 to 18 and the default are parked in
            // pending/src/main/java/unnamed/SuspendLambdaAdapter.2.java: the program builds their
            // other version, DelegatingFunction variants 12 to 17 (its default is parked too).
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}