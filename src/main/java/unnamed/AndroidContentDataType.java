/*
 * Value wrapper around an integer autofill type. Equality, hash and text depend only on that
 * integer, so two instances holding the same number are interchangeable, for example as map keys.
 */
package unnamed;

public final class AndroidContentDataType {
   public final int androidAutofillType;

   public AndroidContentDataType(int androidAutofillType) {
      this.androidAutofillType = androidAutofillType;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof AndroidContentDataType)) {
         return false;
      } else {
         return this.androidAutofillType == ((AndroidContentDataType)other).androidAutofillType;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.androidAutofillType);
   }

   @Override
   public final String toString() {
      return "AndroidContentDataType(androidAutofillType=" + this.androidAutofillType + ')';
   }
}
