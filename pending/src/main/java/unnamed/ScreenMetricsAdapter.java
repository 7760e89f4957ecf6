/*
 * Exposes list or grid metrics of a ScreenState through MetricsSource, reading the current layout
 * on every call instead of caching it. getCellSize averages the main-axis size of each line and
 * reports how many such lines fit in the visible space.
 */
package unnamed;

import java.util.List;

public final class ScreenMetricsAdapter implements MetricsSource {
    public final ScreenState state;

    public ScreenMetricsAdapter(ScreenState state) {
        this.state = state;
    }

    @Override
    public final int getCount() {
        return state.getLayout().lineCount;
    }

    @Override
    public final int getFirstIndex() {
        // Reads the first item, so call it only when hasItems is true.
        return ((ItemInfo) CollectionUtil.first(state.getLayout().items)).index;
    }

    @Override
    public final boolean hasItems() {
        return !state.getLayout().items.isEmpty();
    }

    @Override
    public final int getCellSize() {
        ScreenState scrollState = state;
        boolean empty = scrollState.getLayout().items.isEmpty();
        int averageLineSize = 0;
        if (empty) return 0;
        LayoutInfo sizeLayout = scrollState.getLayout();
        // The main-axis space is the low 32 bits of packedSize for vertical orientation and the
        // high 32 bits otherwise.
        int availableSpace = (int) (sizeLayout.orientation == Indication.Vertical ? sizeLayout.getPackedSize() & 0xFFFFFFFFL : sizeLayout.getPackedSize() >> 32);
        LayoutInfo layoutInfo = scrollState.getLayout();
        List<ItemInfo> items = layoutInfo.items;
        boolean isVertical = (layoutInfo.orientation == Indication.Vertical);
        if (!items.isEmpty()) {
            int axisStart = 0;
            int mainAxisTotalSize = 0;
            int lineCount = 0;
            while (axisStart < items.size()) {
                ItemInfo itemInfo = items.get(axisStart);
                int itemAxisValue = isVertical ? itemInfo.rowIndex : itemInfo.columnIndex;
                // Items whose axis index is -1 are skipped and do not count as a line.
                if (itemAxisValue == -1) {
                    axisStart++;
                    continue;
                }
                int maxItemSize = 0;
                int axisEnd = axisStart;
                // Consecutive items with the same row or column index form one line, whose size is
                // its largest item along the main axis.
                while (axisEnd < items.size()) {
                    ItemInfo currentItem = items.get(axisEnd);
                    int nextAxisValue = isVertical ? currentItem.rowIndex : currentItem.columnIndex;
                    if (nextAxisValue != itemAxisValue) {
                        break;
                    }
                    int itemSize = isVertical ? ((int) (items.get(axisEnd).measuredSize & 0xFFFFFFFFL)) : ((int) (items.get(axisEnd).measuredSize >> 32));
                    maxItemSize = Math.max(maxItemSize, itemSize);
                    axisEnd++;
                }
                mainAxisTotalSize += maxItemSize;
                lineCount++;
                axisStart = axisEnd;
            }
            // Two lines with maxima 40 and 60 and spacing 8 give 100 / 2 + 8 = 58. With 300
            // available, 300 / 58 = 5 lines.
            if (lineCount > 0) averageLineSize = (mainAxisTotalSize / lineCount) + layoutInfo.spacing;
        }

        // A zero average returns 1 without dividing. Otherwise at least 1 is returned, even when a
        // line is larger than the space.
        if (averageLineSize == 0) return 1;
        int lines = availableSpace / averageLineSize;
        return Math.max(1, lines);
    }

    @Override
    public final int getViewportSize() {
        return state.scrollState.metrics.getSize();
    }
}
