package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PagedItems {
    public final GridContent source;
    public List items = wh0.e;
    public int pageSize;
    public final ArrayList pageStarts;
    public final ArrayList pending = new ArrayList();

    public PagedItems(GridContent gridContent) {
        this.source = gridContent;
        ArrayList list = new ArrayList();
        list.add(new Bucket(0, 0));
        this.pageStarts = list;
    }

    /**
     * Page i starts at pageSize*i and holds min(pageSize, remaining) items, clamped to zero. For
     * example, pageSize 3 with 7 items gives page 2 a start of 6 and a length of 1.
     */
    public final SpanPage createPage(int i) {
        int i2 = this.pageSize;
        int i3 = i2 * i;
        int itemCount = getItemCount() - i3;
        if (i2 > itemCount) {
            i2 = itemCount;
        }
        if (i2 < 0) {
            i2 = 0;
        }
        Object obj = this.items;
        // every item on the page gets a span of one slot
        if (i2 != this.items.size()) {
            obj = new ArrayList(i2);
            for (int i4 = 0; i4 < i2; i4++) {
                ((ArrayList) obj).add(new ItemSpan(1L));
            }
            this.items = (List) obj;
        }
        return new SpanPage(i3, (List) obj);
    }

    /**
     * Returns 0 when the source is empty; an index at or past the count goes to Checks.fail before
     * the division.
     */
    public final int getLineIndex(int i) {
        if (getItemCount() <= 0) {
            return 0;
        }
        if (i >= getItemCount()) {
            Checks.fail("ItemIndex > total count");
        }
        return i / this.pageSize;
    }

    public final int getItemCount() {
        return this.source.intervals.size;
    }

    /**
     * Finds the interval holding the index and evaluates that interval's span function at the
     * index relative to the interval's start.
     */
    public final int getItemValue(int i) {
        Interval interval = this.source.intervals.intervalAt(i);
        int indexInInterval = i - interval.startIndex;
        ao0 span = ((GridItemInterval) interval.value).span;
        return (int) ((ItemSpan) span.g(SpanScope.INSTANCE, Integer.valueOf(indexInInterval))).value;
    }
}
