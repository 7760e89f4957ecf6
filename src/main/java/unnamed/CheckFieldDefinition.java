/*
 * Immutable description of a check field, made of a code, a display label, a sort position and two
 * flags for built-in and active. It has value-based equality, hash and string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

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

    /**
     * Creation and last-change times of the check_field_definitions row; value equality leaves
     * them out.
     */
    public long createdAt;
    public long updatedAt;

    /**
     * The full check_field_definitions row: fieldCode, label, sortOrder, isBuiltIn, isActive,
     * createdAt, updatedAt.
     */
    public CheckFieldDefinition(String code, String label, int sortOrder, boolean isBuiltIn, boolean isActive, long createdAt, long updatedAt) {
        this(code, label, sortOrder, isBuiltIn, isActive);
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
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
        return Intrinsics.areEqual(this.code, checkFieldDefinition.code) && Intrinsics.areEqual(this.label, checkFieldDefinition.label) && this.sortOrder == checkFieldDefinition.sortOrder && this.isBuiltIn == checkFieldDefinition.isBuiltIn && this.isActive == checkFieldDefinition.isActive;
    }

    public final int hashCode() {
        // Combines code, label, sortOrder, isBuiltIn and isActive in that order with factor 31.
        // code.hashCode is called directly, so code must not be null.
        return Boolean.hashCode(this.isActive) + ((((this.code.hashCode() * 31) + this.label.hashCode()) * 31 + Integer.hashCode(this.sortOrder)) * 31 + Boolean.hashCode(this.isBuiltIn)) * 31;
    }

    public final String toString() {
        return "CheckFieldDefinition(code=" + this.code + ", label=" + this.label + ", sortOrder=" + this.sortOrder + ", isBuiltIn=" + this.isBuiltIn + ", isActive=" + this.isActive + ")";
    }
}
