/*
 * Immutable snapshot of a calculator: the current expression, its result text, an error message,
 * an evaluated flag, undo and redo lists of earlier expressions, and a history list. Every
 * transition returns a new instance through copy$default, whose bitmask says which fields to take
 * from the source state. evaluate runs the expression text and either records the result in
 * history or fills in the error. withExpression clears any result and error and adjusts undo and
 * redo. restoreEntry goes through withExpression first and then marks the state evaluated with the
 * entry's stored result.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class CalculatorState {
    public final CalculatorExpression expression;
    public final String result;
    public final String error;
    public final boolean evaluated;
    public final List undo;
    public final List redo;
    public final List history;

    public CalculatorState() {
        // Starts with an empty expression text, empty result and error, not evaluated, and all
        // three lists set to the shared empty-list singleton.
        this(new CalculatorExpression("", 0, 6, 0), "", "", false, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
    }

    /**
     * The timestamp is taken before evaluation, so a history entry records when evaluation began.
     * Any Throwable is wrapped in FailureResult so that ResultBox.exceptionOrNull can tell success
     * from failure.
     */
    public static CalculatorState evaluate(CalculatorState state) {
        long now = System.currentTimeMillis();
        List list = state.history;
        CalculatorExpression calculatorExpression = state.expression;
        Object outcome;
        try {
            outcome = CounterScreens.evaluateExpression(calculatorExpression.text);
        } catch (Throwable th) {
            outcome = new Result.Failure(th);
        }
        Throwable failure = ResultBox.exceptionOrNull(outcome);
        if (failure == null) {
            String str = (String) outcome;
            HistoryEntry historyEntry = (HistoryEntry) CollectionsKt.lastOrNull(list);
            // A new history entry is only recorded when it differs from the latest one
            if (!Intrinsics.areEqual(historyEntry != null ? historyEntry.expression : null, calculatorExpression.text) || !historyEntry.result.equals(str)) {
                HistoryEntry newEntry = new HistoryEntry(now, calculatorExpression.text, str);
                // The new entry goes after the existing ones (the latest is last, as lastOrNull,
                // getResult and the store's takeLast read it), and takeLast caps the list at 100
                // entries.
                list = CollectionsKt.takeLast(CollectionsKt.plus((Collection) list, (Object) newEntry), 100);
            }
            // Mask 49 (1+16+32) keeps the expression, undo and redo. It sets the result, clears
            // the error, sets evaluated and stores the possibly grown history.
            return copy$default(state, null, str, "", true, null, null, list, 49);
        }
        String message = failure.getMessage();
        // Mask 113 (1+16+32+64) keeps the expression, undo, redo and history. The result is
        // emptied and evaluated becomes false. The error falls back to a fixed text when the
        // exception has no message.
        return copy$default(state, null, "", message == null ? "Check the calculation." : message, false, null, null, null, 113);
    }

    /**
     * Each set bit in i discards the matching argument and copies the field from calculatorState
     * instead: 1 expression, 2 result, 4 error, 8 evaluated, 16 undo, 32 redo, 64 history. The
     * getClass calls act as null checks, so a null source or a null resolved value throws
     * NullPointerException.
     */
    public static CalculatorState copy$default(CalculatorState calculatorState, CalculatorExpression calculatorExpression, String str, String str2, boolean z, List list, List list2, List list3, int i) {
        if ((i & 1) != 0) {
            calculatorExpression = calculatorState.expression;
        }
        CalculatorExpression calculatorExpression2 = calculatorExpression;
        if ((i & 2) != 0) {
            str = calculatorState.result;
        }
        String str3 = str;
        if ((i & 4) != 0) {
            str2 = calculatorState.error;
        }
        String str4 = str2;
        if ((i & 8) != 0) {
            z = calculatorState.evaluated;
        }
        boolean z2 = z;
        if ((i & 16) != 0) {
            list = calculatorState.undo;
        }
        List list4 = list;
        if ((i & 32) != 0) {
            list2 = calculatorState.redo;
        }
        List list5 = list2;
        if ((i & 64) != 0) {
            list3 = calculatorState.history;
        }
        List list6 = list3;
        calculatorState.getClass();
        calculatorExpression2.getClass();
        str3.getClass();
        str4.getClass();
        list4.getClass();
        list5.getClass();
        list6.getClass();
        return new CalculatorState(calculatorExpression2, str3, str4, z2, list4, list5, list6);
    }

    public final CalculatorState withExpression(CalculatorExpression calculatorExpression) {
        String str = calculatorExpression.text;
        // Mask 64 keeps only the history, and the result, error and evaluated flag are reset. If
        // the new text equals the current text, undo and redo are kept. Otherwise the
        // current expression is appended to undo and redo becomes empty.
        return copy$default(this, calculatorExpression, "", "", false, Intrinsics.areEqual(str, this.expression.text) ? this.undo : CollectionsKt.toList(CollectionsKt.plus((Collection) this.undo, this.expression)), Intrinsics.areEqual(str, this.expression.text) ? this.redo : EmptyList.INSTANCE, null, 64);
    }

    /**
     * Reads the last history element rather than the result field. It returns "" when the history
     * is empty or that entry has no result.
     */
    public final String getResult() {
        HistoryEntry historyEntry = (HistoryEntry) CollectionsKt.lastOrNull(this.history);
        String str = historyEntry != null ? historyEntry.result : null;
        return str == null ? "" : str;
    }

    public final CalculatorState restoreEntry(HistoryEntry historyEntry) {
        historyEntry.getClass();
        // withExpression runs first, so a different current expression is pushed onto undo before
        // it is replaced.
        CalculatorState calculatorStateWithExpression = withExpression(new CalculatorExpression(historyEntry.expression, 0, 6, 0));
        String str = historyEntry.result;
        // Mask 117 (1+4+16+32+64) keeps everything withExpression produced, including its empty
        // error. Only the result (set to the entry's result) and evaluated (set to true) change.
        // No new history entry is added.
        return copy$default(calculatorStateWithExpression, null, str, null, true, null, null, null, 117);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalculatorState)) {
            return false;
        }
        CalculatorState calculatorState = (CalculatorState) obj;
        if (!Intrinsics.areEqual(this.expression, calculatorState.expression)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, calculatorState.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, calculatorState.error)) {
            return false;
        }
        if (this.evaluated != calculatorState.evaluated) {
            return false;
        }
        if (!Intrinsics.areEqual(this.undo, calculatorState.undo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.redo, calculatorState.redo)) {
            return false;
        }
        return Intrinsics.areEqual(this.history, calculatorState.history);
    }

    @Override
    public final int hashCode() {
        // Folds all seven fields with multiplier 31 in declaration order, matching the fields that
        // equals compares.
        return this.history.hashCode() + (this.redo.hashCode() + (this.undo.hashCode() + (Boolean.hashCode(this.evaluated) + ((this.error.hashCode() + (this.result.hashCode() + this.expression.hashCode() * 31) * 31) * 31)) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "CalculatorState(expression=" + this.expression + ", result=" + this.result + ", error=" + this.error + ", evaluated=" + this.evaluated + ", undo=" + this.undo + ", redo=" + this.redo + ", history=" + this.history + ")";
    }

    public CalculatorState(CalculatorExpression calculatorExpression, String str, String str2, boolean z, List list, List list2, List list3) {
        this.expression = calculatorExpression;
        this.result = str;
        this.error = str2;
        this.evaluated = z;
        this.undo = list;
        this.redo = list2;
        this.history = list3;
    }
}
