/*
 * Forwards warm-up and priming to the two halves of the source's autofill pair.
 */
package unnamed

class ServiceWarmup(private val source: WarmupSource) {
    suspend fun warmUp() {
        source.autofill.first.warmUp()
    }

    suspend fun prime() {
        source.autofill.second.prime()
    }
}
