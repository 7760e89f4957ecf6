package unnamed

/**
 * The transaction report's filter (TransactionStore.filter; Snapshot in ZoneDayUpdater, ItemSource
 * in SaveTimedEntryContinuation): the selected day (noon of that local day) and how many days the
 * range covers back from it, the type, status, provider-account and source filters ("ALL" turns
 * one off; status also takes PROFIT, ATTENTION, ATTENTION_DAY), the search text, the page and the
 * rows per page. Field order follows ZoneDayUpdater's copy masks: 0 day, 1 days, 3 status, 7 page.
 */
data class ReportQuery(
    @JvmField val selectedDay: Long = ReportViewModel.noonAfterDays(0, System.currentTimeMillis()),
    @JvmField val rangeDays: Int = 1,
    @JvmField val typeFilter: String = "ALL",
    @JvmField val statusFilter: String = "ALL",
    @JvmField val providerFilter: String = "ALL",
    @JvmField val sourceFilter: String = "ALL",
    @JvmField val search: String = "",
    @JvmField val page: Int = 0,
    @JvmField val pageSize: Int = 50,
) {
    /** Start of the range: local midnight rangeDays - 1 days before the selected day. */
    fun rangeStart(): Long = DayBoundaries.startOfDay(ReportViewModel.noonAfterDays(1 - rangeDays, selectedDay))

    /** End of the range (exclusive): the midnight after the selected day. */
    fun rangeEnd(): Long = DayBoundaries.startOfDay(ReportViewModel.noonAfterDays(1, selectedDay))

    /** The recorder's provider filter: "%" (any account) for "ALL", else the account code. */
    fun providerPattern(): String = if (providerFilter == "ALL") "%" else providerFilter

    // The filter's fields under SaveTimedEntryContinuation's (ItemSource's) names.
    val category: String get() = typeFilter
    val status: String get() = statusFilter
    val searchText: String get() = search
    /** The provider-account filter as the recorder takes it (providerPattern). */
    val assignee: String get() = providerPattern()
    val location: String get() = sourceFilter
}
