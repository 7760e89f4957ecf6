/*
 * Parked part of IndexedInsert (src/main/java/unnamed/IndexedInsert.java), moved out
 * because nothing in the tree constructs kind 0 and its types exist nowhere (ButtonState,
 * StateOwner, Inserter - a nested-prefetch scope with a count the real NestedPrefetchScope does
 * not have -, SnapshotHandle/SnapshotHelpers): the constructor fixing kind to 0 and the body of
 * case 0 of invoke() (lines as they stood).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexedInsert implements Function1 {

    public IndexedInsert(ButtonState transition, int index) {
        this.kind = 0;
        this.payload = transition;
        this.index = index;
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
        }
    }
}
