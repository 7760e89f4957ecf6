/*
 * Holds three functions for one interval of a lazy layout. getKey returns key, getType returns the
 * function stored as value, and meta is stored but not read in this class.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class KeyedEntry implements LazyLayoutIntervalContent.Interval {
   public final Function1 key;
   public final Function1 value;
   public final Function4 meta;

   public KeyedEntry(Function1 key, Function1 value, Function4 meta) {
      this.key = key;
      this.value = value;
      this.meta = meta;
   }

   @Override
   public final Function1 getType() {
      return this.value;
   }

   @Override
   public final Function1 getKey() {
      return this.key;
   }
}
