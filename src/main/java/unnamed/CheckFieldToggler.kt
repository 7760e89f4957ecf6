/*
 * Adds or archives a named check field through the controller's checkFieldManager, keeping busy
 * true for the duration and writing a status message. runCatching catches every failure, so none
 * propagates, and the exception's message is shown if it has one, otherwise a fixed fallback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.ActionSet as LedgerHost

class CheckFieldToggler(private val controller: LedgerHost, internal val fieldName: String) {
    suspend fun CoroutineScope.addField() {
        // Set before the call and cleared after it on both the success and the failure path.
        controller.tracker.value = true
        runCatching { controller.checkFieldManager.addField(fieldName) }
            .onSuccess { controller.statusTracker.value = "Check field added." }
            .onFailure { controller.statusTracker.value = it.message ?: "Could not add check field." }
        controller.tracker.value = false
    }

    suspend fun CoroutineScope.removeField() {
        controller.tracker.value = true
        runCatching { controller.checkFieldManager.archiveField(fieldName) }
            .onSuccess {
                // The refresh happens only after a successful archive; a failed one leaves the
                // list as it was.
                controller.refresh()
                controller.statusTracker.value = "Custom check field removed from the active layout. Historical records are preserved."
            }
            .onFailure { controller.statusTracker.value = it.message ?: "Could not remove check field." }
        controller.tracker.value = false
    }
}

// ActionSet's names for the first commit's: tracker = busy, statusTracker = message.
private val LedgerHost.tracker get() = busy
private val LedgerHost.statusTracker get() = message
