package unnamed

/**
 * The audit trail screen's state (ReportViewModel.reportState): the filter, every row of the
 * selected day (for the filter choices), the rows of the current page, every row that matches
 * the filter (for export), how many rows match, and display labels for actor, business, branch
 * and device ids ("actor:<id>" -> "Name (@username)").
 */
data class Pager(
    @JvmField val query: ReportUiState = ReportUiState(),
    @JvmField val allForDay: List<LedgerEvent> = emptyList(),
    @JvmField val filtered: List<LedgerEvent> = emptyList(),
    @JvmField val exportRows: List<LedgerEvent> = emptyList(),
    @JvmField val totalResults: Int = 0,
    @JvmField val operatorNames: Map<String, String> = emptyMap(),
) {
    /** One-based index of the first row on the page, or 0 when nothing matches. */
    fun pageCount(): Int = if (totalResults == 0) 0 else query.page * query.pageSize + 1

    /** One-based index of the last row on the page, capped at totalResults. */
    fun lastIndexOnPage(): Int {
        if (totalResults == 0) return 0
        val size = filtered.size + query.page * query.pageSize
        return if (size > totalResults) totalResults else size
    }
}
