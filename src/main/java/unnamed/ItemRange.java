/*
 * Value object that attaches an integer start and end and a string tag to an item.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable value: an item, a start and end, and a tag. Equality compares all four fields, and
 * item and tag go through Intrinsics.areEqual.
 */
public final class ItemRange {
   public final Object item;
   public final int start;
   public final int end;
   public final String tag;

   public ItemRange(int start, int end, Object item, String tag) {
      this.item = item;
      this.start = start;
      this.end = end;
      this.tag = tag;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ItemRange)) {
         return false;
      } else {
         ItemRange range = (ItemRange)other;
         if(!Intrinsics.areEqual(this.item, range.item)) {
            return false;
         } else if(this.start != range.start) {
            return false;
         } else if(this.end != range.end) {
            return false;
         } else if(!Intrinsics.areEqual(this.tag, range.tag)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      Object item = this.item;
      int itemHash;
      if(item == null) {
         itemHash = 0;
      } else {
         itemHash = item.hashCode();
      }

      return this.tag.hashCode() + ((itemHash * 31 + Integer.hashCode(this.start)) * 31 + Integer.hashCode(this.end)) * 31;
   }

   @Override
   public final String toString() {
      return "MutableRange(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ")";
   }
}
