package unnamed

/**
 * Hands the fetch to the dispatcher together with the refresh and offline flags.
 */
class RetryingCollector<T>(
    private val fetcher: suspend () -> T,
    private val dispatcher: Dispatcher<T>,
    private val forceRefresh: Boolean,
    private val offline: Boolean
) {
    /**
     * forceRefresh goes both to the dispatcher and into the coroutine. The coroutine takes offline
     * before forceRefresh.
     */
    suspend fun run(): Any = dispatcher.execute(
        forceRefresh,
        LaunchPolicyCoroutine(fetcher, dispatcher, offline, forceRefresh)
    )
}
