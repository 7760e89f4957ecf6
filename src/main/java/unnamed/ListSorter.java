package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/** Kind 0: orders by the selector's value, largest first (the newest notification first). */
public final class ListSorter implements Comparator {
    public final int kind;
    public final Function1 selector;

    public ListSorter(int kind, Function1 selector) {
        this.kind = kind;
        this.selector = selector;
    }

    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues((Comparable) this.selector.invoke(b), (Comparable) this.selector.invoke(a));
    }
}
