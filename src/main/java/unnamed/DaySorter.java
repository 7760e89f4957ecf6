package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 11: the sort key of a notification (InboxItem): its time. */
public final class DaySorter implements Function1 {
    public final int kind;

    public DaySorter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return ((InboxItem) item).getTimestamp();
    }
}
