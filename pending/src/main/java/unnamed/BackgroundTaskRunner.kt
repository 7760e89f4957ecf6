/*
 * Suspends without end, and the Nothing return type means run never completes normally.
 */
package unnamed

object BackgroundTaskRunner {
    suspend fun run(): Nothing {
        SuspendHelper.awaitForever()
    }
}
