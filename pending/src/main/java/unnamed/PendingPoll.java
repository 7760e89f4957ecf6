/*
 * Single-slot waiter record over a QueueState. offer claims the slot by storing the queue's
 * current position, lowering the queue minimum if needed. poll frees the slot and collects the
 * waiters for the stored position.
 */
package unnamed;

public final class PendingPoll extends PollBase {
   /**
    * -1 marks the slot as free, and offer succeeds only while the value is negative.
    */
   public long timestamp = -1L;
   public CancellableContinuation pending;

   @Override
   public final boolean offer(PollTarget target) {
      QueueState state = (QueueState)target;
      boolean free;
      if (this.timestamp < 0L) {
         free = true;
      } else {
         free = false;
      }

      if (!free) {
         return false;
      } else {
         long current = state.current;
         // Keeps the minimum at or below each claimed position; e.g. current 5 with minimum 7
         // lowers the minimum to 5.
         if (current < state.minimum) {
            state.minimum = current;
         }

         this.timestamp = current;
         return true;
      }
   }

   @Override
   public final Continuation[] poll(PollTarget target) {
      QueueState state = (QueueState)target;
      // The slot is reset before takeWaiters, so the record can be offered again.
      long timestamp = this.timestamp;
      this.timestamp = -1L;
      this.pending = null;
      return state.takeWaiters(timestamp);
   }

   public PendingPoll() {
   }
}
