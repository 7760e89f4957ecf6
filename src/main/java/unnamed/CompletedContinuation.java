/*
 * Holds a result plus an optional cancel handler, cancellation callback, idempotent-resume token
 * and cancel cause, all in final fields. Two constructors build it: one takes every field, and one
 * nulls chosen arguments by bit mask. copy derives a new instance from an existing one. equals,
 * hashCode and toString all cover the same five fields, so instances with equal fields behave as
 * the same key in hash-based collections.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancelHandler;

public final class CompletedContinuation
{
    public final Object result;
    public final CancelHandler cancelHandler;
    public final Function3 onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    // Set bits in mask replace the matching argument with null.
    public CompletedContinuation(final Object result, final CancelHandler cancelHandler, final Function3 onCancellation, final Throwable cancelCause, final int mask) {
        // Bits 0x2, 0x4 and 0x10 null the handler, the callback and the cause, while
        // idempotentResume is always null here. Example: mask 0x14 keeps the result and handler
        // and drops the callback and cause.
        this(result, (mask & 0x2) != 0x0 ? null : cancelHandler, (mask & 0x4) != 0x0 ? null : onCancellation, null, (mask & 0x10) != 0x0 ? null : cancelCause);
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so each field
     * comparison is null-safe; the first mismatch ends the check.
     */
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof CompletedContinuation)) {
                return false;
            }
            final CompletedContinuation completedContinuation = (CompletedContinuation)o;
            if (!Intrinsics.areEqual(this.result, completedContinuation.result)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cancelHandler, completedContinuation.cancelHandler)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onCancellation, completedContinuation.onCancellation)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.idempotentResume, completedContinuation.idempotentResume)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cancelCause, completedContinuation.cancelCause)) {
                return false;
            }
        }
        return true;
    }

    // Set bits in mask keep the source's value instead of the given one.
    public static CompletedContinuation copy(final CompletedContinuation completedContinuation, final CancelHandler newCancelHandler, final Throwable newCancelCause, final int mask) {
        // Only bits 0x2 and 0x10 are read; result, onCancellation and idempotentResume always come
        // from the source. Example: mask 0x12 gives an instance equal to the source, and mask 0
        // takes both new values.
        final Object result = completedContinuation.result;
        CancelHandler cancelHandler;
        if ((mask & 0x2) != 0x0) {
            cancelHandler = completedContinuation.cancelHandler;
        }
        else {
            cancelHandler = newCancelHandler;
        }
        final Function3 onCancellation = completedContinuation.onCancellation;
        final Object idempotentResume = completedContinuation.idempotentResume;
        Throwable cancelCause;
        if ((mask & 0x10) != 0x0) {
            cancelCause = completedContinuation.cancelCause;
        }
        else {
            cancelCause = newCancelCause;
        }
        return new CompletedContinuation(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
    }

    public final int hashCode() {
        final Object result = this.result;
        // A null field contributes 0, matching equals treating two nulls as equal, so equal
        // instances always hash alike.
        int causeHash = 0;
        int resultHash;
        if (result == null) {
            resultHash = 0;
        }
        else {
            resultHash = result.hashCode();
        }
        int handlerHash;
        if (this.cancelHandler == null) {
            handlerHash = 0;
        }
        else {
            handlerHash = this.cancelHandler.hashCode();
        }
        int cancellationHash;
        if (this.onCancellation == null) {
            cancellationHash = 0;
        }
        else {
            cancellationHash = this.onCancellation.hashCode();
        }
        int resumeHash;
        if (this.idempotentResume == null) {
            resumeHash = 0;
        }
        else {
            resumeHash = this.idempotentResume.hashCode();
        }
        if (this.cancelCause != null) {
            causeHash = this.cancelCause.hashCode();
        }
        // Folded left to right with multiplier 31; with every field null the hash is 0.
        return (((resultHash * 31 + handlerHash) * 31 + cancellationHash) * 31 + resumeHash) * 31 + causeHash;
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ")";
    }

    /**
     * Stores every argument as given, without checks; the mask constructor delegates here.
     */
    public CompletedContinuation(final Object result, final CancelHandler cancelHandler, final Function3 onCancellation, final Object idempotentResume, final Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }
}
