/*
 * Abstract node tied to a ResultSink job: run() reads the job's state and, when that state is this
 * node itself, swaps it for pp2.P0 with a compare-and-swap that is retried while the field still
 * holds the node. When the state is not a node but a ds0 whose d() is non-null, run() instead
 * CASes this node's own link field from h() to an es1 built around that successor, then calls f()
 * on the successor. The job field must be set before run(), getParent() or toString(), since
 * getJob() does not return without it. Subclasses supply isCancelled and cancel.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class AbstractJobNode extends JobNodeBase implements CompletionCallback, ds0 {
  public ResultSink job;

  @Override
  public final void run() {
    ResultSink jobState = this.getJob();

    while (true) {
      Object state = jobState.O();
      // A non-node state ends run(); only a ds0 state with a non-null d() leads to the unlinking
      // below, anything else returns at once.
      if (!(state instanceof AbstractJobNode)) {
        if (state instanceof ds0 && ((ds0) state).d() != null) {
          // Unlink this node from the list it sits in, retrying while the next pointer changes.
          while (true) {
            Object next = this.h();
            // Both early exits leave the link untouched: an es1 already stored there, or a node
            // linked to itself.
            if (next instanceof es1) {
              return;
            }

            if (next == this) {
              JobNodeBase self = (JobNodeBase) next;
              return;
            }

            next.getClass();
            JobNodeBase node = (JobNodeBase) next;
            Unsafe unsafe = of.a;
            long removedOffset = JobNodeBase.g;
            // The es1 is read from and stored on the successor at offset g, so later passes over
            // the same successor reuse it.
            es1 removed = (es1) unsafe.getObjectVolatile(node, removedOffset);
            if (removed == null) {
              removed = new es1(node);
              unsafe.putObjectVolatile(node, removedOffset, removed);
            }

            Unsafe casUnsafe;
            long nextOffset;
            do {
              casUnsafe = of.a;
              nextOffset = JobNodeBase.e;
              // On success f() runs on the successor; if the CAS fails and the field no longer
              // holds next, the outer loop re-reads h() and tries again.
              if (casUnsafe.compareAndSwapObject(this, nextOffset, next, removed)) {
                node.f();
                return;
              }
            } while (casUnsafe.getObjectVolatile(this, nextOffset) == next);
          }
        }

        return;
      }

      // Another node in the state means this one is no longer current, so run() ends without a
      // change.
      if (state != this) {
        break;
      }

      rh0 emptyState = pp2.P0;
      Unsafe unsafe;
      long stateOffset;
      do {
        unsafe = of.a;
        stateOffset = ResultSink.f;
        // Retried while the job's state still holds this node; if another thread changed it, the
        // outer loop re-reads and classifies the new state.
        if (unsafe.compareAndSwapObject(jobState, stateOffset, state, emptyState)) {
          return;
        }
      } while (unsafe.getObjectVolatile(jobState, stateOffset) == state);
    }
  }

  @Override
  public final boolean b() {
    return true;
  }

  @Override
  public final ce1 d() {
    return null;
  }

  public SessionManager getParent() {
    return this.getJob();
  }

  public final ResultSink getJob() {
    ResultSink job = this.job;
    // throwUninitialized is called with the field name, and the throw null after it makes the
    // method end abruptly even if that call returns.
    if (job == null) {
      ButtonComponent.throwUninitialized("job");
      throw null;
    }

    return job;
  }

  @Override
  public final String toString() {
    return this.getClass().getSimpleName() + '@' + ComposeHelpers2.identityHex(this) + "[job@" + ComposeHelpers2.identityHex(this.getJob()) + ']';
  }

  public abstract boolean isCancelled();

  public abstract void cancel(Throwable cause);
}
