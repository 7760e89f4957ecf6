/*
 * Wraps one of fourteen UI event actions as a ContentSlot whose run() performs it, chosen by
 * caseId. Each constructor stores up to four captured objects in owner, stateA, stateB and stateC,
 * but not always in the same fields, so what a field holds depends on the case that reads it.
 * run() casts the fields back to the types its case expects, updates the MutableState holders
 * (clearing dialogs, flags and drafts) and calls stores, handlers or preferences. Every case
 * returns Unit.INSTANCE, and any exception is rethrown unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ActionStateTask implements Function0 {

    /**
     * Receiver of the action in most cases, but a plain holder in case 7 and a Float in case 11;
     * each case casts it to its own type.
     */
    public final Object owner;
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;
    /**
     * Selects the branch in run(). It is fixed at construction, and any value outside 0 to 13 runs
     * the default branch (only case 3 stays here; the others are parked in ActionStateTask.2.java).
     */
    public final int caseId;

    /**
     * General form in which the MutableState argument becomes stateA and p2 becomes stateB. The
     * caller must pass a caseId whose branch casts these fields to matching types, or run() fails
     * with ClassCastException.
     */
    public ActionStateTask(Object receiver, Object p1, Object p2, MutableState p3, int caseId) {
        this.caseId = caseId;
        this.owner = receiver;
        this.stateC = p1;
        this.stateB = p2;
        this.stateA = p3;
    }

    /**
     * Differs from the previous overload only in placement: here p2 goes to stateA and p3 to
     * stateB.
     */
    public ActionStateTask(Object receiver, Object p1, Object p2, Object p3, int caseId) {
        this.caseId = caseId;
        this.owner = receiver;
        this.stateC = p1;
        this.stateA = p2;
        this.stateB = p3;
    }

    @Override
    public final Object invoke() {
        // The try exists only so that checked exceptions from any case can leave run() through
        // sneakyThrow.
        try {
            switch (caseId) {
                // Parked in pending/src/main/java/unnamed/ActionStateTask.2.java: cases 0-2, 4-13 and the
                // default body, with the three constructors that fix caseId to 1, 7 and 2 (nothing in the
                // tree constructs them). Any other caseId does nothing.
                case 3: {
                    CalculatorStateStore receiver = (CalculatorStateStore) owner;
                    AccountCredentials effectKey = (AccountCredentials) stateC;
                    MutableState dismissedState = (MutableState) stateA;
                    MutableState currentState = (MutableState) stateB;
                    // Saves the current calculator state under effectKey only when the dismissed
                    // flag is true; otherwise nothing is written.
                    if (((Boolean) dismissedState.getValue()).booleanValue()) {
                        receiver.save(effectKey, (CalculatorState) currentState.getValue());
                    }
                    return Unit.INSTANCE;
                }
                default:
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw only tells Java's flow analysis that this
            // branch ends, so the original Throwable, checked or not, reaches the caller
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the Throwable is thrown as it is.
        throw (T) thrown;
    }
}
