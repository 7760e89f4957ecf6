package unnamed

import android.content.Context
import com.ixratec.momo.MoMoApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.ixratec.momo.ussd.UssdAutomationService

/**
 * Reads the carrier's result dialog of the active USSD request after the hand-off to the agent
 * (the "ussd_automation_session" preferences that UssdSessions.startUssdSession stores): when
 * TransactionSmsParser finds that it confirms the request's amount and recipient, the evidence
 * goes to TransactionRecorder.recordNetworkEvidence, which reconciles it with the local attempt.
 * A screen is read once; once evidence was applied, the session is marked confirmation_verified.
 */
object CarrierResultObserver {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun observe(context: Context, fragments: List<String>) {
        val prefs = context.getSharedPreferences("ussd_automation_session", Context.MODE_PRIVATE)
        val attemptId = prefs.getLong("transaction_id", 0L)
        if (!prefs.getBoolean("active", false) || attemptId <= 0L || prefs.getBoolean("confirmation_verified", false)) return
        val text = UssdAutomationService.cleanUssdText(fragments.joinToString("\n"))
        val fingerprint = PinPromptDetector.fingerprint(text)
        if (text.isEmpty() || fingerprint == prefs.getString("last_result_prompt", null)) return
        prefs.edit().putString("last_result_prompt", fingerprint).apply()
        val app = context.applicationContext as? MoMoApplication ?: return
        val network = prefs.getString("network", "").orEmpty()
        val action = prefs.getString("action", "").orEmpty()
        val expectedAmount = prefs.getLong("expected_amount_minor", 0L)
        val expectedPhone = prefs.getString("expected_phone", "").orEmpty()
        val startedAt = prefs.getLong("started_at", 0L)
        val observedAt = System.currentTimeMillis()
        scope.launch {
            val repository = app.transactionRepository
            val attempt = repository.transactionRepository.findById(attemptId) ?: return@launch
            // The request ran on the SIM routed to its network; the attempt's own SIM otherwise.
            val route = UssdSimRouter(app).validateRoute(MobileNetwork.fromKey(network))
            val subscriptionId = route.subscriptionId?.takeIf { route.valid } ?: attempt.subscriptionId
            val request = ActiveUssdSequence(
                action, network, emptyList<String>(), 0, startedAt, observedAt, fingerprint, false,
                prefs.getBoolean("observe_result_after_handoff", false), true, expectedAmount, expectedPhone,
                attemptId, subscriptionId, prefs.getString("result_token_hash", "").orEmpty(), false, "", "",
            )
            val evidence = TransactionSmsParser.parseConfirmedTransaction(
                network, action, fragments, expectedAmount, expectedPhone, true, observedAt, request,
            ) ?: return@launch
            // Read from the active request's dialog: USSD evidence of its local attempt.
            val result = repository.recordNetworkEvidence(
                evidence.copy(channel = "USSD", subscriptionId = subscriptionId, attemptId = attemptId),
            )
            if (result is EvidenceRejected && result.applied) {
                prefs.edit().putBoolean("confirmation_verified", true).apply()
            }
        }
    }
}
