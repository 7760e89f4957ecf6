/*
 * Immutable description of a check field, made of a code, a display label, a sort position and two
 * flags for built-in and active. It has value-based equality, hash and string form.
 */
package unnamed;

public final class CheckFieldDefinition {
    public final String code;
    public final String label;
    public final int sortOrder;
    public final boolean isBuiltIn;
    public final boolean isActive;

    public CheckFieldDefinition(String str, String str2, int i, boolean z, boolean z2) {
        this.code = str;
        this.label = str2;
        this.sortOrder = i;
        this.isBuiltIn = z;
        this.isActive = z2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckFieldDefinition)) {
            return false;
        }
        CheckFieldDefinition checkFieldDefinition = (CheckFieldDefinition) obj;
        // All five fields must match, with code and label compared through Equality.same.
        return Equality.same(this.code, checkFieldDefinition.code) && Equality.same(this.label, checkFieldDefinition.label) && this.sortOrder == checkFieldDefinition.sortOrder && this.isBuiltIn == checkFieldDefinition.isBuiltIn && this.isActive == checkFieldDefinition.isActive;
    }

    public final int hashCode() {
        // Combines code, label, sortOrder, isBuiltIn and isActive in that order with factor 31.
        // code.hashCode is called directly, so code must not be null.
        return Boolean.hashCode(this.isActive) + HashHelpers.hashBoolean(HashOps.hashInt(this.sortOrder, HashHelpers.hashString(this.code.hashCode() * 31, 31, this.label), 31), 31, this.isBuiltIn);
    }

    public final String toString() {
        return "CheckFieldDefinition(code=" + this.code + ", label=" + this.label + ", sortOrder=" + this.sortOrder + ", isBuiltIn=" + this.isBuiltIn + ", isActive=" + this.isActive + ")";
    }
}
