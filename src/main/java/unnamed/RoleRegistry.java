/*
 * Maps role codes to display labels. ROLES holds OWNER and STAFF, and displayName also has a label
 * for ADMIN.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class RoleRegistry {
    public static final List ROLES = CollectionsKt.listOf(new String[]{"OWNER", "STAFF"});

    public static String displayName(String role) {
        // hashCode picks the branch and equals confirms it, so an unknown or colliding string is
        // returned unchanged. A null role throws here.
        int hashCode = role.hashCode();
        if (hashCode == 62130991) {
            if (role.equals("ADMIN")) {
                return "Legacy administrator (access retired)";
            }
        } else {
            if (hashCode == 75627155) {
                if (role.equals("OWNER")) {
                    return "Owner";
                }
                return role;
            }
            if (hashCode == 79219392 && role.equals("STAFF")) {
                return "Staff";
            }
        }
        return role;
    }
}
