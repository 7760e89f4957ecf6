package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine MonitoringViewModel.launchAction starts: marks the screen busy and clears its
 * message, runs the action, then shows the given notice, or the failure's message when the action
 * throws; the busy flag is cleared on every path.
 */
class ViewModelAction(
    private val viewModel: MonitoringViewModel,
    private val action: suspend () -> Unit,
    private val notice: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.monitoringEnabled.value = true
        viewModel.grantsEnabled.value = null
        try {
            action()
            viewModel.grantsEnabled.value = notice
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.grantsEnabled.value = e.message ?: "Something went wrong. Please retry."
        } finally {
            viewModel.monitoringEnabled.value = false
        }
    }
}
