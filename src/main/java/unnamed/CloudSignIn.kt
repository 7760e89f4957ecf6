/*
 * The business-cloud owner sign-in forms. The first start's "Business email sign-in / new
 * device" dialog (ActivityEffect) shows the e-mail and password form, whose steps are the first
 * commit's SignInContinuation: "Verify and sign in" signs in with the password; "Email sign-in
 * code" has the cloud mail an eight-digit code (a new account, or a new password for the
 * account), then "Verify and sign in" checks it. On the first start the owner's sign-in then makes
 * the local Owner (TransactionReviewViewModel.executeTransaction). The Business cloud screen, where
 * the local Owner is signed in, offers the e-mail code alone (DeviceLinkFlow.verifyCode, then
 * BranchSettingsSaver.verify) and "Email and password / new account", the same form as the first
 * start's; there the sign-in links the cloud account to this phone's records.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.ixratec.momo.MainActivity
import com.ixratec.momo.MoMoApplication
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object CloudSignIn {
    /** The first start's dialog: the owner's cloud sign-in makes the local Owner and opens home. */
    @JvmStatic
    @Composable
    fun firstStart(activity: MainActivity) {
        val client = (activity.application as MoMoApplication).businessCloudClient
        val ready = remember { mutableStateOf(client.isCloudReady) }
        LaunchedEffect(Unit) { ready.value = reachable(client) }
        Column(Modifier.padding(20.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Business cloud access", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            if (!ready.value) {
                ActionHandler(23).invoke(this, currentComposer, 0)
            } else {
                passwordForm(client) { email, password, code, otp ->
                    activity.authViewModel.executeTransaction(email, password, client, code, otp)
                }
            }
        }
    }

    /**
     * Whether the business cloud answers the first commit's /v1/auth/capabilities at all (an HTTP
     * refusal counts as an answer): where it can't be reached, the screens show the first commit's
     * "Cloud is unavailable in this build…" (ActionHandler kind 23) instead of the connection error.
     */
    suspend fun reachable(client: ApiClient): Boolean = client.isCloudReady && withContext(Dispatchers.IO) {
        runCatching { client.executeRequest("/v1/auth/capabilities") }.exceptionOrNull().let { it !is IOException || it is CloudHttpException }
    }

    /**
     * The Business cloud screen's owner sign-in (the local Owner is signed in): the e-mailed code,
     * or "Email and password / new account"; [onSignedIn] runs once the cloud account is linked.
     */
    @JvmStatic
    @Composable
    fun ownerSignIn(client: ApiClient, onSignedIn: () -> Unit) {
        val usePassword = remember { mutableStateOf(false) }
        if (usePassword.value) {
            passwordForm(client) { email, password, code, _ ->
                if (code != null) {
                    BranchSettingsSaver(client).verify(email, code, password, false)
                } else {
                    client.linkBusiness()
                    client.signIn(email, password, false)
                }
                onSignedIn()
            }
        } else {
            codeForm(client, onSignedIn)
            TextButton(onClick = { usePassword.value = true }) { ActionHandler(25).invoke(this, currentComposer, 0) }
        }
    }

    /** The e-mailed code alone: DeviceLinkFlow.verifyCode mails it, BranchSettingsSaver.verify checks it. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun codeForm(client: ApiClient, onSignedIn: () -> Unit) {
        val scope = rememberCoroutineScope()
        val email = remember { mutableStateOf<Any?>("") }
        val businessName = remember { mutableStateOf<Any?>("") }
        val code = remember { mutableStateOf("") }
        val codeSent = remember { mutableStateOf<Any?>(false) }
        val message = remember { mutableStateOf<Any?>("") }
        val busy = remember { mutableStateOf(false) }
        fun run(step: suspend () -> Unit) {
            busy.value = true
            scope.launch {
                runCatching { withContext(Dispatchers.IO) { step() } }
                    .onFailure { message.value = it.message ?: "Could not sign in. Please retry." }
                busy.value = false
            }
        }
        field(email as MutableState<String>, "Owner email")
        if (codeSent.value != true) {
            field(businessName as MutableState<String>, "Business name (new accounts)")
        } else {
            field(code, "Eight-digit email code")
        }
        if (message.value != "") Text(message.value as String, color = MaterialTheme.colorScheme.primary)
        if (codeSent.value != true) {
            Button(enabled = !busy.value, onClick = {
                run { DeviceLinkFlow(client, email, businessName, codeSent, message).verifyCode() }
            }) { ActionHandler(26).invoke(this, currentComposer, 0) }
        } else {
            Button(enabled = !busy.value, onClick = {
                run {
                    BranchSettingsSaver(client).verify(email.value as String, code.value, null, false)
                    onSignedIn()
                }
            }) { ActionHandler(27).invoke(this, currentComposer, 0) }
        }
    }

    /**
     * E-mail and password: the first commit's SignInContinuation runs each step (createAccount: a
     * new e-mail makes a new business account); "Verify and sign in" before a code was asked for
     * signs in with the password, "Email sign-in code" asks for the code with a new password.
     */
    @Composable
    private fun passwordForm(client: ApiClient, verifier: suspend (String, String, String?, Boolean) -> Unit) {
        val scope = rememberCoroutineScope()
        val loading = remember { mutableStateOf(false) }
        val message = remember { mutableStateOf("") }
        val email = remember { mutableStateOf("") }
        val codeStep = remember { mutableStateOf(false) }
        val password = remember { mutableStateOf("") }
        val confirm = remember { mutableStateOf("") }
        val codeSent = remember { mutableStateOf(false) }
        val code = remember { mutableStateOf("") }
        fun run(withCode: Boolean) {
            codeStep.value = withCode
            val step = SignInContinuation(client, true, verifier, loading, message, email, codeStep, password, confirm, codeSent, code)
            scope.launch { withContext(Dispatchers.IO) { step.invoke(this) } }
        }
        field(email, "Owner email")
        field(password, "Password", secret = true)
        if (!codeSent.value) field(confirm, "Confirm password", secret = true) else field(code, "Eight-digit email code")
        if (message.value.isNotEmpty()) Text(message.value, color = MaterialTheme.colorScheme.primary)
        Button(enabled = !loading.value, onClick = { run(codeSent.value) }, modifier = Modifier.fillMaxWidth()) {
            ActionHandler(27).invoke(this, currentComposer, 0)
        }
        if (!codeSent.value) {
            OutlinedButton(enabled = !loading.value, onClick = { run(true) }, modifier = Modifier.fillMaxWidth()) {
                ActionHandler(26).invoke(this, currentComposer, 0)
            }
        }
    }

    @Composable
    private fun field(state: MutableState<String>, label: String, secret: Boolean = false) {
        OutlinedTextField(
            state.value, { state.value = it }, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true,
            visualTransformation = if (secret) PasswordVisualTransformation() else VisualTransformation.None,
        )
    }
}
