package unnamed;

/**
 * One permission of the catalog in Permissions: its key, the title and description shown to the
 * owner, and the group it is listed under.
 */
public final class RoleEntry {
    public final String key;
    public final String title;
    public final String description;
    public final String group;

    public RoleEntry(String key, String title, String description, String group) {
        this.key = key;
        this.title = title;
        this.description = description;
        this.group = group;
    }
}
