/*
 * Drives a device-link screen through suspend steps that call the sync context and then write
 * shared mutable values for email, code, busy flag and message. Steps that read those values cast
 * them first, so a value of another type raises ClassCastException before the call and before any
 * state is written.
 */
package unnamed

import androidx.compose.runtime.MutableState

internal class DeviceLinkFlow(
    private val authRepository: ApiClient,
    private val emailState: MutableState<Any?>,
    private val codeState: MutableState<Any?>,
    private val busyState: MutableState<Any?>,
    private val messageState: MutableState<Any?>,
) {
    suspend fun verifyCode() {
        authRepository.verifyEmailCode(emailState.value as String, codeState.value as String)
        busyState.value = true
        messageState.value = "Check your email for the eight-digit code."
    }

    /**
     * The email and code values are cleared only after the remote sign-out call returns.
     */
    suspend fun signOut() {
        authRepository.logout()
        emailState.value = emptyList<String>()
        codeState.value = emptyList<String>()
        busyState.value = false
        messageState.value = "Owner signed out. The linked device can continue uploading records."
    }

    suspend fun loadLists() {
        codeState.value = authRepository.loadBranches()
        busyState.value = authRepository.loadDevices()
        messageState.value = true
    }

    suspend fun linkDevice() {
        BranchDeviceLinker(authRepository, busyState.value as Boolean, emailState.value as BranchItem, codeState.value as String).linkBusiness()
        messageState.value = "Device linked. Use Sync records now to upload records."
    }
}
