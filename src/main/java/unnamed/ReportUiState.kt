package unnamed

/**
 * The audit trail's filter (ReportViewModel.cache): the selected day (noon of that local day),
 * the entity-type and action filters ("ALL" turns one off), the search text and the page. The
 * setters reset the page to 0 (ActionDispatcher cases 16-19).
 */
data class ReportUiState(
    @JvmField val selectedDay: Long = ReportViewModel.noonAfterDays(0, System.currentTimeMillis()),
    @JvmField val entityFilter: String = "ALL",
    @JvmField val actionFilter: String = "ALL",
    @JvmField val search: String = "",
    @JvmField val page: Int = 0,
) {
    /** Rows per page of the audit list. */
    val pageSize: Int
        get() = PAGE_SIZE

    companion object {
        const val PAGE_SIZE = 50
    }
}
