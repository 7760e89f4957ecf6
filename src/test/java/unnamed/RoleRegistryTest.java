package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/** The roles a user can be given, and the names the users screen shows for them. */
public class RoleRegistryTest {

    @Test
    public void assignableRolesAreOwnerAndStaffOnly() {
        assertEquals(Arrays.asList("OWNER", "STAFF"), RoleRegistry.ROLES);
    }

    @Test
    public void displayNamesMarkRetiredAdminsAndKeepUnknownRoles() {
        assertEquals("Owner", RoleRegistry.displayName("OWNER"));
        assertEquals("Staff", RoleRegistry.displayName("STAFF"));
        assertEquals("Legacy administrator (access retired)", RoleRegistry.displayName("ADMIN"));
        assertEquals("AUDITOR", RoleRegistry.displayName("AUDITOR"));
    }
}
