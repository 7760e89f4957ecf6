/*
 * Wraps a MatchInput for for-each loops; each iterator() call creates a new MatchSequenceIterator
 * over the same source.
 */
package unnamed;

import java.util.Iterator;

public final class SourceIterable implements Iterable, hw0 {
   public final MatchInput source;

   public SourceIterable(MatchInput source) {
      this.source = source;
   }

   @Override
   public final Iterator iterator() {
      return new MatchSequenceIterator(this.source);
   }
}
