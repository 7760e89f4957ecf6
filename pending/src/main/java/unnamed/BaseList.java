package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class BaseList extends AbstractList implements List, KaccountWallet {
    public BaseList() {}

    public abstract int computeSize();

    public abstract Object removeItemAt(int i);

    /**
     * remove and size are final, so subclasses supply behaviour only through removeItemAt and
     * computeSize.
     */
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
