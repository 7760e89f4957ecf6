/*
 * Holds one immutable snapshot of a USSD step sequence. It records the action and network it
 * belongs to, the ordered steps and the index of the next one, timing values, automation and
 * verification flags, and the expected amount, phone, transaction and session identifiers. A
 * change of state means building a new instance, and equals, hashCode and toString all cover every
 * field in declaration order.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveUssdSequence {
    public final String actionKey;
    public final String networkKey;
    /**
     * Ordered step list read by currentStep at nextStepIndex.
     */
    public final List steps;
    public final int nextStepIndex;
    public final long startedAt;
    public final long lastActivityAt;
    public final String lastPromptFingerprint;
    public final boolean allowSensitiveAutomation;
    public final boolean observeResultAfterHandoff;
    /**
     * When true, currentStep returns null whatever nextStepIndex holds.
     */
    public final boolean automationComplete;
    public final long expectedAmountMinor;
    public final String expectedPhone;
    /**
     * The only boxed field; null is allowed here and handled explicitly in equals and hashCode, as
     * is lastPromptFingerprint.
     */
    public final Long transactionId;
    public final int subscriptionId;
    public final String resultTokenHash;
    public final boolean confirmationVerified;
    public final String fieldBalanceRequestId;
    public final String sessionId;

    /**
     * No field is checked or copied here. steps keeps the caller's list reference, so later
     * changes to that list, if it allows them, show through steps, equals and hashCode.
     */
    public ActiveUssdSequence(String actionKey, String networkKey, List steps, int nextStepIndex, long startedAt,
            long lastActivityAt, String lastPromptFingerprint, boolean allowSensitiveAutomation,
            boolean observeResultAfterHandoff, boolean automationComplete, long expectedAmountMinor,
            String expectedPhone, Long transactionId, int subscriptionId, String resultTokenHash,
            boolean confirmationVerified, String fieldBalanceRequestId, String sessionId) {
        this.actionKey = actionKey;
        this.networkKey = networkKey;
        this.steps = steps;
        this.nextStepIndex = nextStepIndex;
        this.startedAt = startedAt;
        this.lastActivityAt = lastActivityAt;
        this.lastPromptFingerprint = lastPromptFingerprint;
        this.allowSensitiveAutomation = allowSensitiveAutomation;
        this.observeResultAfterHandoff = observeResultAfterHandoff;
        this.automationComplete = automationComplete;
        this.expectedAmountMinor = expectedAmountMinor;
        this.expectedPhone = expectedPhone;
        this.transactionId = transactionId;
        this.subscriptionId = subscriptionId;
        this.resultTokenHash = resultTokenHash;
        this.confirmationVerified = confirmationVerified;
        this.fieldBalanceRequestId = fieldBalanceRequestId;
        this.sessionId = sessionId;
    }

    /**
     * Returns null once automationComplete is set. Otherwise it returns the element of steps at
     * nextStepIndex (null when out of range) cast to String, so a non-String result throws ClassCastException.
     */
    public final String currentStep() {
        if (this.automationComplete) {
            return null;
        }
        return (String) CollectionsKt.getOrNull(this.steps, this.nextStepIndex);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActiveUssdSequence) {
                ActiveUssdSequence other = (ActiveUssdSequence) obj;
                // actionKey, networkKey, steps, expectedPhone, resultTokenHash,
                // fieldBalanceRequestId and sessionId are compared by calling equals on this
                // instance's value, so a null in any of them throws NullPointerException. The two
                // nullable fields go through Intrinsics.areEqual instead.
                if (this.actionKey.equals(other.actionKey) && this.networkKey.equals(other.networkKey)
                        && this.steps.equals(other.steps) && this.nextStepIndex == other.nextStepIndex
                        && this.startedAt == other.startedAt && this.lastActivityAt == other.lastActivityAt
                        && Intrinsics.areEqual(this.lastPromptFingerprint, other.lastPromptFingerprint)
                        && this.allowSensitiveAutomation == other.allowSensitiveAutomation
                        && this.observeResultAfterHandoff == other.observeResultAfterHandoff
                        && this.automationComplete == other.automationComplete
                        && this.expectedAmountMinor == other.expectedAmountMinor
                        && this.expectedPhone.equals(other.expectedPhone)
                        && Intrinsics.areEqual(this.transactionId, other.transactionId)
                        && this.subscriptionId == other.subscriptionId
                        && this.resultTokenHash.equals(other.resultTokenHash)
                        && this.confirmationVerified == other.confirmationVerified
                        && this.fieldBalanceRequestId.equals(other.fieldBalanceRequestId)
                        && this.sessionId.equals(other.sessionId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The chain starts from actionKey.hashCode() * 31 and threads the running value through
        // each field's hash with multiplier 31. It visits fields in the
        // same order equals checks them, keeping equal instances on equal hashes.
        int c = (this.actionKey.hashCode() * 31 + this.networkKey.hashCode()) * 31;
        int withSteps = (c + this.steps.hashCode()) * 31;
        int withTimes = ((((withSteps + this.nextStepIndex) * 31) + Long.hashCode(this.startedAt)) * 31
                + Long.hashCode(this.lastActivityAt)) * 31;
        // Nullable fields are inlined: a null lastPromptFingerprint or transactionId adds 0 before
        // the * 31, so withTimes 10 with a null fingerprint gives 310. A null and a value hashing
        // to 0 therefore collide, though equals still tells them apart.
        String str = this.lastPromptFingerprint;
        int withFlags = ((((((withTimes + (str == null ? 0 : str.hashCode())) * 31
                + Boolean.hashCode(this.allowSensitiveAutomation)) * 31 + Boolean.hashCode(this.observeResultAfterHandoff)) * 31
                + Boolean.hashCode(this.automationComplete)) * 31 + Long.hashCode(this.expectedAmountMinor)) * 31
                + this.expectedPhone.hashCode()) * 31;
        Long l = this.transactionId;
        int withTransaction = (withFlags + (l != null ? l.hashCode() : 0)) * 31;
        int tail = ((((withTransaction + this.subscriptionId) * 31 + this.resultTokenHash.hashCode()) * 31
                + Boolean.hashCode(this.confirmationVerified)) * 31 + this.fieldBalanceRequestId.hashCode()) * 31;
        // sessionId's hash is added last with no trailing * 31, so the chain ends on that field.
        return this.sessionId.hashCode() + tail;
    }

    @Override
    public final String toString() {
        // Every field is rendered, including expectedPhone and resultTokenHash, and
        // StringBuilder.append prints null reference fields as null.
        StringBuilder g = new StringBuilder("ActiveUssdSequence(actionKey=").append(this.actionKey).append(", networkKey=")
                .append(this.networkKey).append(", steps=");
        g.append(this.steps);
        g.append(", nextStepIndex=");
        g.append(this.nextStepIndex);
        g.append(", startedAt=");
        g.append(this.startedAt);
        g.append(", lastActivityAt=").append(this.lastActivityAt).append(", lastPromptFingerprint=");
        g.append(this.lastPromptFingerprint);
        g.append(", allowSensitiveAutomation=");
        g.append(this.allowSensitiveAutomation);
        g.append(", observeResultAfterHandoff=");
        g.append(this.observeResultAfterHandoff);
        g.append(", automationComplete=");
        g.append(this.automationComplete);
        g.append(", expectedAmountMinor=");
        g.append(this.expectedAmountMinor);
        g.append(", expectedPhone=");
        g.append(this.expectedPhone);
        g.append(", transactionId=");
        g.append(this.transactionId);
        g.append(", subscriptionId=");
        g.append(this.subscriptionId);
        g.append(", resultTokenHash=");
        g.append(this.resultTokenHash);
        g.append(", confirmationVerified=");
        g.append(this.confirmationVerified);
        g.append(", fieldBalanceRequestId=").append(this.fieldBalanceRequestId).append(", sessionId=")
                .append(this.sessionId);
        return g.append(")").toString();
    }
}
