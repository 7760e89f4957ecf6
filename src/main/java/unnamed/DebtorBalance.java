/*
 * Immutable record of one debtor balance with value semantics: equals, hashCode and toString each
 * cover all ten fields in declaration order. Strings are compared with Intrinsics.areEqual, so two
 * null names, notes, account types or categories count as equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DebtorBalance {
   public final long id;
   public final String name;
   public final String note;
   public final boolean isActive;
   public final long createdAt;
   public final long updatedAt;
   public final long balanceMinor;
   public final String accountType;
   public final String category;
   public final boolean hasSettlement;

   public DebtorBalance(long id, String name, String note, boolean isActive, long createdAt, long updatedAt, long balanceMinor, String accountType, String category, boolean hasSettlement) {
      this.id = id;
      this.name = name;
      this.note = note;
      this.isActive = isActive;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
      this.balanceMinor = balanceMinor;
      this.accountType = accountType;
      this.category = category;
      this.hasSettlement = hasSettlement;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("DebtorBalance(id=");
      builder.append(this.id);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", note=");
      builder.append(this.note);
      builder.append(", isActive=");
      builder.append(this.isActive);
      // Each append chain writes the label, the value and then the label of the next field.
      builder.append(", createdAt=").append(this.createdAt).append(", updatedAt=");
      builder.append(this.updatedAt);
      builder.append(", balanceMinor=").append(this.balanceMinor).append(", accountType=");
      // A single Messages.appendAll call writes the account type, the category label, the category
      // and the hasSettlement label, keeping the same label-then-value pattern.
      Messages.appendAll(builder, this.accountType, ", category=", this.category, ", hasSettlement=");
      return builder.append(this.hasSettlement).append(")").toString();
   }

   @Override
   public final int hashCode() {
      // The hash folds the fields in declaration order, starting from Long.hashCode(id) * 31. Each
      // Messages helper receives the running value, the factor 31 and the next field. The
      // hasSettlement hash is added last without a further multiply.
      int hash = Messages.hashString(Messages.hashString(Messages.hashLong(Messages.hashLong(Messages.hashLong(Messages.hashBoolean(Messages.hashString(Messages.hashString(Long.hashCode(this.id) * 31, 31, this.name), 31, this.note), 31, this.isActive), 31,
            this.createdAt), 31, this.updatedAt), 31, this.balanceMinor), 31, this.accountType), 31, this.category);
      return Boolean.hashCode(this.hasSettlement) + hash;
   }

   @Override
   public final boolean equals(Object that) {
      // Identity returns true at once; otherwise the fields are compared in declaration order and
      // the first mismatch returns false.
      if (this == that) {
         return true;
      }
      if (!(that instanceof DebtorBalance)) {
         return false;
      }

      DebtorBalance other = (DebtorBalance) that;
      if (this.id != other.id) {
         return false;
      }
      if (!Intrinsics.areEqual(this.name, other.name)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.note, other.note)) {
         return false;
      }
      if (this.isActive != other.isActive) {
         return false;
      }
      if (this.createdAt != other.createdAt) {
         return false;
      }
      if (this.updatedAt != other.updatedAt) {
         return false;
      }
      if (this.balanceMinor != other.balanceMinor) {
         return false;
      }
      if (!Intrinsics.areEqual(this.accountType, other.accountType)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.category, other.category)) {
         return false;
      }
      return this.hasSettlement == other.hasSettlement;
   }
}
