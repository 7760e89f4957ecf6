/*
 * An immutable record of one transaction: ids, times, type and provider codes, whole-number
 * amounts, free-text fields, status and ownership ids. equals and hashCode both cover all 24
 * fields, and toString prints them in declaration order. A shorter constructor gives fixed
 * defaults to the fields it does not take, and uses a bit mask to default profitMinor and
 * subscriptionId.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionEntity {
    public final long id;
    public final long timestamp;
    /**
     * The only nullable boxed field. equals compares it with Intrinsics.areEqual and hashCode
     * counts null as 0, so two null values are equal.
     */
    public final Long completedAt;
    public final String type;
    public final String subtype;
    public final String provider;
    /**
     * The amount fields are whole longs rather than floating point, so equals compares them
     * exactly with ==.
     */
    public final long amountMinor;
    public final long profitMinor;
    public final long physicalCashImpactMinor;
    public final long providerBalanceImpactMinor;
    public final String providerAccountCode;
    public final String phoneNumber;
    public final String reference;
    public final String source;
    public final String note;
    public final String verificationNote;
    public final String status;
    public final long statusUpdatedAt;
    public final String syncId;
    public final String businessId;
    public final String branchId;
    public final String deviceId;
    public final String actorId;
    /**
     * The short constructor sets this field to -1 when its mask has bit 0x800000.
     */
    public final int subscriptionId;

    public TransactionEntity(long id, long timestamp, Long completedAt, String type, String subtype, String provider, long amountMinor, long profitMinor, long physicalCashImpactMinor, long providerBalanceImpactMinor, String providerAccountCode, String phoneNumber, String reference, String source, String note, String verificationNote, String status, long statusUpdatedAt, String syncId, String businessId, String branchId, String deviceId, String actorId, int subscriptionId) {
        this.id = id;
        this.timestamp = timestamp;
        this.completedAt = completedAt;
        this.type = type;
        this.subtype = subtype;
        this.provider = provider;
        this.amountMinor = amountMinor;
        this.profitMinor = profitMinor;
        this.physicalCashImpactMinor = physicalCashImpactMinor;
        this.providerBalanceImpactMinor = providerBalanceImpactMinor;
        this.providerAccountCode = providerAccountCode;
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
        this.subscriptionId = subscriptionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransactionEntity)) {
            return false;
        }
        TransactionEntity transactionEntity = (TransactionEntity) other;
        // Primitive fields are compared with ==. completedAt and the String fields use
        // Intrinsics.areEqual, which treats two nulls as equal and a null against a value as
        // unequal. Any change to the field list must be mirrored here, in hashCode and in
        // toString.
        return this.id == transactionEntity.id && this.timestamp == transactionEntity.timestamp && Intrinsics.areEqual(this.completedAt, transactionEntity.completedAt) && Intrinsics.areEqual(this.type, transactionEntity.type) && Intrinsics.areEqual(this.subtype, transactionEntity.subtype) && Intrinsics.areEqual(this.provider, transactionEntity.provider) && this.amountMinor == transactionEntity.amountMinor && this.profitMinor == transactionEntity.profitMinor && this.physicalCashImpactMinor == transactionEntity.physicalCashImpactMinor && this.providerBalanceImpactMinor == transactionEntity.providerBalanceImpactMinor && Intrinsics.areEqual(this.providerAccountCode, transactionEntity.providerAccountCode) && Intrinsics.areEqual(this.phoneNumber, transactionEntity.phoneNumber) && Intrinsics.areEqual(this.reference, transactionEntity.reference) && Intrinsics.areEqual(this.source, transactionEntity.source) && Intrinsics.areEqual(this.note, transactionEntity.note) && Intrinsics.areEqual(this.verificationNote, transactionEntity.verificationNote) && Intrinsics.areEqual(this.status, transactionEntity.status) && this.statusUpdatedAt == transactionEntity.statusUpdatedAt && Intrinsics.areEqual(this.syncId, transactionEntity.syncId) && Intrinsics.areEqual(this.businessId, transactionEntity.businessId) && Intrinsics.areEqual(this.branchId, transactionEntity.branchId) && Intrinsics.areEqual(this.deviceId, transactionEntity.deviceId) && Intrinsics.areEqual(this.actorId, transactionEntity.actorId) && this.subscriptionId == transactionEntity.subscriptionId;
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31 and folds in timestamp with the same multiplier.
        int result = Messages.hashLong(Long.hashCode(this.id) * 31, 31, this.timestamp);
        Long l = this.completedAt;
        // Read the nested calls from the inside out: type is folded first and actorId last, each
        // with multiplier 31. subscriptionId's hash is then added without a further multiply.
        return Integer.hashCode(this.subscriptionId) + Messages.hashString(Messages.hashString(Messages.hashString(Messages.hashString(Messages.hashString(Messages.hashLong(Messages.hashString(Messages.hashString(Messages.hashString(Messages.hashString(Messages.hashString(Messages.hashString(Messages.hashString(Messages.hashLong(Messages.hashLong(Messages.hashLong(Messages.hashLong(Messages.hashString(Messages.hashString(Messages.hashString((result + (l == null ? 0 : l.hashCode())) * 31, 31, this.type), 31, this.subtype), 31, this.provider), 31, this.amountMinor), 31, this.profitMinor), 31, this.physicalCashImpactMinor), 31, this.providerBalanceImpactMinor), 31, this.providerAccountCode), 31, this.phoneNumber), 31, this.reference), 31, this.source), 31, this.note), 31, this.verificationNote), 31, this.status), 31, this.statusUpdatedAt), 31, this.syncId), 31, this.businessId), 31, this.branchId), 31, this.deviceId), 31, this.actorId);
    }

    @Override
    public final String toString() {
        // The output has the form TransactionEntity(id=…, timestamp=…, …, subscriptionId=…), with
        // fields in declaration order.
        StringBuilder sb = new StringBuilder("TransactionEntity(id=");
        sb.append(this.id);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", completedAt=");
        sb.append(this.completedAt);
        Messages.appendAll(sb, ", type=", this.type, ", subtype=", this.subtype);
        sb.append(", provider=");
        sb.append(this.provider);
        sb.append(", amountMinor=");
        sb.append(this.amountMinor);
        sb.append(", profitMinor=").append(this.profitMinor).append(", physicalCashImpactMinor=");
        sb.append(this.physicalCashImpactMinor);
        sb.append(", providerBalanceImpactMinor=").append(this.providerBalanceImpactMinor).append(", providerAccountCode=");
        // Labels and values alternate across the sb.append and Messages.appendAll calls. This call
        // opens with the providerAccountCode value, whose label was appended just before it, and
        // ends with the next label. Reordering any of these calls would pair labels with the wrong
        // values.
        Messages.appendAll(sb, this.providerAccountCode, ", phoneNumber=", this.phoneNumber, ", reference=");
        Messages.appendAll(sb, this.reference, ", source=", this.source, ", note=");
        Messages.appendAll(sb, this.note, ", verificationNote=", this.verificationNote, ", status=");
        sb.append(this.status);
        sb.append(", statusUpdatedAt=");
        sb.append(this.statusUpdatedAt);
        Messages.appendAll(sb, ", syncId=", this.syncId, ", businessId=", this.businessId);
        Messages.appendAll(sb, ", branchId=", this.branchId, ", deviceId=", this.deviceId);
        sb.append(", actorId=");
        sb.append(this.actorId);
        sb.append(", subscriptionId=");
        sb.append(this.subscriptionId);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Secondary constructor. id, physicalCashImpactMinor and providerBalanceImpactMinor become 0,
     * and reference and verificationNote become empty strings. Only two bits of defaultsMask are
     * tested, and each one makes a passed value be ignored.
     */
    public TransactionEntity(long timestamp, Long completedAt, String type, String subtype, String provider, long amountMinor, long profitMinor, String providerAccountCode, String phoneNumber, String source, String note, String status, long statusUpdatedAt, String syncId, String businessId, String branchId, String deviceId, String actorId, int subscriptionId, int defaultsMask) {
        // Example: defaultsMask 0x800080 sets profitMinor to 0 and subscriptionId to -1 whatever
        // values were passed, while a defaultsMask of 0 keeps both arguments.
        this(0L, timestamp, completedAt, type, subtype, provider, amountMinor, (defaultsMask & 0x80) != 0 ? 0L : profitMinor, 0L, 0L, providerAccountCode, phoneNumber, "", source, note, "", status, statusUpdatedAt, syncId, businessId, branchId, deviceId, actorId, (defaultsMask & 0x800000) != 0 ? -1 : subscriptionId);
    }
}
