/*
 * Immutable record of one transaction: amounts and times are longs, while type and status are
 * plain strings. Besides value equality, hashing and a toString that lists every field, it decides
 * whether the record still needs attention. isActionable rejects the two USSD check types
 * outright. For any other type, it accepts a status listed in TransactionStatuses.ACTIONABLE or a
 * confirmed cash-in whose profit has not been reviewed.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TransactionRecord {
    public final long amountMinor;
    public final String businessId;
    public final String branchId;
    public final String deviceId;
    public final String actorId;
    public final long timestamp;
    public final String type;
    public final String subtype;
    public final String providerAccountCode;
    public final String reference;
    public final String phoneNumber;
    public final String source;
    public final String status;
    public final String note;
    public final String verificationNote;
    
    public final long id;
    public final long physicalCashImpactMinor;
    public final long providerBalanceImpactMinor;
    public final long profitMinor;
    
    public final long statusUpdatedAt;
    /**
     * completedAt is the only boxed, nullable field. equals and hashCode treat null as an ordinary
     * value, and it hashes to 0.
     */
    public final Long completedAt;
    
    public final String syncId;
    
    /**
     * The XOR with true negates the list check, so USSD_BALANCE_CHECK and USSD_COMMISSION_CHECK
     * records are never actionable, whatever their status. For example, a CASH_IN with status
     * CONFIRMED, profitMinor 0 and no review marker is actionable through isUnreviewedCashIn even
     * if CONFIRMED is not in ACTIONABLE. The two-element list is rebuilt on every call.
     */
    public final boolean isActionable() {
        return (CollectionsKt.listOf(new String[]{"USSD_BALANCE_CHECK", "USSD_COMMISSION_CHECK"}).contains(this.type) ^ true) && (TransactionStatuses.ACTIONABLE.contains(this.status) || this.isUnreviewedCashIn());
    }
    
    /**
     * All four conditions must hold: type CASH_IN, status CONFIRMED, profitMinor exactly 0, and a
     * verificationNote without "Profit reviewed.", matched case-sensitively since ignoreCase is
     * false. Any non-zero profit, including a negative one, or the marker anywhere in the note
     * makes this false.
     */
    public final boolean isUnreviewedCashIn() {
        return Intrinsics.areEqual(this.type, "CASH_IN") && Intrinsics.areEqual(this.status, "CONFIRMED") && this.profitMinor == 0L && !StringsKt.contains(this.verificationNote, "Profit reviewed.", false);
    }
    
    /**
     * The parameter order differs from the field declaration order. Callers pass id, timestamp and
     * completedAt first and profitMinor last, and equals, hashCode and toString follow this same
     * order.
     */
    public TransactionRecord(final long id, final long timestamp, final Long completedAt, final String type, final String subtype, final String providerAccountCode, final long amountMinor, final long physicalCashImpactMinor, final long providerBalanceImpactMinor, final String phoneNumber, final String reference, final String source, final String note, final String verificationNote, final String status, final long statusUpdatedAt, final String syncId, final String businessId, final String branchId, final String deviceId, final String actorId, final long profitMinor) {
        this.id = id;
        this.timestamp = timestamp;
        this.completedAt = completedAt;
        this.type = type;
        this.subtype = subtype;
        this.providerAccountCode = providerAccountCode;
        this.amountMinor = amountMinor;
        this.physicalCashImpactMinor = physicalCashImpactMinor;
        this.providerBalanceImpactMinor = providerBalanceImpactMinor;
        this.phoneNumber = phoneNumber;
        this.reference = reference;
        this.source = source;
        this.note = note;
        this.verificationNote = verificationNote;
        this.status = status;
        this.statusUpdatedAt = statusUpdatedAt;
        this.syncId = syncId;
        this.businessId = businessId;
        this.branchId = branchId;
        this.deviceId = deviceId;
        this.actorId = actorId;
        this.profitMinor = profitMinor;
    }
    
    @Override
    public final String toString() {
        // Lists fields in constructor order, and each Messages.appendAll call writes two label and
        // value pairs. A null completedAt appears as the text null.
        StringBuilder builder = new StringBuilder("TransactionRecord(id=");
        builder.append(id);
        builder.append(", timestamp=");
        builder.append(timestamp);
        builder.append(", completedAt=");
        builder.append(completedAt);
        Messages.appendAll(builder, ", type=", type, ", subtype=", subtype);
        builder.append(", providerAccountCode=");
        builder.append(providerAccountCode);
        builder.append(", amountMinor=");
        builder.append(amountMinor);
        builder.append(", physicalCashImpactMinor=").append(physicalCashImpactMinor).append(", providerBalanceImpactMinor=");
        builder.append(providerBalanceImpactMinor);
        builder.append(", phoneNumber=");
        builder.append(phoneNumber);
        Messages.appendAll(builder, ", reference=", reference, ", source=", source);
        Messages.appendAll(builder, ", note=", note, ", verificationNote=", verificationNote);
        builder.append(", status=");
        builder.append(status);
        builder.append(", statusUpdatedAt=");
        builder.append(statusUpdatedAt);
        builder.append(", syncId=");
        builder.append(syncId);
        Messages.appendAll(builder, ", businessId=", businessId, ", branchId=", branchId);
        Messages.appendAll(builder, ", deviceId=", deviceId, ", actorId=", actorId);
        return builder.append(", profitMinor=").append(profitMinor).append(")").toString();
    }
    
    /**
     * Compares every field in constructor order and returns at the first mismatch. Primitives are
     * compared with !=, while strings and completedAt go through Intrinsics.areEqual, so two nulls
     * count as equal. The instanceof check is enough because the class is final.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransactionRecord)) {
            return false;
        }
        TransactionRecord other = (TransactionRecord) o;
        if (id != other.id) {
            return false;
        }
        if (timestamp != other.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(completedAt, other.completedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtype, other.subtype)) {
            return false;
        }
        if (!Intrinsics.areEqual(providerAccountCode, other.providerAccountCode)) {
            return false;
        }
        if (amountMinor != other.amountMinor) {
            return false;
        }
        if (physicalCashImpactMinor != other.physicalCashImpactMinor) {
            return false;
        }
        if (providerBalanceImpactMinor != other.providerBalanceImpactMinor) {
            return false;
        }
        if (!Intrinsics.areEqual(phoneNumber, other.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(reference, other.reference)) {
            return false;
        }
        if (!Intrinsics.areEqual(source, other.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(note, other.note)) {
            return false;
        }
        if (!Intrinsics.areEqual(verificationNote, other.verificationNote)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, other.status)) {
            return false;
        }
        if (statusUpdatedAt != other.statusUpdatedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(syncId, other.syncId)) {
            return false;
        }
        if (!Intrinsics.areEqual(businessId, other.businessId)) {
            return false;
        }
        if (!Intrinsics.areEqual(branchId, other.branchId)) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceId, other.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(actorId, other.actorId)) {
            return false;
        }
        return profitMinor == other.profitMinor;
    }
    
    @Override
    public final int hashCode() {
        // Seeds the result with id's hash times 31, then folds in each field with multiplier 31 in
        // the same order equals compares them, so equal records hash alike. Any field added to
        // equals must be added here as well.
        int result = Messages.hashLong(Long.hashCode(this.id) * 31, 31, timestamp);
        Long completedAt = this.completedAt;
        // A null completedAt contributes 0 before the multiply.
        result = (result + (completedAt == null ? 0 : completedAt.hashCode())) * 31;
        result = Messages.hashString(result, 31, type);
        result = Messages.hashString(result, 31, subtype);
        result = Messages.hashString(result, 31, providerAccountCode);
        result = Messages.hashLong(result, 31, amountMinor);
        result = Messages.hashLong(result, 31, physicalCashImpactMinor);
        result = Messages.hashLong(result, 31, providerBalanceImpactMinor);
        result = Messages.hashString(result, 31, phoneNumber);
        result = Messages.hashString(result, 31, reference);
        result = Messages.hashString(result, 31, source);
        result = Messages.hashString(result, 31, note);
        result = Messages.hashString(result, 31, verificationNote);
        result = Messages.hashString(result, 31, status);
        result = Messages.hashLong(result, 31, statusUpdatedAt);
        result = Messages.hashString(result, 31, syncId);
        result = Messages.hashString(result, 31, businessId);
        result = Messages.hashString(result, 31, branchId);
        result = Messages.hashString(result, 31, deviceId);
        result = Messages.hashString(result, 31, actorId);
        // profitMinor's hash is added last without a further multiply.
        return Long.hashCode(profitMinor) + result;
    }
}
