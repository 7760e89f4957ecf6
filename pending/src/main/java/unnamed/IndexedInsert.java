package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * A one-shot action over a receiver. kind 0 inserts positions into an Inserter, and kind 1 splices
 * a collection into a List.
 */
public final class IndexedInsert implements Function1 {
    public final int kind;
    public final int index;
    public final Object payload;

    public IndexedInsert(ButtonState transition, int index) {
        this.kind = 0;
        this.payload = transition;
        this.index = index;
    }

    public IndexedInsert(int index, Collection collection) {
        this.kind = 1;
        this.index = index;
        this.payload = collection;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 0:
                ButtonState transition = (ButtonState) this.payload;
                Inserter receiver2 = (Inserter) receiver;
                // Read before the snapshot step. owner.getClass() below throws if it is null.
                StateOwner owner = transition.owner;
                // Enter and immediately leave a non-observable snapshot scope.
                SnapshotHandle session = SnapshotHelpers.currentSnapshot();
                Function1 next = null;
                if (session != null) {
                    next = session.readObserver();
                }
                SnapshotHandle previous = SnapshotHelpers.makeCurrentNonObservable(session);
                SnapshotHelpers.restoreNonObservable(session, previous, next);
                owner.getClass();
                int i = receiver2.count;
                // A count of -1 stands for two insertions.
                if (i == -1) {
                    i = 2;
                }
                int i2 = this.index;
                // Consecutive positions starting at index are inserted. For example, index 5 with
                // count 3 inserts 5, 6 and 7. A count of 0 inserts nothing.
                for (int i3 = 0; i3 < i; i3++) {
                    receiver2.insert(i2 + i3);
                }
                return Unit.INSTANCE;
            default:
                Collection values = (Collection) this.payload;
                // The receiver list is mutated in place. index must lie between 0 and its size, or
                // addAll throws.
                return Boolean.valueOf(((List) receiver).addAll(this.index, values));
        }
    }
}
