package unnamed

import kotlin.coroutines.Continuation

/**
 * The job SuspendLambdaAdapter cases 8 to 12 hand to Repository.launchAction (AttemptAction): the
 * recorder's status change that [mode] picks, with the reason the operator gave. Modes as the
 * cases pass them: 0 cancel, 1 mark failed, 2 mark unknown, 3 reopen as Pending, 4 void. The first
 * commit has only its creation, `new gl2(repository, transactionId, reason, null, mode)`; the
 * continuation slot is always null there.
 */
class gl2(
    private val repository: Repository,
    private val transactionId: Long,
    private val reason: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val mode: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val recorder = repository.repository
        when (mode) {
            0 -> recorder.cancelTransaction(transactionId, reason)
            1 -> recorder.failTransaction(transactionId, reason)
            2 -> recorder.markUnknown(transactionId, reason)
            3 -> recorder.markPending(transactionId, reason)
            else -> recorder.voidTransaction(transactionId, reason)
        }
    }
}
