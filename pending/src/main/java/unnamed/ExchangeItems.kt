package unnamed

internal class ExchangeItems(
    private val dataSource: CheckFieldManager,
    private val items: List<CheckFieldDefinition>,
    private val indexA: Int,
    private val indexB: Int,
    private val timestamp: Long,
) {
    /**
     * Swaps two fields' positions: A gets B's position and B gets A's, both with the same
     * timestamp. Only the second write's result is returned.
     */
    suspend operator fun invoke(): Any? {
        val dispatcher = dataSource.fieldRepository.dispatcher
        Coroutines.performSuspending(
            FieldExchangeAction(
                items[indexA].name,
                items[indexB].position,
                timestamp,
            ),
            dispatcher,
            false,
            true,
        )
        return Coroutines.performSuspending(
            FieldExchangeAction(
                items[indexB].name,
                items[indexA].position,
                timestamp,
            ),
            dispatcher,
            false,
            true,
        )
    }
}
