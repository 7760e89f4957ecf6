/*
 * Two suspend functions drive an email-verification flow through Compose MutableState holders: one
 * fills them from settings, requests and sync calls, and the other submits the entered address and
 * code, then resets and refreshes them.
 */
package unnamed

import androidx.compose.runtime.MutableState

suspend fun loadVerificationState(
    session: ApiClient,
    request: MutableState<List<EmailEntry>>,
    response: MutableState<List<*>>,
    message: MutableState<String>,
    remote: MutableState<EmailSettings>,
    local: MutableState<EmailEntry>
) {

    request.value = session.refreshSettings()

    response.value = session.loadRequests()

    message.value = session.syncAll()

    // Picks the entry whose id matches remote's, falling back to the first entry; first() throws
    // if the list is empty.
    local.value = request.value.find { localEmail ->
        localEmail.id == remote.value.id
    } ?: request.value.first()
}

suspend fun verifyEmailAddress(
    session: ApiClient,
    request: MutableState<String>,
    response: MutableState<String>,
    message: MutableState<Boolean>,
    remote: MutableState<List<EmailEntry>>,
    local: MutableState<String>
) {

    val emailToVerify = request.value

    val code = response.value

    // If this throws, none of the holders below change.
    session.verifyEmail(emailToVerify, code)

    response.value = ""

    message.value = false

    remote.value = session.refreshSettings()

    local.value = "Email verified."
}
