/*
 * Catalogues the app's nineteen permissions, derives key sets from them at class load, and
 * resolves which keys a role ends up with. A registered OWNER receives every key. STAFF start from
 * four default keys and any other registered role starts from none. Per-user overrides then grant
 * or revoke keys, after which staff lose the admin-only keys. Roles absent from RoleRegistry.ROLES
 * get an empty set.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class Permissions {
    public static final Permissions INSTANCE = new Permissions();
    /**
     * Holds the entries in array order, which also sets the iteration order of ALL_KEYS.
     */
    public static final List ALL_PERMISSIONS;
    /**
     * Both OWNER paths hand out this very set, so callers must treat it as read-only.
     */
    public static final LinkedHashSet ALL_KEYS;
    /**
     * STAFF can never end up with these keys, even through a granting override.
     */
    public static final Set ADMIN_ONLY_KEYS;
    /**
     * Holds every catalogue key except the two admin-only ones, in catalogue order, which makes
     * seventeen keys.
     */
    public static final Set NON_ADMIN_KEYS;
    /**
     * STAFF start from this set before overrides are applied.
     */
    public static final Set STAFF_KEYS;

    static {
        // The array is sized for exactly the 19 entries assigned below, so adding a permission
        // needs a larger array and a new slot.
        RoleEntry[] entries = new RoleEntry[19];
        RoleEntry runUssd = new RoleEntry("RUN_USSD", "Run USSD transactions",
                "Launch built-in and saved USSD workflows.", "Transactions");
        RoleEntry viewDashboard = new RoleEntry("VIEW_DASHBOARD", "View dashboard",
                "Open the operational dashboard and attention summaries.", "General");
        RoleEntry viewReports = new RoleEntry("VIEW_REPORTS", "View reports",
                "Open transaction reports, filters and transaction details.", "Transactions");
        RoleEntry resolveTransactions = new RoleEntry("RESOLVE_TRANSACTIONS", "Resolve transaction attempts",
                "Mark reviewed attempts completed or cancelled.", "Transactions");
        RoleEntry voidTransactions = new RoleEntry("VOID_TRANSACTIONS", "Void completed transactions",
                "Reverse the reconciliation effect of an already completed transaction.", "Sensitive actions");
        RoleEntry viewReconciliation = new RoleEntry("VIEW_RECONCILIATION", "View reconciliation",
                "Open actual balance checks and their history.", "Reconciliation");
        RoleEntry saveReconciliation = new RoleEntry("SAVE_RECONCILIATION", "Save reconciliation checks",
                "Create Opening, Check and Closing snapshots.", "Reconciliation");
        RoleEntry viewAccounts = new RoleEntry("VIEW_ACCOUNTS", "View accounts & debt",
                "Open debtors, advances, creditors and their ledgers.", "Accounts & debt");
        RoleEntry manageDebt = new RoleEntry("MANAGE_DEBT", "Add and settle debt records",
                "Add debtors and creditors, save new records and record full or partial payments.", "Accounts & debt");
        RoleEntry writeOffDebt = new RoleEntry("WRITE_OFF_DEBT", "Write off / forgive balances",
                "Record bad-debt losses or forgiven receivables/payables without moving cash.", "Sensitive actions");
        RoleEntry reverseDebt = new RoleEntry("REVERSE_DEBT", "Reverse debt movements",
                "Append correction events that reverse previously recorded ledger movements.", "Sensitive actions");
        RoleEntry viewAudit = new RoleEntry("VIEW_AUDIT", "View audit trail",
                "Inspect immutable financial and administrative audit events.", "Administration");
        RoleEntry viewMonitoring = new RoleEntry("VIEW_MONITORING", "View remote monitoring",
                "Open monitoring identity, grants and status.", "Administration");
        RoleEntry manageMonitoring = new RoleEntry("MANAGE_MONITORING", "Manage monitoring access",
                "Change shop monitoring identity and grant/revoke remote viewers.", "Administration");
        RoleEntry manageTransactionSettings = new RoleEntry("MANAGE_TRANSACTION_SETTINGS",
                "Change transaction settings",
                "Change operator SIM routing and abnormal-amount warning limits.", "Administration");
        RoleEntry manageCustomUssd = new RoleEntry("MANAGE_CUSTOM_USSD", "Manage Custom USSD",
                "Create, edit, delete, import and share Custom USSD modules.", "Transactions");
        RoleEntry manageUsers = new RoleEntry("MANAGE_USERS", "Manage users",
                "Create accounts, reset other users' passwords and enable/disable permitted accounts.",
                "Administration");
        RoleEntry managePermissions = new RoleEntry("MANAGE_PERMISSIONS", "Manage permissions",
                "Customize another user's access beyond their role defaults.", "Sensitive actions");
        RoleEntry viewAppData = new RoleEntry("VIEW_APP_DATA", "View App & Data",
                "Inspect local business, branch, device and actor identity information.", "Administration");
        entries[0] = runUssd;
        entries[1] = viewDashboard;
        entries[2] = viewReports;
        entries[3] = resolveTransactions;
        entries[4] = voidTransactions;
        entries[5] = viewReconciliation;
        entries[6] = saveReconciliation;
        entries[7] = viewAccounts;
        entries[8] = manageDebt;
        entries[9] = writeOffDebt;
        entries[10] = reverseDebt;
        entries[11] = viewAudit;
        entries[12] = viewMonitoring;
        entries[13] = manageMonitoring;
        entries[14] = manageTransactionSettings;
        entries[15] = manageCustomUssd;
        entries[16] = manageUsers;
        entries[17] = managePermissions;
        entries[18] = viewAppData;
        ALL_PERMISSIONS = CollectionsKt.listOf(entries);
        LinkedHashSet keys = new LinkedHashSet<>();
        Iterator iterator = ALL_PERMISSIONS.iterator();
        while (iterator.hasNext()) {
            // A duplicate key would be stored once, so ALL_KEYS could then hold fewer keys than
            // ALL_PERMISSIONS has entries.
            keys.add(((RoleEntry) iterator.next()).key);
        }
        ALL_KEYS = keys;
        ADMIN_ONLY_KEYS = SetsKt.setOf(new String[]{"MANAGE_USERS", "MANAGE_PERMISSIONS"});
        // every key except the admin-only ones
        Iterable adminOnly = (Iterable) ADMIN_ONLY_KEYS;
        Collection excluded;
        // ADMIN_ONLY_KEYS is a Set and therefore a Collection, so excluded is that set itself.
        if (adminOnly instanceof Collection) {
            excluded = (Collection) adminOnly;
        } else {
            excluded = CollectionsKt.toList(adminOnly);
        }
        Set remaining;
        // With two excluded keys this check is false, so the filtering branch runs.
        if (excluded.isEmpty()) {
            remaining = CollectionsKt.toSet(ALL_KEYS);
        } else {
            LinkedHashSet filtered;
            // Being a Set, excluded takes the contains filter, which walks ALL_KEYS in order and
            // keeps 17 of the 19 keys.
            if (excluded instanceof Set) {
                filtered = new LinkedHashSet<>();
                for (Object key : ALL_KEYS) {
                    if (!((Set) excluded).contains(key)) {
                        filtered.add(key);
                    }
                }
            } else {
                filtered = new LinkedHashSet<>(ALL_KEYS);
                filtered.removeAll(excluded);
            }
            remaining = filtered;
        }
        NON_ADMIN_KEYS = remaining;
        STAFF_KEYS = SetsKt.setOf(new String[]{"RUN_USSD", "VIEW_REPORTS", "VIEW_ACCOUNTS", "MANAGE_DEBT"});
    }

    /**
     * Role matching is exact and case-sensitive, so "owner" or any unknown role gets the empty
     * set. A null role throws NullPointerException.
     */
    public static Set defaultsForRole(String role) {
        if (role.equals("OWNER")) {
            return Permissions.ALL_KEYS;
        }
        if (role.equals("STAFF")) {
            return STAFF_KEYS;
        }
        return SetsKt.emptySet();
    }

    public static Set effectivePermissions(String role, List overrides) {
        // An unregistered role gets nothing, even if its overrides would grant keys.
        if (!RoleRegistry.ROLES.contains(role)) {
            return SetsKt.emptySet();
        }
        boolean isOwner = role.equals("OWNER");
        Set allKeys = Permissions.ALL_KEYS;
        // Owners skip overrides entirely, so a revoking override cannot take a key from an owner.
        if (isOwner) {
            return allKeys;
        }
        // This is a new mutable set, so changes made by overrides never reach STAFF_KEYS or
        // ALL_KEYS.
        Set result = CollectionsKt.toMutableSet((Iterable) defaultsForRole(role));
        // Overrides apply in list order, so for repeated keys the last one wins, and keys outside
        // the catalogue are skipped. Each element must be a PermissionOverride.
        for (PermissionOverride override : (List<PermissionOverride>) overrides) {
            String key = override.key;
            if (allKeys.contains(key)) {
                if (override.granted) {
                    result.add(key);
                    continue;
                }
                result.remove(key);
            }
        }
        // This runs after the overrides. For example, a STAFF user granted VIEW_AUDIT and
        // MANAGE_USERS and revoked RUN_USSD ends with VIEW_REPORTS, VIEW_ACCOUNTS, MANAGE_DEBT and
        // VIEW_AUDIT. Other registered non-owner roles keep any admin-only key an override grants.
        if (role.equals("STAFF")) {
            result.removeAll((Collection) ADMIN_ONLY_KEYS);
        }
        return result;
    }
}
