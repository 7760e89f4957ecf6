/*
 * Swaps the sort orders of the items at two indices with two updateSortOrder calls that share one
 * timestamp.
 */
package unnamed

internal class ExchangeItems(
    private val dataSource: CheckFieldManager,
    private val items: List<CheckFieldDefinition>,
    private val indexA: Int,
    private val indexB: Int,
    private val timestamp: Long,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        val dispatcher = dataSource.fieldRepository
        // Both sort orders are read from the given list, so the first write cannot change the
        // value used by the second.
        dispatcher.updateSortOrder(
            items[indexA].code,
            items[indexB].sortOrder,
            timestamp,
        )
        return dispatcher.updateSortOrder(
            items[indexB].code,
            items[indexA].sortOrder,
            timestamp,
        )
    }
}
