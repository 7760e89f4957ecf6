/*
 * Places a box of one size inside a larger space and returns its offset. Size, space and result
 * each pack two ints into one long, with width or x in the high 32 bits and height or y in the low
 * 32. A bias of -1 puts the box at the start edge, 0 centres it and 1 puts it at the end edge. The
 * horizontal bias is mirrored for any direction other than Ltr.
 */
package unnamed;

public final class BiasAlignment implements AlignmentStrategy {

   public final float horizontalBias;
   public final float verticalBias;


   public BiasAlignment(float horizontalBias, float verticalBias) {
      this.horizontalBias = horizontalBias;
      this.verticalBias = verticalBias;
   }

   @Override
   public final long align(long size, long space, LayoutDirection2 layoutDirection) {
      int heightDiff = (int)(space & 4294967295L) - (int)(size & 4294967295L);
      float centerY = (float)heightDiff / 2.0F;
      LayoutDirection2 ltr = LayoutDirection2.Ltr;
      float bias;
      if(layoutDirection == ltr) {
         bias = this.horizontalBias;
      } else {
         bias = -1.0F * this.horizontalBias;
      }

      int widthDiff = (int)(space >> 32) - (int)(size >> 32);
      // With widthDiff 60, bias -1 gives x 0, bias 0 gives 30 and bias 1 gives 60; the vertical
      // offset on the next line follows the same rule.
      float x = (bias + 1.0F) * ((float)widthDiff / 2.0F);
      float y = centerY * (1.0F + this.verticalBias);
      int roundedX = Math.round(x);
      // x goes into the high 32 bits, y into the low 32 bits
      long packedX = (long)roundedX << 32;
      int roundedY = Math.round(y);
      // Masking stops a negative y from sign-extending over the x bits.
      long packedY = (long)roundedY & 4294967295L;
      return packedX | packedY;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof BiasAlignment)) {
         return false;
      } else {
         BiasAlignment alignment = (BiasAlignment)other;
         // Float.compare treats NaN as equal to itself and 0.0 and -0.0 as different, which
         // matches Float.hashCode.
         if(Float.compare(this.horizontalBias, alignment.horizontalBias) != 0) {
            return false;
         } else {
            return Float.compare(this.verticalBias, alignment.verticalBias) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = Float.hashCode(this.horizontalBias);
      result = result * 31;
      int verticalHash = Float.hashCode(this.verticalBias);
      return result + verticalHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder = builder.append("BiasAlignment(horizontalBias=").append(this.horizontalBias).append(", verticalBias=");
      float vertical = this.verticalBias;
      return IdUtils.closeWith(builder, vertical, ')');
   }
}
