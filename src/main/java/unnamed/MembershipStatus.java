/*
 * Immutable value pairing an active flag with an expiresAt long. equals and hashCode both use the
 * two fields, and the one-argument constructor sets expiresAt to 0.
 */
package unnamed;

public final class MembershipStatus {
    public final boolean active;
    public final long expiresAt;

    public MembershipStatus(boolean z) {
        this(0L, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MembershipStatus)) {
            return false;
        }
        MembershipStatus other = (MembershipStatus) obj;
        if (this.active != other.active) {
            return false;
        }
        return this.expiresAt == other.expiresAt;
    }

    @Override
    public final int hashCode() {
        // With active true and expiresAt 0 the hash is 1231 * 31 + 0 = 38161, because
        // Boolean.hashCode(true) is 1231.
        return Long.hashCode(this.expiresAt) + (Boolean.hashCode(this.active) * 31);
    }

    @Override
    public final String toString() {
        return "MembershipStatus(active=" + this.active + ", expiresAt=" + this.expiresAt + ")";
    }

    public MembershipStatus(long j, boolean z) {
        this.active = z;
        this.expiresAt = j;
    }
}
