/*
 * Reorders a list of spans between passes, using slotMap keyed by span key, the key set
 * removedKeys and four pending lists. processBatch installs the new scope while keeping the
 * previous one. When slotMap.i() is false, it gathers every stored key into removedKeys, hands the
 * current spans' keys to the same set, and sorts the pending lists. It then places pendingFirst
 * reversed before the spans and pendingLast after them, and clears all four lists. Otherwise
 * clearPending walks slotMap and calls its a method. accumulateOffsets is the shared helper that
 * shifts a range of an offsets array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class PendingQueueProcessor {
   /**
    * Replaced on every processBatch call. The value it held before that call is the one used to
    * sort the two priority lists.
    */
   public t8 scope;

   /**
    * Read directly through its fields: a holds control words scanned eight bytes at a time, b is
    * read as keys, c as stored entries, and e is tested for nonzero in clearPending.
    */
   public final zb1 slotMap;

   /**
    * Filled from slotMap's keys during processBatch and passed to b at the end of that same pass.
    */
   public final ac1 removedKeys;

   public final ArrayList pendingHighPriority = new ArrayList();

   public final ArrayList pendingLowPriority = new ArrayList();

   public final ArrayList pendingFirst = new ArrayList();

   public final ArrayList pendingLast = new ArrayList();

   public final ArrayList failures = new ArrayList();

   public final a91 listener;

   public PendingQueueProcessor() {
      // Touch the shared empty map and set holders before creating the collections.
      long[] emptyMetadata = yw1.a;
      this.slotMap = new zb1();
      ac1 emptySet = zw1.a;
      this.removedKeys = new ac1();
      // Built last, after slotMap and removedKeys are assigned, and given this processor.
      this.listener = new h01(this);
   }

   /**
    * Adds span.f() to offsets[j] through offsets[j + h - 1] and returns the largest updated value,
    * never below 0. Example: j 2, h 3, f 5 turn [0,0,1,4,2,0] into [0,0,6,9,7,0] and return 9.
    * offsets must hold at least j + h entries. If h is 0 or less, nothing changes and 0 is
    * returned.
    */
   public static int accumulateOffsets(int[] offsets, r01 span) {
      int spanSize = span.j();
      int spanEnd = span.h() + spanSize;
      int maxOffset = 0;

      for (int idx = spanSize; idx < spanEnd; idx++) {
         offsets[idx] = offsets[idx] + span.f();
         maxOffset = Math.max(maxOffset, offsets[idx]);
      }

      return maxOffset;
   }

   public final void reportMissing(int localId, Object key) {
      Object pending = this.slotMap.g(key);
      l4.v(pending);
   }

   public final long drainFirst() {
      long total = 0L;

      // With failures empty the loop is skipped and 0 is returned.
      while (!this.failures.isEmpty()) {
         Object failure = this.failures.get(0);
         l4.v(failure);
         throw null;
      }

      return total;
   }

   public final void processBatch(int layout, int size, ArrayList spans, t8 scope, n00 callback,
                                  boolean hasNextPassOrLoaded, int provenanceSize, boolean isActive,
                                  int minOffset, int maxOffset) {
      t8 prevScope = this.scope;
      this.scope = scope;

      for (int i = 0; i < spans.size(); i++) {
         r01 span = (r01) spans.get(i);
         int itemCount = span.b();

         for (int slot = 0; slot < itemCount; slot++) {
            span.i(slot);
         }
      }

      if (!this.slotMap.i()) {
         r01 lastSpan = (r01) ex.k0(spans);
         // The priority lists are handled only when incomplete is true and a previous scope
         // exists.
         boolean incomplete = hasNextPassOrLoaded || !isActive;
         long[] ctrl = this.slotMap.a;
         int limit = ctrl.length - 2;
         // Walk every occupied slot of the hash table's control bytes.
         if (limit >= 0) {
            int group = 0;

            while (true) {
               long group8 = ctrl[group];
               if ((~group8 << 7 & group8 & -9187201950435737472L) != -9187201950435737472L) {
                  // count is 8 for each word before the last and 7 for the last, since the shift
                  // yields 1 only when group equals limit. With three control words, limit is 1:
                  // word 0 covers slots 0 to 7 and word 1 covers slots 8 to 14. With fewer than
                  // two words, nothing is visited.
                  int count = 8 - (~(group - limit) >>> 31);

                  for (int bit = 0; bit < count; bit++) {
                     // A control byte below 128 marks a taken slot at index group * 8 + bit.
                     // Shifting by 8 brings the next byte into the low position.
                     if ((group8 & 255L) < 128L) {
                        Object removalKey = this.slotMap.b[(group << 3) + bit];
                        this.removedKeys.a(removalKey);
                     }
                     group8 >>= 8;
                  }

                  if (count != 8) {
                     break;
                  }
               }

               if (group == limit) {
                  break;
               }

               group++;
            }
         }

         // Must follow the collection pass, because it hands each current span's key to
         // removedKeys.l after every stored key has been added.
         for (int i = 0; i < spans.size(); i++) {
            r01 span = (r01) spans.get(i);
            this.removedKeys.l(span.getKey());
            int itemCount = span.b();

            for (int slot = 0; slot < itemCount; slot++) {
               span.i(slot);
            }

            l4.v(this.slotMap.j(span.getKey()));
         }

         int[] distances = new int[provenanceSize];

         if (incomplete && prevScope != null) {
            if (!this.pendingHighPriority.isEmpty()) {
               if (this.pendingHighPriority.size() > 1) {
                  // Priority lists sort with the previous scope, while pendingFirst and
                  // pendingLast below use the new one. The j01 flag differs per list (2, 0, 3, 1).
                  ix.b0(this.pendingHighPriority, new j01(prevScope, 2));
               }

               if (this.pendingHighPriority.size() > 0) {
                  r01 first = (r01) this.pendingHighPriority.get(0);
                  accumulateOffsets(distances, first);
                  Object pending = this.slotMap.g(first.getKey());
                  l4.v(pending);
                  first.g(0);
                  throw null;
               } else {
                  Arrays.fill(distances, 0, provenanceSize, 0);
               }
            }

            if (!this.pendingLowPriority.isEmpty()) {
               if (this.pendingLowPriority.size() > 1) {
                  ix.b0(this.pendingLowPriority, new j01(prevScope, 0));
               }

               if (this.pendingLowPriority.size() > 0) {
                  r01 first = (r01) this.pendingLowPriority.get(0);
                  accumulateOffsets(distances, first);
                  Object pending = this.slotMap.g(first.getKey());
                  l4.v(pending);
                  first.g(0);
                  throw null;
               } else {
                  Arrays.fill(distances, 0, provenanceSize, 0);
               }
            }
         }

         // Same eight-byte walk over removedKeys' own control words, looking up each key still
         // present in slotMap.
         ac1 set = this.removedKeys;
         long[] keys = set.a;
         int indices = keys.length - 2;
         if (indices >= 0) {
            int i = 0;

            while (true) {
               long mask = keys[i];
               if ((~mask << 7 & mask & -9187201950435737472L) != -9187201950435737472L) {
                  int count = 8 - (~(i - indices) >>> 31);

                  for (int offset = 0; offset < count; offset++) {
                     if ((mask & 255L) < 128L) {
                        Object removalKey = set.b[(i << 3) + offset];
                        Object pending = this.slotMap.g(removalKey);
                        l4.v(pending);
                     }

                     mask >>= 8;
                  }

                  if (count != 8) {
                     break;
                  }
               }

               if (i == indices) {
                  break;
               }

               i++;
            }
         }

         if (!this.pendingFirst.isEmpty()) {
            if (this.pendingFirst.size() > 1) {
               ix.b0(this.pendingFirst, new j01(scope, 3));
            }

            if (this.pendingFirst.size() > 0) {
               r01 first = (r01) this.pendingFirst.get(0);
               Object pending = this.slotMap.g(first.getKey());
               l4.v(pending);
               accumulateOffsets(distances, first);
               if (hasNextPassOrLoaded) {
                  r01 last = (r01) ex.j0(spans);
                  last.g(0);
                  throw null;
               } else {
                  throw null;
               }
            } else {
               Arrays.fill(distances, 0, provenanceSize, 0);
            }
         }

         if (!this.pendingLast.isEmpty()) {
            if (this.pendingLast.size() > 1) {
               ix.b0(this.pendingLast, new j01(scope, 1));
            }

            if (this.pendingLast.size() > 0) {
               r01 first = (r01) this.pendingLast.get(0);
               Object pending = this.slotMap.g(first.getKey());
               l4.v(pending);
               accumulateOffsets(distances, first);
               throw null;
            }
         }

         // Example: pendingFirst [A,B,C] and spans [X,Y] become [C,B,A,X,Y] followed by
         // pendingLast.
         Collections.reverse(this.pendingFirst);
         spans.addAll(0, this.pendingFirst);
         spans.addAll(this.pendingLast);
         // Cleared here so the next batch starts with empty pending lists.
         this.pendingHighPriority.clear();
         this.pendingLowPriority.clear();
         this.pendingFirst.clear();
         this.pendingLast.clear();
         this.removedKeys.b();
      } else {
         this.clearPending();
      }
   }

   /**
    * Does nothing when slotMap.e is 0. Otherwise it walks the entries in c with the same
    * control-word scan, then calls slotMap.a().
    */
   public final void clearPending() {
      zb1 slotMap = this.slotMap;
      if (slotMap.e != 0) {
         Object[] values = slotMap.c;
         long[] ctrl = slotMap.a;
         int limit = ctrl.length - 2;
         if (limit >= 0) {
            int group = 0;

            while (true) {
               long group8 = ctrl[group];
               if ((~group8 << 7 & group8 & -9187201950435737472L) != -9187201950435737472L) {
                  int count = 8 - (~(group - limit) >>> 31);

                  for (int bit = 0; bit < count; bit++) {
                     if ((255L & group8) < 128L) {
                        Object pending = values[(group << 3) + bit];
                        l4.v(pending);
                        throw null;
                     }

                     group8 >>= 8;
                  }

                  if (count != 8) {
                     break;
                  }
               }

               if (group == limit) {
                  break;
               }

               group++;
            }
         }

         slotMap.a();
      }
   }
}
