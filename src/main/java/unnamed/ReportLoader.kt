package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine ReportViewModel starts when it is created: makes sure the installation's identity
 * row exists, since every audit query is scoped to it.
 */
class ReportLoader(private val viewModel: ReportViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.source.ensureLocalDevice()
    }
}
