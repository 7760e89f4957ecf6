package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine MonitoringViewModel starts when it is created: makes sure the local shop profile
 * row exists and carries the business name. A failure is shown as the screen's message.
 */
class ViewModelTask(private val viewModel: MonitoringViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.repository.ensureBusinessProfile()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.grantsEnabled.value = e.message
        }
    }
}
