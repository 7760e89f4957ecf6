/*
 * Waits on the clock only while enabled and supported, returning Duration.between of the delay and
 * the awaited value; otherwise Duration(0).
 */
package unnamed

class ElapsedTracker(val source: Clock, var enabled: Boolean) {
    suspend fun awaitDelay(baseMillis: Long, delayMillis: Long): Duration {
        var elapsed: Long = 0

        if (enabled) {
            if (source.isSupported) elapsed = source.awaitDelay(delayMillis).value
            return Duration.between(delayMillis, elapsed)
        }

        return Duration(elapsed)
    }}
