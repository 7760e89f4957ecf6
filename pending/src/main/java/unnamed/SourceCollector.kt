/*
 * Suspends on the wrapped ZoneSource's awaitNext and discards its result.
 */
package unnamed

class SourceCollector(private val source: ZoneSource) {
    suspend fun collectFirst() { source.awaitNext() }
}
