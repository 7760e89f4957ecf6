/*
 * Suspends without end, and the Nothing return type means run never completes normally.
 */
package unnamed

import kotlinx.coroutines.awaitCancellation

object BackgroundTaskRunner {
    suspend fun run(): Nothing {
        awaitCancellation()
    }
}
