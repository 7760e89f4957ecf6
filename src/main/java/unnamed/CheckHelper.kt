/*
 * Runs one USSD balance check at a time for a named field, tied to a SHA-256 hash of the current
 * merchant identity. Per-field settings (code, SIM, label, follow-up steps) are read from private
 * preferences. startBalanceRequest checks the session, account, accessibility and SIM route,
 * stores the request under "active", optionally starts a merchant step sequence, then dials.
 * checkBalanceResult later checks the same request against the current identity, SIM and settings,
 * parses the balance from the reply, and moves "active" to "result". The clear methods remove only
 * entries whose id matches, so an old id cannot wipe a newer request.
 */
package unnamed

import android.content.Context
import com.ixratec.momo.MoMoApplication
import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable
import java.security.MessageDigest
import kotlin.Pair as SaveResult
import unnamed.FieldBalanceIdentity as AttemptSummary
import unnamed.FieldBalanceUssd as AmountFormatter
import unnamed.FieldBalanceUssd as CheckFormatter
import unnamed.FieldBalanceUssd as StringUtils
import unnamed.FieldBalanceUssd as TransactionTable
import unnamed.MobileNetwork as CarrierNetwork
import unnamed.SimRoute as SimSlot
import unnamed.UssdAction as ActionType
import unnamed.UssdPlan as PromptRequest
import unnamed.UssdSessionHelper as DayBoundaries
import unnamed.UssdStarted as UssdSuccess

class CheckHelper(context: Context) {
    val gate = SessionGate(context, 0)
    val appContext = context.applicationContext
    val prefs = context.applicationContext.getSharedPreferences("field_balance_ussd", Context.MODE_PRIVATE)

    fun loadConfig(identity: AttemptSummary, field: String): CheckDecision {
        return runCatching {
            // Keys take the form "config.<hash>.<field>". A missing entry parses as "{}", which
            // gives a blank code and the "balance" label. Any parse failure returns that same
            // default decision.
            val json = JSONObject(prefs.getString("config.${hashKey(identity)}.$field", "{}").orEmpty())
            CheckDecision(
                code = json.optString("code"),
                sim = SimRoutes.fromStorageValue(json.optString("sim")),
                label = json.optString("label", "balance"),
                steps = readSteps(json),
            )
        }.getOrDefault(CheckDecision("", SimSlot.NOT_SET, "balance", emptyList()))
    }

    fun activeRequest(): CheckSettings? {
        // A missing entry or unreadable JSON yields null.
        val active = fromJson(prefs.getString("active", null)) ?: return null
        val app = gate.context.applicationContext as MoMoApplication
        // An active request stays valid for the same account and at most ten minutes.
        val valid = app.accountSessionStore.currentAccountId() == active.actor &&
            System.currentTimeMillis().let { now ->
                val started = active.started
                // Example: started at 1,000 ms is still valid at 601,000 ms (difference 600,000)
                // but not at 601,001. A started value of 0, or a clock reading earlier than
                // started, also makes the request invalid.
                started > 0L && now >= started && now - started <= 600_000L
            }
        // An invalid request is deleted here, so reading the active request also clears expired or
        // foreign entries.
        return active.takeIf { valid } ?: run {
            clearActiveRequest(active.id)
            null
        }
    }

    fun clearActiveRequest(requestId: String) {
        if (fromJson(prefs.getString("active", null))?.id == requestId) {
            prefs.edit().remove("active").apply()
        }
        // The linked merchant sequence is cleared by its own id check, even when "active" held a
        // different request.
        val store = MerchantStore(appContext)
        if (store.activeSequence()?.fieldBalanceRequestId == requestId) store.clearSequence()
    }

    fun clearResult(requestId: String) {
        if (fromJson(prefs.getString("result", null))?.id == requestId) {
            prefs.edit().remove("result").apply()
        }
    }

    suspend fun startBalanceRequest(
        identity: AttemptSummary,
        field: String,
        label: String,
        config: CheckDecision,
    ): Serializable {
        val context = gate.context
        val app = context.applicationContext as MoMoApplication
        // The gate, the account and the identity hash must all still match the caller before
        // anything is stored.
        if (
            !gate.isOpen() ||
            app.accountSessionStore.currentAccountId() != identity.accountId ||
            hashKey(app.currentIdentity()) != hashKey(identity)
        ) {
            return SaveResult(null, "Your account or counter changed.")
        }
        if (!config.isConfigured) {
            return SaveResult(null, "Configure this field's USSD code and SIM.")
        }
        // A leftover request for another identity hash is dropped first. The next check then
        // rejects a live request for this identity, or any running merchant sequence.
        activeRequest()?.takeIf { it.scope != hashKey(identity) }?.let { clearActiveRequest(it.id) }
        if (activeRequest() != null || MerchantStore(context).activeSequence() != null) {
            return SaveResult(null, "Finish the current USSD session first.")
        }
        val accessibilityReady = DayBoundaries.isAccessibilityServiceEnabled(context) &&
            context.applicationContext
                .getSharedPreferences("wonderstech_transaction_preferences", Context.MODE_PRIVATE)
                .getBoolean("accessibility_disclosure_accepted", false)
        if (!accessibilityReady) {
            return SaveResult(null, "Enable WondersTech USSD Automation in Accessibility settings.")
        }
        val route = CheckFormatter.verifyRoute(context, config.sim)
        if (!route.ok) return SaveResult(null, route.message)
        val subscriptionId = CheckFormatter.findSubscriptionId(context, config.sim)
        // A negative subscription id means no usable SIM.
        if (subscriptionId < 0) return SaveResult(null, "The selected SIM is unavailable.")

        val requestId = StringUtils.randomId()
        val request = CheckSettings(
            requestId,
            hashKey(identity),
            field,
            config.sim,
            subscriptionId,
            System.currentTimeMillis(),
            AmountFormatter.format(config.label).toString(),
            label,
            AmountFormatter.format(config.code).toString(),
            identity.accountId,
            config.steps,
        )
        // Storing the new request also removes any earlier result, so a reader of "result" never
        // sees one from a previous check.
        prefs.edit().remove("result").putString("active", request.toJson().toString()).apply()
        // Follow-up steps run through the merchant store's sequence. The request id is saved next
        // to that sequence so clearActiveRequest and checkBalanceResult can find it and clear it.
        if (config.steps.isNotEmpty()) {
            val store = MerchantStore(context)
            store.startSequence(
                ActionType.BALANCE,
                CarrierNetwork.MTN,
                PromptRequest(
                    config.code,
                    config.steps,
                    "Continue on the USSD screen with your PIN/private code.",
                    false,
                    true,
                    "",
                ),
                0L,
                "",
                null,
                subscriptionId,
            )
            with(store.prefs.edit()) {
                putString("field_balance_request_id", requestId)
                putString("network", "FIELD_ONLY")
                apply()
            }
        }
        // If dialing fails, the stored request and any linked sequence are removed, so a retry is
        // not refused as a session still in progress.
        return when (val result = CheckFormatter.startUssdRequest(context, config.code, config.sim, subscriptionId)) {
            UssdSuccess -> SaveResult(requestId, null)
            is UssdFailure -> {
                clearActiveRequest(requestId)
                SaveResult(null, result.message)
            }
        }
    }

    suspend fun checkBalanceResult(request: CheckSettings, message: String) {
        val context = gate.context
        val identity = (context.applicationContext as MoMoApplication).currentIdentity()
        val active = activeRequest()
        // Any mismatch drops the request without writing a result. Mismatches include another
        // request id, a changed identity or account, a closed gate, a different SIM subscription,
        // or field settings edited since the start.
        if (
            active?.id != request.id ||
            hashKey(identity) != request.scope ||
            !gate.isOpen() ||
            (context.applicationContext as MoMoApplication).accountSessionStore.currentAccountId() != identity.accountId ||
            CheckFormatter.findSubscriptionId(context, request.sim) != request.subscription ||
            loadConfig(identity, request.field) != CheckDecision(
                request.code,
                request.sim,
                request.label,
                request.steps,
            )
        ) {
            clearActiveRequest(request.id)
            return
        }
        // Prompt or failure texts are always recorded, as a failure. Any other message that
        // gate.matches rejects is ignored, and the request stays active for a later message.
        val failure = PinPromptDetector.isSessionError(message) ||
            TransactionSmsParser.isFailureMessage(message)
        if (!gate.matches(request) && !failure) return
        // A null amount becomes JSON null, with an error text asking for a label check or a manual
        // entry.
        val amount = TransactionTable.parseBalance(message, request.label)
        val result = request.toJson()
            .put("amount", amount ?: JSONObject.NULL)
            .put(
                "error",
                when {
                    failure -> "The network check failed. Try again or enter the balance manually."
                    amount == null -> "No unique balance matched. Check the balance label or enter it manually."
                    else -> ""
                },
            )
        // The active id is read again just before writing, so a request that was cleared or
        // replaced in the meantime gets no result.
        if (activeRequest()?.id == request.id) {
            prefs.edit().remove("active").putString("result", result.toString()).apply()
            val store = MerchantStore(appContext)
            if (store.activeSequence()?.fieldBalanceRequestId == request.id) store.clearSequence()
        }
    }

    companion object {
        fun readSteps(json: JSONObject): List<String> {
            // A missing steps array gives an empty list, which means no merchant sequence is
            // started.
            val array = json.optJSONArray("steps") ?: return emptyList()
            return (0 until array.length()).map(array::getString)
        }

        fun CheckSettings.toJson() = JSONObject()
            .put("id", id)
            .put("scope", scope)
            .put("field", field)
            .put("sim", sim.key)
            .put("subscription", subscription)
            .put("started", started)
            .put("label", label)
            .put("original", original)
            .put("code", code)
            .put("actor", actor)
            .put("steps", JSONArray(steps))

        /**
         * The early return leaves fromJson with null when raw is null. A missing or mistyped key
         * throws inside runCatching, which also yields null.
         */
        fun fromJson(raw: String?): CheckSettings? = runCatching {
            raw ?: return null
            val json = JSONObject(raw)
            CheckSettings(
                id = json.getString("id"),
                scope = json.getString("scope"),
                field = json.getString("field"),
                sim = SimRoutes.fromStorageValue(json.getString("sim")),
                subscription = json.getInt("subscription"),
                started = json.getLong("started"),
                label = json.getString("label"),
                original = json.getString("original"),
                code = json.getString("code"),
                actor = json.getString("actor"),
                steps = readSteps(json),
            )
        }.getOrNull()

        /**
         * Null identity parts are dropped before joining, so only present values are separated.
         * The digest is written as 64 lowercase hex characters.
         */
        fun hashKey(identity: AttemptSummary): String = MessageDigest.getInstance("SHA-256")
            .digest(
                listOfNotNull(
                    identity.merchantId,
                    identity.branchId,
                    identity.counterId,
                    identity.accountId,
                ).joinToString("\u001F").toByteArray(Charsets.UTF_8),
            )
            .joinToString("") { "%02x".format(it) }
    }
}
