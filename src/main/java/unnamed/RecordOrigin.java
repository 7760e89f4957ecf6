/*
 * Three record origins, each carrying a wire name identical to its constant name.
 */
package unnamed;

public enum RecordOrigin {
    USER_CREATED("USER_CREATED"),
    IMPORTED_UNVERIFIED("IMPORTED_UNVERIFIED"),
    WONDERSTECH_VERIFIED("WONDERSTECH_VERIFIED");

    public static final CodeLookup LOOKUP = new CodeLookup(7);
    public final String wireName;

    RecordOrigin(String wireName) {
        this.wireName = wireName;
    }
}
