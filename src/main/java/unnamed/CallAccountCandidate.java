/*
 * Immutable value tying a telecom PhoneAccountHandle to its handle id, an optional platform
 * subscription id and a set of subscription ids taken from metadata. Equality and hashing cover
 * all four fields, so instances can serve as set members or map keys.
 */
package unnamed;

import android.telecom.PhoneAccountHandle;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class CallAccountCandidate {
    public final PhoneAccountHandle accountHandle;
    public final String handleId;
    public final Integer platformSubscriptionId;
    public final Set metadataSubscriptionIds;

    public CallAccountCandidate(
        PhoneAccountHandle accountHandle,
        String handleId,
        Integer platformSubscriptionId,
        Set metadataSubscriptionIds
    ) {
        this.accountHandle = accountHandle;
        this.handleId = handleId;
        this.platformSubscriptionId = platformSubscriptionId;
        this.metadataSubscriptionIds = metadataSubscriptionIds;
    }

    @Override
    public final boolean equals(Object other) {
        // accountHandle, handleId and the id set are dereferenced directly, so they must be
        // non-null; only platformSubscriptionId goes through equalsNullable.
        return this == other
            || other instanceof CallAccountCandidate that
            && (
                accountHandle.equals(that.accountHandle)
                    && handleId.equals(that.handleId)
                    && Intrinsics.areEqual(platformSubscriptionId, that.platformSubscriptionId)
                    && metadataSubscriptionIds.equals(that.metadataSubscriptionIds)
            );
    }

    @Override
    public final int hashCode() {
        Integer value = platformSubscriptionId;
        int combinedHash = (
            accountHandle.hashCode() * 31
            + handleId.hashCode()
        ) * 31;

        // A null platform id contributes 0 to the hash.
        int hash = value != null ? value.hashCode() : 0;
        // Each stage multiplies the running hash by 31 before adding the next field's hash, so the
        // field order affects the result.
        return metadataSubscriptionIds.hashCode() + (combinedHash + hash) * 31;
    }

    @Override
    public final String toString() {
        return "Account(handle=" + accountHandle
            + ", handleId=" + handleId
            + ", platformSubscriptionId=" + platformSubscriptionId
            + ", metadataSubscriptionIds=" + metadataSubscriptionIds + ")";
    }
}
