/*
 * Abstract list whose size and index removal go to subclasses through computeSize and
 * removeItemAt, with every other operation inherited from AbstractList.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import kotlin.jvm.internal.markers.KMutableList;

public abstract class BaseList extends AbstractList implements List, KMutableList {
    public BaseList() {}

    public abstract int computeSize();

    public abstract Object removeItemAt(int i);

    @Override
    public final Object remove(int i) {
        return removeItemAt(i);
    }

    @Override
    public final int size() {
        return computeSize();
    }

    public BaseList(int ignored) {}
}
