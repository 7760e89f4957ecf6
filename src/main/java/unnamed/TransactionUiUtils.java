/*
 * Holds a withdrawal form screen, its submit step, and several unrelated small helpers.
 * TransferFormScreen keeps nine remembered state holders, picks the ID-type choices for the
 * carrier network, and hands that state to the scaffold's slot lambdas. submitTransfer reads the
 * same kind of holders, builds a withdrawal for the network, clears fields on success and stores
 * an error text on failure. copyWithProgress streams a download into a file with cancellation,
 * time limits and throttled progress reports. The rest are stateless helpers for ID validation,
 * view-tree lookup, text line height, bit extraction and copy-on-write array edits.
 */
package unnamed;

import android.text.Spanned;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import com.ixratec.momo.R;

import kotlin.Result;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public abstract class TransactionUiUtils {
    // (createEmptyState and TransferFormScreen are parked in TransactionUiUtils.2.java.)

    /**
     * Returns nothing: success shows up only as cleared fields plus an onResult call, and failure
     * only as an error text in mutableValue7.
     */
    public static final void submitTransfer(Function1 clickHandler, MutableState mutableValue, MutableState mutableValue2, MutableState mutableValue3, MutableState mutableValue4, MutableState mutableValue5, MutableState mutableValue6, MutableState mutableValue7, MobileNetwork carrierNetwork, String str) {
        Object outcome;

        try {
            // Each network's builder reads a different subset: MTN uses values 1, 2 and 3, AT uses
            // 1, 4, 5, 2 and 3, and any other network uses 1 and 6 plus str.
            if (carrierNetwork == MobileNetwork.MTN) {
                outcome = UssdCounterKt.buildTokenRequest(carrierNetwork, (String) mutableValue.getValue(), (String) mutableValue2.getValue(), (String) mutableValue3.getValue());
            } else if (carrierNetwork == MobileNetwork.AT) {
                outcome = UssdCounterKt.buildCustomerIdRequest((String) mutableValue.getValue(), (String) mutableValue4.getValue(), (String) mutableValue5.getValue(), (String) mutableValue2.getValue(), (String) mutableValue3.getValue());
            } else {
                outcome = UssdCounterKt.buildVoucherRequest((String) mutableValue.getValue(), (String) mutableValue6.getValue(), str);
            }
        } catch (Throwable th) {
            // Any Throwable from a builder, runtime errors included, becomes a Failure value
            // instead of propagating.
            outcome = new Result.Failure(th);
        }
        if (!(outcome instanceof Result.Failure)) {
            UssdPlan result = (UssdPlan) outcome;
            // On success, fields 1, 3, 6, 4 and 5 are reset before the handler sees the result,
            // while mutableValue2 keeps its value.
            mutableValue.setValue("");
            mutableValue3.setValue("");
            mutableValue6.setValue("");
            mutableValue4.setValue("");
            mutableValue5.setValue("");
            clickHandler.invoke(result);
        }
        // Reached on both paths. For a Failure it yields the wrapped Throwable, whose message, or
        // the default text when that message is null, becomes the error text.
        Throwable exceptionOrNull = ResultBox.exceptionOrNull(outcome);
        if (exceptionOrNull != null) {
            String message = exceptionOrNull.getMessage();
            mutableValue7.setValue(message == null ? "Check the withdrawal details." : message);
        }
    }

    /**
     * Rounds up first, then converts: 2.1 becomes 3 and -2.7 becomes -2, and a NaN input gives 0
     * through Math.round.
     */
    public static final int ceilToPixels(float f) {
        return Math.round((float) Math.ceil(f));
    }

    // (copyWithProgress is parked in TransactionUiUtils.2.java.)

    // 18 to 22 characters of digits or 'F'/'f', with at least one digit from 1 to 9
    public static boolean isNationalIdNumber(String str) {
        // A length outside 18..22 returns false before any character is examined; a null string
        // throws.
        if (18 > str.length() || str.length() >= 23) {
            return false;
        }
        boolean hasNonZeroDigit = false;
        int i = 0;
        while (true) {
            if (i >= str.length()) {
                break ;
            }
            char charAt = str.charAt(i);
            // ':' follows '9', so this range is '1' through '9'. The loop only looks for one such
            // digit and stops there, so eighteen zeros are rejected.
            if ('1' <= charAt && charAt < ':') {
                hasNonZeroDigit = true;
                break;
            }

            i++;
        }
        if (!hasNonZeroDigit) {
            return false;
        }
        for (int j = 0; j < str.length(); j++) {
            char ch = str.charAt(j);
            // This second pass rejects any other character, such as 'G' or a space, even when a
            // non-zero digit was found.
            if (('0' > ch || ch >= ':') && ch != 'F' && ch != 'f') {
                return false;
            }
        }

        return true;
    }

    public static final LifecycleOwner findLifecycleOwner(View view) {
        // Moves up one parent per iteration and returns the first owner tagged on the view itself
        // or an ancestor; once the parent is absent or is not a View, the loop ends with null.
        while (view != null) {

            Object tag = view.getTag(R.id.view_tree_lifecycle_owner);

            LifecycleOwner owner = tag instanceof LifecycleOwner ? (LifecycleOwner) tag : null;
            if (owner != null) {
                return owner;
            }
            ViewParent parent = view.getParent();

            view = null;

            if (parent instanceof View) {
                view = (View) parent;
            }
        }
        return null;
    }


    // (measureCharWidth is parked in TransactionUiUtils.2.java.)

    public static final boolean hasSpanOfType(Spanned spanned, Class<?> cls) {
        // Starting at -1 makes a span beginning at offset 0 count as a transition. A result equal
        // to length means no span of cls begins or ends anywhere in the text.
        return spanned.nextSpanTransition(-1, spanned.length(), cls) != spanned.length();
    }

    public static final int extractBits(int i, int shift) {
        // Returns five bits, 0 to 31: for 352 with shift 5, 352 >> 5 is 11 and 11 & 31 is 11.
        return (i >> shift) & 31;
    }

    public static final Object[] insertPair(Object[] array, int i, Object first, Object second) {
        // Leaves the input untouched. Items before i keep their place and items from i onward move
        // two slots right, so [a, b, c] with i = 1 becomes [a, first, second, b, c].
        Object[] result = new Object[array.length + 2];
        ArraysKt.copyInto(array, result, 0, 0, i);
        ArraysKt.copyInto(array, result, i + 2, i, array.length);
        result[i] = first;
        result[i + 1] = second;
        return result;
    }

    public static final Object[] removePair(int i, Object[] array) {
        // Drops the entries at i and i + 1 and shifts the rest left, so [a, x, y, b] with i = 1
        // becomes [a, b]; the array needs at least two entries.
        Object[] result = new Object[array.length - 2];
        ArraysKt.copyInto(array, result, 0, 0, i);
        ArraysKt.copyInto(array, result, i, i + 2, array.length);
        return result;
    }

    public static final Object[] removeAt(int i, Object[] array) {
        // Drops a single entry and shifts the rest left, so [a, b, c] with i = 1 becomes [a, c].
        Object[] result = new Object[array.length - 1];
        ArraysKt.copyInto(array, result, 0, 0, i);
        ArraysKt.copyInto(array, result, i, i + 1, array.length);
        return result;
    }

    // (convertToModel is parked in TransactionUiUtils.2.java.)
}
