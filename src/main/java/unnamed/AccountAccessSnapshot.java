/*
 * Holds an account list, an optional current id and a permission map keyed by user in final
 * fields, with equality, hashing and text form built from all three.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AccountAccessSnapshot {
    public final List accounts;
    public final String currentId;
    public final LinkedHashMap permissionsByUser;

    public AccountAccessSnapshot(List list, String str, LinkedHashMap linkedHashMap) {
        // getClass on a null list throws NullPointerException, so accounts is never null;
        // currentId and the map are stored unchecked.
        list.getClass();
        this.accounts = list;
        this.currentId = str;
        this.permissionsByUser = linkedHashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountAccessSnapshot)) {
            return false;
        }
        AccountAccessSnapshot snapshot = (AccountAccessSnapshot) obj;
        // currentId may be null, so it goes through a null-tolerant comparison; the map uses its
        // own equals.
        return Intrinsics.areEqual(this.accounts, snapshot.accounts) && Intrinsics.areEqual(this.currentId, snapshot.currentId) && this.permissionsByUser.equals(snapshot.permissionsByUser);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.accounts.hashCode() * 31;
        String str = this.currentId;
        // Fields are folded with factor 31 and a null currentId adds 0, so snapshots equal under
        // equals hash alike.
        return this.permissionsByUser.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "AccountAccessSnapshot(accounts=" + this.accounts + ", currentId=" + this.currentId + ", permissionsByUser=" + this.permissionsByUser + ")";
    }
}
