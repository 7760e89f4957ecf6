/*
 * The balance of one check field by USSD: the parts CheckHelper works with. A field's
 * settings (CheckDecision), a started request (CheckSettings), the identity a request is tied to
 * (FieldBalanceIdentity, CheckHelper's AttemptSummary), the session gate, the step sequence that
 * the accessibility service runs (MerchantStore, the "ussd_automation_session" preferences of
 * UssdSessions), and the SIM route, dial, id and reply parsing (FieldBalanceUssd, CheckHelper's
 * CheckFormatter / StringUtils / TransactionTable).
 */
package unnamed

import android.content.Context
import com.ixratec.momo.MoMoApplication
import java.io.Serializable
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/** One field's USSD balance settings: the code to dial, the SIM, the balance label in the reply, the menu steps. */
data class CheckDecision(val code: String, val sim: SimRoute, val label: String, val steps: List<String>) {
    /** A code and a SIM are needed to dial. */
    val isConfigured: Boolean
        get() = code.isNotBlank() && sim != SimRoute.NOT_SET
}

/** A started field balance request, as CheckHelper stores it under "active" (and "result"). */
data class CheckSettings(
    val id: String,
    val scope: String,
    val field: String,
    val sim: SimRoute,
    val subscription: Int,
    val started: Long,
    val label: String,
    val original: String,
    val code: String,
    val actor: String,
    val steps: List<String>,
) : Serializable

/** Who a request belongs to: the business, branch and device of this installation and the signed-in account. */
data class FieldBalanceIdentity(
    val merchantId: String?,
    val branchId: String?,
    val counterId: String?,
    val accountId: String,
)

/** The current identity: this installation's identity row and the signed-in account ("" when none). */
suspend fun MoMoApplication.currentIdentity(): FieldBalanceIdentity {
    val device = identityRepository.ensureLocalDevice()
    return FieldBalanceIdentity(device.businessId, device.branchId, device.deviceId, accountSessionStore.currentUserId.orEmpty())
}

/** The signed-in account's id, or null. */
fun AccountSessionPrefs.currentAccountId(): String? = currentUserId

/** The SimRoute's stored key. */
val SimRoute.key: String
    get() = storageValue

/** Field balance requests run only while an account is signed in; a reply counts once the request's own steps are done. */
class SessionGate(val context: Context, val kind: Int) {
    fun isOpen(): Boolean = (context.applicationContext as MoMoApplication).accountSessionStore.currentUserId != null

    /** Without steps no sequence may be running; with steps, the request's own sequence must have handed the dialog back. */
    fun matches(request: CheckSettings): Boolean {
        val sequence = MerchantStore(context).activeSequence()
        if (request.steps.isEmpty()) return sequence == null
        return sequence != null && sequence.fieldBalanceRequestId == request.id && sequence.automationComplete
    }
}

/** The USSD step sequence the accessibility service (UssdAutomationService) runs: the "ussd_automation_session" preferences. */
class MerchantStore(context: Context) {
    val prefs = context.applicationContext.getSharedPreferences("ussd_automation_session", Context.MODE_PRIVATE)

    fun activeSequence(): ActiveUssdSequence? {
        if (!prefs.getBoolean("active", false)) return null
        return ActiveUssdSequence(
            prefs.getString("action", "").orEmpty(),
            prefs.getString("network", "").orEmpty(),
            // A token cash-out's steps carry the token: they are kept in memory only (UssdSessionState).
            prefs.getString("steps", "").orEmpty().split('\u001f').filter { it.isNotBlank() }.ifEmpty { UssdSessionState.pendingSteps.orEmpty() },
            prefs.getInt("index", 0),
            prefs.getLong("started_at", 0L),
            prefs.getLong("last_activity_at", 0L),
            prefs.getString("last_prompt", null),
            prefs.getBoolean("allow_sensitive_automation", false),
            prefs.getBoolean("observe_result_after_handoff", false),
            prefs.getBoolean("automation_complete", false),
            prefs.getLong("expected_amount_minor", 0L),
            prefs.getString("expected_phone", "").orEmpty(),
            prefs.getLong("transaction_id", 0L).takeIf { it > 0L },
            prefs.getInt("subscription_id", -1),
            prefs.getString("result_token_hash", "").orEmpty(),
            prefs.getBoolean("confirmation_verified", false),
            prefs.getString("field_balance_request_id", "").orEmpty(),
            prefs.getString("session_id", "").orEmpty(),
        )
    }

    fun clearSequence() {
        UssdSessionState.pendingSteps = null
        prefs.edit().clear().apply()
    }

    /** Stores a new sequence (the keys UssdSessions.startUssdSession stores); the caller dials. */
    fun startSequence(action: UssdAction, network: MobileNetwork, plan: UssdPlan, amountMinor: Long, phone: String, transactionId: Long?, subscriptionId: Int) {
        val now = System.currentTimeMillis()
        prefs.edit()
            .clear()
            .putString("session_id", UUID.randomUUID().toString())
            .putString("result_token_hash", plan.resultTokenHash)
            .putBoolean("active", true)
            .putString("action", action.key)
            .putString("network", network.code)
            .putString("steps", plan.steps.joinToString("\u001f"))
            .putInt("index", 0)
            .putLong("started_at", now)
            .putLong("last_activity_at", now)
            .putBoolean("allow_sensitive_automation", plan.allowSensitiveAutomation)
            .putBoolean("observe_result_after_handoff", plan.observeResultAfterHandoff)
            .putBoolean("automation_complete", false)
            .putLong("expected_amount_minor", amountMinor)
            .putString("expected_phone", phone)
            .putLong("transaction_id", transactionId ?: 0L)
            .putInt("subscription_id", subscriptionId)
            .apply()
    }
}

/** The SIM route check, dial, request id and reply parsing of a field balance request. */
object FieldBalanceUssd {
    class RouteCheck(val ok: Boolean, val message: String)

    private val replies = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * The carrier's USSD dialog text (from the accessibility service) while a field balance
     * request is active: CheckHelper.checkBalanceResult records it against that request.
     */
    @JvmStatic
    fun observeReply(context: Context, text: String) {
        val helper = CheckHelper(context)
        val request = helper.activeRequest() ?: return
        replies.launch { helper.checkBalanceResult(request, text) }
    }

    /** The SIM must be chosen and map to one of the phone's call accounts. */
    fun verifyRoute(context: Context, sim: SimRoute): RouteCheck = when {
        sim == SimRoute.NOT_SET -> RouteCheck(false, "Select a SIM for this field.")
        SimAccountHelper.findPhoneAccountHandle(context, sim) == null -> RouteCheck(
            false,
            sim.displayName + " could not be verified against Android's active SIM accounts.",
        )
        else -> RouteCheck(true, "")
    }

    /** The subscription id of the SIM in the route's slot; -1 when there is none. */
    fun findSubscriptionId(context: Context, sim: SimRoute): Int =
        SimAccountHelper.findSubscriptionInfo(context, sim)?.subscriptionId ?: -1

    fun startUssdRequest(context: Context, code: String, sim: SimRoute, subscriptionId: Int): UssdResult =
        SimAccountHelper.runUssd(context, code, sim)

    /** The field settings' texts are used trimmed. */
    fun format(text: CharSequence): CharSequence = text.trim()

    fun randomId(): String = UUID.randomUUID().toString()

    /** Stores a field's settings where CheckHelper.loadConfig reads them ("config.<identity hash>.<field>"), code and label trimmed. */
    fun saveConfig(helper: CheckHelper, identity: FieldBalanceIdentity, field: String, config: CheckDecision) {
        val json = JSONObject()
            .put("code", format(config.code).toString())
            .put("sim", config.sim.key)
            .put("label", format(config.label).toString())
            .put("steps", JSONArray(config.steps.map { it.trim() }.filter { it.isNotEmpty() }))
        helper.prefs.edit().putString("config.${CheckHelper.hashKey(identity)}.$field", json.toString()).apply()
    }

    /** A finished request's outcome: the field, its amount in pesewas (null when none matched) and the error text ("" when none). */
    class FieldResult(val field: String, val amountMinor: Long?, val error: String)

    /** The "result" CheckHelper stored for this request id, taken (cleared) once read; null while there is none. */
    fun takeResult(helper: CheckHelper, requestId: String?): FieldResult? {
        if (requestId == null) return null
        val json = runCatching { JSONObject(helper.prefs.getString("result", null) ?: return null) }.getOrNull() ?: return null
        if (json.optString("id") != requestId) return null
        helper.clearResult(requestId)
        return FieldResult(json.optString("field"), if (json.isNull("amount")) null else json.optLong("amount"), json.optString("error"))
    }

    /**
     * The amount after the field's balance label ("Current Balance: GHS 1,234.50" -> 123450);
     * null when the label is blank, nothing follows it, or the matches disagree.
     */
    fun parseBalance(message: String, label: String): Long? {
        if (label.isBlank()) return null
        val pattern = Regex(
            "(?i)" + Regex.escape(label.trim()) +
                "\\s*(?::|is|of)?\\s*(?:GHS|GHC|GH[¢₵])?\\s*((?:[0-9]{1,3}(?:,[0-9]{3})+|[0-9]+)(?:\\.[0-9]{1,2})?)(?![0-9]|[.,][0-9])",
        )
        val amounts = pattern.findAll(message).map { TransactionSmsParser.parseAmount(it.groupValues[1]) }.toList()
        if (amounts.isEmpty() || amounts.any { it == null }) return null
        return amounts.distinct().singleOrNull()
    }
}
