/*
 * Keeps a named rectangle in an observable flag. The side getters read its fields a, b, c and d as
 * left, top, right and bottom, and ignore density and layout direction. setRect replaces the whole
 * rectangle, and every read goes back to the flag.
 */
package unnamed;

public final class RectBounds implements RectProvider {

   public final String name;
   public final MutableFlag rectState;

   public RectBounds(IntRect initial, String name) {
      this.name = name;
      this.rectState = Coroutines.createFlag(initial);
   }

   @Override
   public final int getBottom(Density density) {
      return this.getRect().d;
   }

   @Override
   public final int getTop(Density density) {
      return this.getRect().b;
   }

   @Override
   public final int getRight(Density density, LayoutDirection2 layout) {
      return this.getRect().c;
   }

   @Override
   public final int getLeft(Density density, LayoutDirection2 layout) {
      return this.getRect().a;
   }

   public final IntRect getRect() {
      return (IntRect)this.rectState.getValue();
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof RectBounds)) {
         return false;
      } else {
         // Only the rectangles are compared, so two bounds with different names can be equal.
         return ButtonComponent.equalRects(this.getRect(), ((RectBounds)other).getRect());
      }
   }

   public final void setRect(IntRect rect) {
      this.rectState.setValue(rect);
   }

   @Override
   public final int hashCode() {
      // The hash uses only the name, so it stays the same when setRect changes the rectangle.
      return this.name.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      StringBuilder prefix = builder.append(this.name).append("(left=").append(this.getRect().a).append(", top=").append(this.getRect().b).append(", right=").append(this.getRect().c).append(", bottom=");
      int bottom = this.getRect().d;
      return IdUtils.closeWith(prefix, bottom, ')');
   }
}
