/*
 * Runs one submit step of an email sign-in form whose fields live in Compose state. It sets
 * loading, clears the error, validates the inputs, then either requests a one-time code or calls
 * the verifier. With otpEnabled set, the flow takes two calls: the first mails a code and sets
 * codeSent, and the second checks the code length and verifies. Validation failures and other
 * exceptions become the error message, cancellation is rethrown, and loading is cleared in every
 * outcome.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class SignInContinuation(
    private val authRepository: ApiClient,
    private val createAccount: Boolean,
    private val verifier: suspend (String, String, String?, Boolean) -> Unit,
    private val loading: MutableState<Boolean>,
    private val errorMessage: MutableState<String>,
    private val emailState: MutableState<String>,
    private val otpEnabled: MutableState<Boolean>,
    private val passwordState: MutableState<String>,
    private val confirmState: MutableState<String>,
    private val codeSent: MutableState<Boolean>,
    private val codeState: MutableState<String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        loading.value = true
        errorMessage.value = ""
        try {
            // This only checks that an '@' appears somewhere in the email.
            if (!emailState.value.contains('@')) {
                throw IllegalArgumentException("Enter your owner email.")
            }
            // Password length and matching are checked only when otpEnabled is true. Without it,
            // the password reaches the verifier unchecked.
            if (otpEnabled.value) {
                val length = passwordState.value.length
                // Accepts lengths 12 through 128 inclusive, so 11 and 129 both fail.
                if (12 > length || length >= 129) {
                    throw IllegalArgumentException("Use 12 to 128 characters.")
                }
                if (passwordState.value != confirmState.value) {
                    throw IllegalArgumentException("Passwords do not match.")
                }
            }
            if (otpEnabled.value && !codeSent.value) {
                // First step: have the eight-digit code mailed before verifying
                authRepository.requestCode(emailState.value, createAccount)
                codeSent.value = true
                // The prompt is written to errorMessage, the same state used for failures.
                errorMessage.value = "Check your email for an eight-digit code."
            } else {
                // Only the length is checked, not whether the eight characters are digits.
                if (otpEnabled.value && codeState.value.length != 8) {
                    throw IllegalArgumentException("Enter the eight-digit code.")
                }
                verifier(
                    emailState.value,
                    passwordState.value,
                    if (otpEnabled.value) codeState.value else null,
                    otpEnabled.value
                )
            }
        } catch (e: CancellationException) {
            // This is rethrown ahead of the generic catch, so cancelling the coroutine is not
            // turned into an error message.
            throw e
        } catch (e: Exception) {
            val msg = e.message
            // An exception with a null message falls back to the generic retry text.
            errorMessage.value = msg ?: "Could not sign in. Please retry."
        } finally {
            loading.value = false
        }
    }
}
