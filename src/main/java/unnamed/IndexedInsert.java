package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A one-shot action over a receiver. kind 0 inserts positions into an Inserter, and kind 1 splices
 * a collection into a List.
 */
public final class IndexedInsert implements Function1 {
    public final int kind;
    public final int index;
    public final Object payload;

    public IndexedInsert(int index, Collection collection) {
        this.kind = 1;
        this.index = index;
        this.payload = collection;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            // Parked in pending/src/main/java/unnamed/IndexedInsert.2.java: the constructor fixing kind
            // to 0 and the body of case 0 (nothing in the tree constructs it), so every IndexedInsert
            // here is kind 1.
            default:
                Collection values = (Collection) this.payload;
                // The receiver list is mutated in place. index must lie between 0 and its size, or
                // addAll throws.
                return Boolean.valueOf(((List) receiver).addAll(this.index, values));
        }
    }
}
