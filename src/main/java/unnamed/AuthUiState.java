/*
 * Immutable holder of seven values: two flags, an account list, a current user, a permissions map,
 * a permission set and a message. The constructor rejects null collections, but it lets
 * currentUser and message be null. equals, hashCode and toString each take in all seven fields, so
 * two states built from equal parts compare as equal.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

final public class AuthUiState {

    final public boolean initializing;
    final public boolean isBusy;
    final public List accounts;
    final public UserAccount currentUser;
    final public Map permissionsByUser;
    final public Set currentPermissions;
    final public String message;

    public AuthUiState(boolean initializing, boolean isBusy, List accounts, UserAccount currentUser, Map permissionsByUser, Set currentPermissions, String message) {
        // getClass() throws NullPointerException for a null argument, so these three collections
        // are never null once a state is built.
        accounts.getClass();
        permissionsByUser.getClass();
        currentPermissions.getClass();
        this.initializing = initializing;
        this.isBusy = isBusy;
        // The collections are kept as given, not copied, so later changes to them show up in this
        // state and in its hash.
        this.accounts = accounts;
        this.currentUser = currentUser;
        this.permissionsByUser = permissionsByUser;
        this.currentPermissions = currentPermissions;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        // The two flags are compared directly; the collections, user and message go through
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthUiState)) {
            return false;
        }
        final AuthUiState capturedState = (AuthUiState)other;
        if (this.initializing != capturedState.initializing) {
            return false;
        }
        if (this.isBusy != capturedState.isBusy) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accounts, capturedState.accounts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentUser, capturedState.currentUser)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.permissionsByUser, capturedState.permissionsByUser)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentPermissions, capturedState.currentPermissions)) {
            return false;
        }
        final String ownMessage = this.message;
        final String message = capturedState.message;
        return Intrinsics.areEqual(ownMessage, message);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with a factor of 31, in the same order that equals checks them; a
        // null currentUser or message adds 0.
        int initializing = Boolean.hashCode(this.initializing) * 31;
        int result = Messages.hashBoolean(initializing, 31, this.isBusy);
        int hashCode = (result + this.accounts.hashCode()) * 31;
        final UserAccount currentUser = this.currentUser;
        final int currentUserHash = ((currentUser == null) ? 0 : currentUser.hashCode());
        int permissionsByUser = ((hashCode + currentUserHash) * 31 + this.permissionsByUser.hashCode()) * 31 + this.currentPermissions.hashCode();
        final String message = this.message;
        return permissionsByUser * 31 + ((message != null) ? message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces text such as AuthUiState(initializing=false, isBusy=true, accounts=[],
        // currentUser=null, ...), with each part printed by its own toString.
        final StringBuilder stringBuilder = new StringBuilder("AuthUiState(initializing=");
        stringBuilder.append(this.initializing);
        stringBuilder.append(", isBusy=");
        stringBuilder.append(this.isBusy);
        stringBuilder.append(", accounts=");
        stringBuilder.append(this.accounts);
        stringBuilder.append(", currentUser=");
        stringBuilder.append(this.currentUser);
        stringBuilder.append(", permissionsByUser=");
        stringBuilder.append(this.permissionsByUser);
        stringBuilder.append(", currentPermissions=");
        stringBuilder.append(this.currentPermissions);
        stringBuilder.append(", message=");
        stringBuilder.append(this.message);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

}
