/*
 * Immutable record of one debt movement with value-style equality: equals and hashCode both cover
 * all ten fields, so two instances built from the same values act as the same key in hash-based
 * maps and sets, and toString prints every field in constructor order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DebtMovement {

    public final long accountImpactMinor;

    public final String accountCode;

    public final String note;

    public final String type;

    public final long impactMinor;

    public final long timestamp;

    public final long debtorId;

    public final long id;

    /**
     * The only nullable field; equals compares it null-tolerantly and hashCode counts null as 0.
     */
    public final Long reversesMovementId;

    public final boolean isReversed;

    public DebtMovement(final long id,
                        final long debtorId,
                        final long timestamp,
                        final long impactMinor,
                        final String type,
                        final String note,
                        final String accountCode,
                        final long accountImpactMinor,
                        final Long reversesMovementId,
                        final boolean isReversed) {

        // These calls throw NullPointerException before any field is set if type, note or
        // accountCode is null, which is what lets hashCode call their hashCode directly.
        type.getClass();
        note.getClass();
        accountCode.getClass();

        this.id = id;
        this.debtorId = debtorId;
        this.timestamp = timestamp;
        this.impactMinor = impactMinor;
        this.type = type;
        this.note = note;
        this.accountCode = accountCode;
        this.accountImpactMinor = accountImpactMinor;
        this.reversesMovementId = reversesMovementId;
        this.isReversed = isReversed;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity gives true at once; otherwise anything that is not a DebtMovement, null
        // included since instanceof is false for null, is unequal.
        boolean isSame = (this == o);

        if (!isSame) {
            boolean thatTypeSame = (o instanceof DebtMovement);
            if (!thatTypeSame) {
                isSame = false;
            } else {
                DebtMovement that = (DebtMovement) o;

                // Fields are compared in order and the first mismatch ends the chain;
                // Intrinsics.areEqual compares the reference fields null-tolerantly.
                if (this.id != that.id) isSame = false;
                else if (this.debtorId != that.debtorId) isSame = false;
                else if (this.timestamp != that.timestamp) isSame = false;
                else if (this.impactMinor != that.impactMinor) isSame = false;
                else if (!Intrinsics.areEqual(this.type, that.type)) isSame = false;
                else if (!Intrinsics.areEqual(this.note, that.note)) isSame = false;
                else if (!Intrinsics.areEqual(this.accountCode, that.accountCode)) isSame = false;
                else if (this.accountImpactMinor != that.accountImpactMinor) isSame = false;
                else if (!Intrinsics.areEqual(this.reversesMovementId, that.reversesMovementId)) isSame = false;
                else if (this.isReversed != that.isReversed) isSame = false;
                else isSame = true;
            }
        }

        return isSame;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain. Long.hashCode XORs the high and low 32 bits, so
        // Long.hashCode(5) is 5; with id 5 and debtorId 2 the first two steps give 5 * 31 + 2 =
        // 157. Overflow wraps as int arithmetic.
        int result = Long.hashCode(this.id);
        result = result * 31 + Long.hashCode(this.debtorId);
        result = result * 31 + Long.hashCode(this.timestamp);
        result = result * 31 + Long.hashCode(this.impactMinor);
        result = result * 31 + this.type.hashCode();
        result = result * 31 + this.note.hashCode();
        result = result * 31 + this.accountCode.hashCode();
        result = result * 31 + Long.hashCode(this.accountImpactMinor);

        Long reversesMovementId = this.reversesMovementId;
        // A null reversesMovementId and a Long of 0 both mix in as 0.
        result = result * 31 + (reversesMovementId != null ? reversesMovementId.hashCode() : 0);

        int isReversedHash = Boolean.hashCode(this.isReversed);
        result = result * 31 + isReversedHash;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        // Output looks like DebtMovement(id=1, debtorId=2, ..., isReversed=false).
        sb.append("DebtMovement(id=");
        sb.append(this.id);
        sb.append(", debtorId=");
        sb.append(this.debtorId);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", impactMinor=");
        sb.append(this.impactMinor);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", note=");
        sb.append(this.note);
        sb.append(", accountCode=");
        sb.append(this.accountCode);
        sb.append(", accountImpactMinor=");
        sb.append(this.accountImpactMinor);
        sb.append(", reversesMovementId=");
        sb.append(this.reversesMovementId);
        sb.append(", isReversed=");
        sb.append(this.isReversed);
        sb.append(')');

        return sb.toString();
    }
}
