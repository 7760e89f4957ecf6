/*
 * Supplies one number from a page's stats on each call, chosen by kind.
 */
package unnamed;

public final class ValueProvider implements ContentSlot {
    public final int kind;
    public final PageStats pageStats;

    public ValueProvider(PageStats pageStats, int kind) {
        this.kind = kind;
        this.pageStats = pageStats;
    }

    /**
     * Kind 0 returns count, kind 1 returns selectedCount, and any other kind returns total minus
     * offset as a Float, so 10 and 4 give 6.0.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        PageStats pageStats = this.pageStats;
        switch (kind) {
            case 0:
                return pageStats.stats.count();
            case 1:
                return pageStats.stats.selectedCount();
            default:
                return Float.valueOf((float) (pageStats.stats.total() - pageStats.stats.offset()));
        }
    }
}
