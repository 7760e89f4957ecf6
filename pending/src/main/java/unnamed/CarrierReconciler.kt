/*
 * Matches one piece of carrier transaction evidence to a single recorded USSD network attempt,
 * then updates that attempt's status and notes. reconcile tries three sources in order: a stored
 * carrier-ID link, attempts found by the carrier ID, and attempts from the last 20 minutes matched
 * by amount, subscription and phone. Any ambiguity, conflict or missing match returns a
 * message-only Resolution and writes nothing. When a match is found, it may store the carrier
 * link, writes the merged evidence and new status, and publishes an audit event.
 */
package unnamed

import java.util.regex.Pattern

/**
 * flow and purpose are compared with each attempt's flow and route, and account data comes from
 * context.
 */
internal class CarrierReconciler(
    private val request: TransactionRequest,
    private val service: TransactionRecorder,
    private val context: AccountKey,
    private val flow: String,
    private val purpose: String,
) {
    suspend fun reconcile(): Resolution {
        val dao = service.transactionRepository.db
        // A blank transaction ID becomes null, so no stored-link lookup runs.
        val requestCarrierId = request.transactionId.takeIf(String::isNotBlank)
        val linked = requestCarrierId?.let {
            CoroutinesKt.runInDatabase(CarrierLookupQuery(1, context.accountId, context.accountSuffix, flow, it), dao, true, false) as CarrierRecord?
        }
        // Attempts are looked up by carrier ID only when no stored link exists; more than one
        // result counts as ambiguous and returns at once.
        val linkedByCarrier = if (linked == null && request.transactionId.isNotBlank()) {
            CoroutinesKt.runInDatabase(
                CarrierLookupQuery(2, context.accountId, context.accountSuffix, flow, request.transactionId),
                dao,
                true,
                false
            ) as List<NetworkAttempt>
        } else {
            emptyList()
        }
        if (linkedByCarrier.size > 1) {
            return Resolution("Ambiguous historical carrier ID.")
        }
        // linkedByCarrier is always empty when linked is non-null, so a link whose attempt is no
        // longer found gives a null candidate.
        var candidate =
            if (linked == null)
                linkedByCarrier.singleOrNull()
            else (service.transactionRepository.findAttempt(linked.attemptId) ?: linkedByCarrier.singleOrNull())
        // The window covers the 20 minutes up to observedAt. For example, observedAt 1,500,000 ms
        // searches from 300,000 ms.
        val nearby = if (candidate != null)
            emptyList()
        else
            CoroutinesKt.runInDatabase(
                AttemptWindowQuery(
                    context.accountId,
                    context.accountSuffix,
                    flow,
                    purpose,
                    request.observedAt - 20 * 60_000L,
                    request.observedAt,
                    1
                ),
                dao,
                true,
                false
            ) as List<NetworkAttempt>
        // This second window query is keyed on profileId and never runs for TOKEN_CASH_OUT.
        val tokenNearby = if (candidate != null || request.action == "TOKEN_CASH_OUT")
            emptyList()
        else
            CoroutinesKt.runInDatabase(
                AttemptWindowQuery(
                    context.accountId,
                    context.accountSuffix,
                    context.profileId,
                    flow,
                    request.observedAt - 20 * 60_000L,
                    request.observedAt,
                    0
                ),
                dao,
                true,
                false
            ) as List<NetworkAttempt>
        // Results from both queries are de-duplicated by id and kept only for the context profile.
        val candidates = (nearby + tokenNearby)
            .distinctBy { it.id }
            .filter { it.profileId == context.profileId }
        // A candidate found through the carrier ID must agree with an attempt ID given in the
        // request.
        if (candidate != null && request.attemptId != null && candidate.id != request.attemptId)
            return Resolution("Carrier ID belongs to a different attempt.")
        if (candidate == null) {
            val carrierId = request.subscriptionId
            val rawCode = request.amount
            // A zero amount counts only for a USSD token cash-out that names its attempt.
            val carrierZeroAllowed = request.action == "TOKEN_CASH_OUT" &&
                request.source == "USSD" &&
                request.attemptId != null
            candidate = when {
                // A negative amount, or zero without that allowance, leaves no candidate.
                rawCode < 0 || (rawCode == 0L && !carrierZeroAllowed) -> null
                else -> {
                    val wantedPhone = CoroutinesKt.normalizePhone(request.phone)
                    // A given phone number must be in the 233XXXXXXXXX form
                    if (wantedPhone.isNotBlank() && !Pattern.compile("233[0-9]{9}").matcher(wantedPhone).matches()) {
                        null
                    } else {
                        // A negative carrierId means no subscription to compare, which is accepted
                        // unless the source is SMS. In the zero-allowed case, an MTN token attempt
                        // with amount 0 matches whatever the reported amount is.
                        val matches = candidates.filter { prior ->
                            prior.channel == "USSD" &&
                                (request.attemptId == null || prior.id == request.attemptId) &&
                                (carrierId < 0 && request.source != "SMS" || carrierId >= 0 && prior.subscriptionId == carrierId) &&
                                prior.createdAt <= request.observedAt &&
                                (prior.amount == rawCode ||
                                    (carrierZeroAllowed && request.network == "MTN" &&
                                        prior.kind == "TOKEN" && prior.flow == "MTN_MOMO" && prior.amount == 0L)) &&
                                (wantedPhone.isBlank() || CoroutinesKt.normalizePhone(prior.phone) == wantedPhone)
                        }.filter {
                            // Only attempts still open can be matched from the time window.
                            it.status in arrayOf("PENDING", "AWAITING_AUTHORIZATION", "UNKNOWN")
                        }
                        when {
                            wantedPhone.isNotBlank() -> matches.singleOrNull()
                            carrierZeroAllowed -> matches.singleOrNull()
                            else -> null
                        }
                    }
                }
            }
        }
        val ledger = candidate
            ?: return Resolution("No unique matching network attempt; manual verification required.")
        // A token cash-out must resolve to a TOKEN attempt.
        val sessionMismatch = request.action == "TOKEN_CASH_OUT" && ledger.kind != "TOKEN"
        if (sessionMismatch)
            return Resolution("Not a token withdrawal attempt.")
        // This allows an MTN token attempt saved with amount 0 to take the reported amount. The
        // attempt must be named explicitly by the request.
        val cashInStartRecovery = request.action == "TOKEN_CASH_OUT" &&
            request.network == "MTN" &&
            ledger.amount == 0L &&
            ledger.kind == "TOKEN" &&
            request.attemptId != null &&
            ledger.id == request.attemptId
        val routeMatches = ledger.route == purpose || ledger.route == "USSD_CUSTOM"
        val amountMatches = cashInStartRecovery || ledger.amount == request.amount
        val wantedPhone = CoroutinesKt.normalizePhone(request.phone)
        // Every candidate, however it was found, is checked again here. Because
        // request.subscriptionId must be non-negative, a window match made with a negative
        // carrierId ends as a conflict.
        val customerMatches = ledger.accountId == context.accountId &&
            ledger.accountSuffix == context.accountSuffix &&
            ledger.profileId == context.profileId &&
            ledger.channel == "USSD" &&
            ledger.flow == flow &&
            request.subscriptionId >= 0 &&
            ledger.subscriptionId == request.subscriptionId &&
            (request.attemptId == null || request.attemptId == ledger.id) &&
            ledger.createdAt <= request.observedAt &&
            routeMatches &&
            amountMatches &&
            (wantedPhone.isBlank() || wantedPhone == CoroutinesKt.normalizePhone(ledger.phone))
        if (!customerMatches)
            return Resolution("Carrier evidence conflicts with its transaction.")
        // The carrier link is stored only when it was not already loaded, so repeated evidence
        // does not write a duplicate.
        if (linked == null && request.transactionId.isNotBlank()) {
            CoroutinesKt.runInDatabase(
                RepositoryTask(
                    service.transactionRepository,
                    20,
                    CarrierRecord(
                        ledger.id,
                        ledger.accountId,
                        ledger.accountSuffix,
                        ledger.flow,
                        request.transactionId
                    )
                ),
                dao,
                false,
                true
            )
        }
        // Writes the reported amount onto the zero-amount attempt that was accepted through
        // cashInStartRecovery.
        if (cashInStartRecovery && request.amount > 0L) {
            CoroutinesKt.runInDatabase(AttemptUpdateTask(4, request.amount, ledger.id), dao, false, true)
        }
        val observedAt = request.observedAt
        // Keeps the attempt's own transaction ID when the request has none.
        val carrierId = request.transactionId.ifBlank { ledger.transactionId }
        val current = ledger.status
        val status = request.outcome
        // Evidence reads like "[SMS] MTN TOKEN CASH OUT; verified successful; phone=…". Only
        // non-blank or non-null fields are added.
        val evidence = buildList {
            add("[${request.source}] ${request.network} ${request.action.replace('_', ' ')}")
            when (status) {
                "SUCCESS" -> add("verified successful")

                "FAILED" -> add("failed${request.message?.takeIf(String::isNotBlank)?.let { ": $it" }.orEmpty()}")

                "AWAITING_AUTHORIZATION" -> add("waiting for customer authorization")
            }
            request.customer.takeIf(String::isNotBlank)?.let { add("customer=$it") }
            request.counterparty.takeIf(String::isNotBlank)?.let { add("counterparty=$it") }
            request.phone.takeIf(String::isNotBlank)?.let { add("phone=${CoroutinesKt.normalizePhone(it)}") }
            request.carrierReference.takeIf(String::isNotBlank)?.let { add("carrierReference=$it") }
            request.transactionId.takeIf(String::isNotBlank)?.let { add("transactionId=$it") }
            request.externalTransactionId.takeIf(String::isNotBlank)?.let { add("externalTransactionId=$it") }
            request.currentBalance?.let { add("currentBalance=${InstantFormatter.formatCents(it)}") }
            request.availableBalance?.let { add("availableBalance=${InstantFormatter.formatCents(it)}") }
            request.bonusValue?.let { add("bonusValue=${InstantFormatter.formatCents(it)}") }
            request.reasonCode.takeIf(String::isNotBlank)?.let {
                add(
                    if (it == "ACTIVE_USSD_TERMINAL_CONFIRMATION") {
                        "amount and recipient from active request"
                    } else {
                        "reasonCode=$it"
                    }
                )
            }
        }
        val mergedDiagnostic = TransactionRecorder.joinNonBlank(
            ledger.notes,
            evidence.joinToString("; ")
        )
        // If the notes and the carrier ID would not change, it returns the current status without
        // writing or auditing, so repeated evidence has no effect.
        if (mergedDiagnostic == ledger.notes && carrierId == ledger.transactionId) {
            return Resolution(true, ledger.id, current, mergedDiagnostic)
        }
        // SUCCESS confirms open attempts but moves FAILED to UNKNOWN. FAILED never overrides
        // VOIDED, CANCELLED or CONFIRMED. AWAITING_AUTHORIZATION only advances PENDING or UNKNOWN,
        // and any other outcome keeps the current status.
        var next = when (status) {
            "SUCCESS" -> when (current) {
                "PENDING", "UNKNOWN", "AWAITING_AUTHORIZATION" -> "CONFIRMED"
                "CONFIRMED" -> "CONFIRMED"
                "FAILED" -> "UNKNOWN"
                else -> current
            }

            "FAILED" -> if (current in listOf("VOIDED", "CANCELLED", "CONFIRMED")) {
                current
            } else {
                "FAILED"
            }

            "AWAITING_AUTHORIZATION" ->
                if (current == "PENDING" || current == "UNKNOWN") {
                    "AWAITING_AUTHORIZATION"
                } else {
                    current
                }

            else -> current
        }
        val cashIn = service.database.reconciliationDao()
        // Loads the account's latest reconciliation check, if one exists, to compare its time with
        // the attempt.
        val boundary = CoroutinesKt.runInDatabase(
            AccountDaoQuery(
                ledger.accountId,
                ledger.accountSuffix,
                cashIn,
                1
            ),
            cashIn.db,
            true,
            true
        ) as LatestCheck?
        val crossesBalanceCheck = next == "CONFIRMED" &&
            request.action != "CASH_IN" &&
            ledger.status != "CONFIRMED" &&
            boundary?.let { ledger.createdAt <= it.check.checkedAt && observedAt > it.check.checkedAt } == true
        if (crossesBalanceCheck) {
            // A confirmation observed after the latest reconciliation check for an attempt
            // started before it may already be in the saved balances, so it stays unknown.
            next = "UNKNOWN"
        }
        // An existing confirmedAt is kept for CONFIRMED and FAILED, or else observedAt is used.
        // Open states clear it.
        val confirmedAt = when (next) {
            "CONFIRMED" -> ledger.confirmedAt ?: observedAt
            "AWAITING_AUTHORIZATION",
            "PENDING",
            "UNKNOWN" -> null

            "FAILED" -> ledger.confirmedAt ?: observedAt
            else -> ledger.confirmedAt
        }
        // The balance-check warning is added only to the stored notes. The returned Resolution
        // carries mergedDiagnostic without it.
        val safeEvidence = if (crossesBalanceCheck) {
            mergedDiagnostic +
                "\nConfirmation arrived after a reconciliation check; review whether the saved balances already include it."
        } else {
            mergedDiagnostic
        }
        // Status, confirmation time, carrier ID and notes are written in one call, stamped with
        // observedAt.
        service.transactionRepository.updateStatus(
            ledger.id,
            next,
            confirmedAt,
            carrierId.ifBlank { ledger.transactionId },
            safeEvidence,
            observedAt
        )
        // The audit event records the status change from current to next and the reference
        // actually stored.
        service.eventPublisher.record(
            AuditEvent(
                observedAt,
                "NETWORK_TRANSACTION_EVIDENCE",
                "TRANSACTION",
                ledger.id,
                buildString {
                    append("source=").append(request.source)
                    append("; network=").append(request.network)
                    append("; action=").append(request.action)
                    append("; outcome=").append(status)
                    append("; from=").append(current)
                    append("; to=").append(next)
                    append("; reference=").append(carrierId.ifBlank { ledger.transactionId })
                },
                StringUtils.accountPlan(),
                ledger.accountId,
                ledger.accountSuffix,
                context.profileId,
                "NETWORK:${request.network}",
                request.message,
                1
            )
        )
        // Returns the status after any balance-check downgrade, not the raw outcome.
        return Resolution(true, ledger.id, next, mergedDiagnostic)
    }
}
