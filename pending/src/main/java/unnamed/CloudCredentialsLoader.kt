/*
 * Loads the saved sync state through processOutbox and copies it into Compose state holders, or
 * sets a fixed error message if loading throws. Then, if the credentials held in state need
 * verification, it starts a verification task through launchCloudTask with a fresh
 * VerifyEmailCoroutine.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class CloudCredentialsLoader(
    private val repository: CloudClient,
    private val credentials: MutableState<SyncState>,
    private val accountName: MutableState<String?>,
    private val tokenState: MutableState<String?>,
    private val errorMessage: MutableState<String?>,
    private val statusFlow: MutableState<String?>,
    private val busyFlow: MutableState<Boolean?>,
    private val pendingFlow: MutableState<Boolean?>,
    private val resultFlow: MutableState<String?>,
    private val coroutineScope: CoroutineScope,
    private val dispatchFlow: MutableState<Boolean?>,
    private val lockFlow: MutableState<Boolean?>,
) {
    suspend operator fun invoke() {
        // The failure is captured instead of thrown, so a load error does not make invoke itself
        // fail.
        val state = runCatching { repository.processOutbox() }
        if (state.isSuccess) {
            val st = state.getOrThrow()
            credentials.value = st
            accountName.value = st.accountName
            tokenState.value = st.tokenState
        }
        if (state.exceptionOrNull() != null) {
            errorMessage.value =
                "Saved cloud credentials could not be opened on this device."
        }
        // This reads the state holder, not the load result, so after a failed load the credentials
        // already held decide whether verification starts.
        if (credentials.value.needsVerification) {
            launchCloudTask(
                coroutineScope,
                dispatchFlow,
                repository,
                errorMessage,
                lockFlow,
                credentials,
                VerifyEmailCoroutine(
                    repository,
                    statusFlow,
                    busyFlow,
                    pendingFlow,
                    credentials,
                    resultFlow,
                    null,
                    0,
                ),
            )
        }
    }
}
