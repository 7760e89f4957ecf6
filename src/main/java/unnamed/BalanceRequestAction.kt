/*
 * The coroutine BranchScreenLambda kind 1 launches when a check field's USSD balance
 * settings are saved (flag false) or saved and requested at once (flag true). Written from its
 * one call: the context, the identity the settings belong to, the CheckHelper, the field, the
 * settings and the flag, the screen's states, the scope and the accessibility preferences.
 * The checks screen (SyncStatus.TransactionSettingsScreenHolder) passes, in the states' order:
 * the field whose settings dialog is open (closed once done), the started request's id (its
 * result is applied when the accessibility service hands the reply over), busy, and the message;
 * the last four states are not used by this action.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BalanceRequestAction(
    val context: Context,
    val identity: FieldBalanceIdentity,
    val helper: CheckHelper,
    val field: String,
    val config: CheckDecision,
    val request: Boolean,
    val dialogField: MutableState<String?>,
    val requestId: MutableState<String?>,
    val busy: MutableState<Boolean>,
    val message: MutableState<String?>,
    val scope: CoroutineScope,
    val accessibilityPrefs: AccessibilityPrefs?,
    val dialogState: MutableState<*>?,
    val resultState: MutableState<*>?,
    val linkStatusState: MutableState<*>?,
    val deviceLinkState: MutableState<*>?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        busy.value = true
        FieldBalanceUssd.saveConfig(helper, identity, field, config)
        if (!request) {
            dialogField.value = null
            busy.value = false
            return
        }
        val started = helper.startBalanceRequest(identity, field, field, helper.loadConfig(identity, field)) as Pair<*, *>
        if (started.first != null) {
            requestId.value = started.first as String
            dialogField.value = null
        }
        message.value = started.second as String?
        busy.value = false
    }
}
