/*
 * Matches one carrier notification (SMS or USSD evidence) to a single stored transaction attempt,
 * then records what the carrier reported against it. It looks the attempt up first by carrier
 * transaction ID, through a saved evidence binding or a historical reference. If neither finds it,
 * it searches recent USSD attempts for exactly one candidate that agrees on amount, phone and SIM
 * subscription. It then checks the attempt against the evidence again and saves the carrier ID
 * binding. Only then does it update status, note and reference and publish a ledger event. Every
 * outcome, rejection or applied change, is returned as an `EvidenceRejected`, with `applied =
 * true` marking success.
 */
package unnamed

import java.util.UUID

// String.matches below is Java's regex match; with these plain codes it is equality.
private fun String.matches(code: String): Boolean = this == code

/** Converts carrier notifications into at most one idempotent transaction transition. */
class CarrierEvidenceReconciler(
    private val request: NetworkEvidence,
    private val services: TransactionRecorder,
    private val carrierKey: AppIdentity,
    private val sessionId: String,
    private val providerName: String,
) {
    /** Finds one candidate attempt and rejects ambiguous carrier evidence. */
    suspend fun reconcile(): EvidenceRejected = run mutateActor@{
        // All lookups are scoped to the carrier key's business and branch plus this session, so
        // the same carrier ID in another branch or session never matches.
        val dao = services.transactionRepository
        // A blank external ID is treated as absent, so it never selects a binding.
        val normalizedTransactionId = request.externalTransactionId?.takeIf(String::isNotBlank)
        // A saved binding means this carrier ID was already tied to an attempt by an earlier call
        // (see the insert further down).
        val existingCarrierId = normalizedTransactionId?.let { externalId ->
            dao.findEvidenceBinding(carrierKey.businessId, carrierKey.branchId, sessionId, externalId)
        }
        // Historical references are searched only when no binding exists; otherwise `knownIds`
        // stays empty.
        val knownIds = if (existingCarrierId == null && request.externalTransactionId.isNotBlank()) {
            dao.findByCarrierReference(carrierKey.businessId, carrierKey.branchId, sessionId, request.externalTransactionId)
        } else emptyList()

        // Two or more attempts sharing the carrier reference cannot be resolved automatically, so
        // nothing is changed.
        if (knownIds.size > 1) return@mutateActor EvidenceRejected("Ambiguous historical carrier ID.")
        // When a binding exists, `knownIds` is empty, so if the bound transaction is missing this
        // falls through to null and the time-window search below runs.
        val carrierTransaction = existingCarrierId?.let { carrierRecord ->
            services.transactionRepository.findById(carrierRecord.transactionId)
                ?: knownIds.singleOrNull()
        } ?: knownIds.singleOrNull()

        // An attempt ID on the request must name the attempt found through the carrier ID.
        val carrierId = request.attemptId
        // With no attempt ID on the request, any transaction passes this check.
        val matchesAttempt = { transaction: TransactionEntity ->
            carrierId == null || transaction.id == carrierId
        }
        if (carrierTransaction != null && !matchesAttempt(carrierTransaction)) {
            return@mutateActor EvidenceRejected("Carrier ID belongs to a different attempt.")
        }

        // Fallback search, used only when no transaction was found by carrier ID.
        val transaction = carrierTransaction ?: run {
            // Candidates are this provider's attempts in the span from `observedAt - 1_200_000` up
            // to `observedAt`.
            val candidateWindow = services.transactionRepository.findUssdAttempts(
                carrierKey.businessId,
                carrierKey.branchId,
                sessionId,
                providerName,
                request.observedAt - 1_200_000L,
                request.observedAt,
            )
            // A zero amount is only accepted for a USSD token cash-out that names its attempt.
            val sameCompactNetworkAttempt = request.action.matches("TOKEN_CASH_OUT") &&
                request.channel.matches("USSD") && carrierId != null
            // Negative amounts are always rejected. Zero passes only for the named USSD token
            // cash-out, e.g. `TOKEN_CASH_OUT` over `USSD` with an attempt ID gives an expected
            // amount of 0.
            val expectedAmountMinor = when {
                request.amountMinor < 0 -> return@mutateActor EvidenceRejected(
                    "No unique matching network attempt; manual verification required.",
                )
                request.amountMinor == 0L && !sameCompactNetworkAttempt -> return@mutateActor EvidenceRejected(
                    "No unique matching network attempt; manual verification required.",
                )

                else -> request.amountMinor
            }

            // Used only as a non-null flag: it enables the zero-amount MTN token candidates in the
            // amount test below.
            val orphanTokenGraphKey = if (sameCompactNetworkAttempt) Unit else null

            // Phones are normalized on both sides before comparison; a blank request phone skips
            // the phone test.
            val requestPhone = normalizePhone(request.phone)
            // A candidate must be a USSD attempt and must be the named attempt, if one is given.
            // For SMS evidence it must also share a non-negative subscription ID. It must not be
            // later than the observation and must agree on amount or be a zero-amount MTN token
            // attempt. Finally, it must match the phone.
            candidateWindow.filter { candidate ->
                candidate.source.matches("USSD") &&
                    (carrierId == null || candidate.id == carrierId) &&
                    (!request.channel.matches("SMS") ||
                        (request.subscriptionId >= 0 && candidate.subscriptionId == request.subscriptionId)) &&
                    candidate.timestamp <= request.observedAt &&
                    (
                        candidate.amountMinor == expectedAmountMinor ||
                            (
                                orphanTokenGraphKey != null &&
                                    request.network.matches("MTN") &&
                                    candidate.subtype.matches("TOKEN") &&
                                    candidate.providerAccountCode.matches("MTN_MOMO") &&
                                    candidate.amountMinor == 0L
                                )
                        ) &&
                    (
                        requestPhone.isBlank() ||
                            normalizePhone(candidate.phoneNumber) == requestPhone
                        )
            }
                .filter { it.status in listOf("PENDING", "AWAITING_AUTHORIZATION", "UNKNOWN") }
                .let { possibleMatches ->
                    if (requestPhone.isBlank() &&
                        !(
                            request.action.matches("TOKEN_CASH_OUT") &&
                                request.channel.matches("USSD") &&
                                carrierId != null
                            )
                    ) {
                        // Without a phone, even a single match is rejected unless the request is a
                        // USSD token cash-out naming its attempt.
                        return@mutateActor EvidenceRejected(
                            "No unique matching network attempt; manual verification required.",
                        )
                    } else if (possibleMatches.size == 1) {
                        // Exactly one surviving candidate is the attempt this evidence belongs to.
                        possibleMatches.first()
                    } else {
                        return@mutateActor EvidenceRejected(
                            "No unique matching network attempt; manual verification required.",
                        )
                    }
                }
        }

        // From here both lookup paths are checked the same way. A transaction found by carrier ID
        // has not passed the window filters, so these checks are its only validation.
        val amountMinor = transaction.amountMinor
        // An MTN token cash-out without an amount is accepted only for the attempt
        // named by the request.
        val orphanTokenGraphKey = request.action.matches("TOKEN_CASH_OUT") &&
            request.network.matches("MTN") &&
            amountMinor == 0L &&
            transaction.subtype.matches("TOKEN") &&
            carrierId != null &&
            carrierId == transaction.id
        // Token cash-out evidence may only land on a token-subtype attempt.
        if (
            request.action.matches("TOKEN_CASH_OUT") &&
            !transaction.subtype.matches("TOKEN")
        ) return@mutateActor EvidenceRejected("Not a token withdrawal attempt.")
        val requestPhone = normalizePhone(request.phone)
        // SMS evidence must come from the same SIM subscription as the attempt; a negative
        // subscription ID counts as a mismatch.
        val smsSourceMismatch = request.channel.matches("SMS") &&
            (request.subscriptionId < 0 || transaction.subscriptionId != request.subscriptionId)
        // Provider type must match and the phone must agree when given. The amount must also match
        // unless the orphan-token case applies: for example, a stored amount of 0 against a
        // request of 5000 passes only through that case.
        if (smsSourceMismatch || !(transaction.type == providerName &&
                (orphanTokenGraphKey || amountMinor == request.amountMinor) &&
            (requestPhone.isBlank() ||
                normalizePhone(transaction.phoneNumber) == requestPhone))
        ) {
            return@mutateActor EvidenceRejected("Carrier evidence conflicts with its transaction.")
        }
        // Remember the carrier transaction ID for this attempt.
        if (
            existingCarrierId == null &&
            request.externalTransactionId.isNotBlank()
        ) {
            // Saved only once per carrier ID, so later notifications with this ID resolve through
            // `findEvidenceBinding` directly.
            CarrierRecord(
                transactionId = transaction.id,
                businessId = transaction.businessId,
                branchId = transaction.branchId,
                providerCode = transaction.providerAccountCode,
                externalTransactionId = request.externalTransactionId,
            ).let { dao.insertEvidenceBinding(it) }
        }
        // Fills in the missing amount on a zero-amount token attempt: with 0 stored and 5000
        // reported, the stored amount becomes 5000.
        if (orphanTokenGraphKey && request.amountMinor > 0L) {
            dao.updateAmount(
                request.amountMinor,
                transaction.id,
            )
        }

        val now = request.observedAt
        val status = request.outcome
        // The carrier's ID replaces the stored reference whenever one is supplied.
        var resolvedReference = request.externalTransactionId.ifBlank { transaction.reference }
        var nextStatus = transaction.status
        // Builds the note fragment, for example `[USSD] MTN TOKEN CASH OUT; verified successful;
        // phone=...`, with only the fields that are present.
        val evidence = buildList<String> {
            add("[${request.channel}] ${request.network} ${request.action.replace('_', ' ')}")
            // Outcomes other than these three add no outcome text.
            when (status) {
                "SUCCESS" -> add("verified successful")
                "AWAITING_AUTHORIZATION" -> add("waiting for customer authorization")
                "FAILED" -> add(
                    "failed" + request.failureMessage.takeIf(String::isNotBlank)
                        ?.let { ": $it" }.orEmpty(),
                )
            }
            request.customer.takeIf(String::isNotBlank)?.let { add("customer=$it") }
            request.counterparty.takeIf(String::isNotBlank)?.let { add("counterparty=$it") }
            request.phone.takeIf(String::isNotBlank)
                ?.let { add("phone=${normalizePhone(it)}") }
            request.carrierReference.takeIf(String::isNotBlank)
                ?.let { add("carrierReference=$it") }
            request.externalTransactionId.takeIf(String::isNotBlank)
                ?.let { add("transactionId=$it") }
            request.providerTransactionId.takeIf(String::isNotBlank)
                ?.let { add("externalTransactionId=$it") }
            // Money fields are formatted from minor units through `CurrencyUtils.formatCents`.
            request.currentBalance?.let { add("currentBalance=${CurrencyUtils.formatCents(it)}") }
            request.availableBalance?.let { add("availableBalance=${CurrencyUtils.formatCents(it)}") }
            request.fee?.let { add("fee=${CurrencyUtils.formatCents(it)}") }
            request.tax?.let { add("tax=${CurrencyUtils.formatCents(it)}") }
            request.bonusValue?.let { add("bonusValue=${CurrencyUtils.formatCents(it)}") }
            request.reasonCode.takeIf(String::isNotBlank)
                ?.let { add("reasonCode=$it") }
        }
        // The new evidence is joined onto the existing note rather than replacing it.
        val verificationNote = TransactionRecorder.joinNonBlank(
            transaction.verificationNote,
            evidence.joinToString("; "),
        )

        // If joining leaves the note and the reference unchanged, the evidence counts as already
        // applied. It returns success with the current status and writes nothing, which makes
        // repeated deliveries harmless.
        if (
            transaction.verificationNote.equals(verificationNote) &&
            transaction.reference.equals(resolvedReference)
        ) {
            return@mutateActor EvidenceRejected(
                applied = true,
                transactionId = transaction.id,
                resultingStatus = nextStatus,
                message = verificationNote,
            )
        }

        // Carrier outcome mapped onto the stored status. SUCCESS confirms open attempts, but a
        // FAILED attempt becomes UNKNOWN. AWAITING_AUTHORIZATION applies only to PENDING or
        // UNKNOWN. Unlisted outcomes keep the current status.
        nextStatus = when (status) {
            "SUCCESS" -> when (nextStatus) {
                "PENDING" -> "CONFIRMED"
                "AWAITING_AUTHORIZATION" -> "CONFIRMED"
                "UNKNOWN" -> "CONFIRMED"
                "CONFIRMED" -> nextStatus
                "FAILED" -> "UNKNOWN"
                else -> nextStatus
            }

            "AWAITING_AUTHORIZATION" -> if (nextStatus in listOf("PENDING", "UNKNOWN")) {
                "AWAITING_AUTHORIZATION"
            } else nextStatus

            "FAILED" -> if (nextStatus in listOf("CANCELLED", "CONFIRMED", "VOIDED")) {
                // Cancelled, confirmed or voided attempts are not overwritten by a failure report.
                nextStatus
            } else {
                "FAILED"
            }

            else -> nextStatus
        }

        // Timestamp of the branch's latest balance check, or null if none exists, in which case no
        // downgrade happens.
        val latestSnapshot = dao.latestCheckSnapshotAt(
            transaction.businessId,
            transaction.branchId,
        )
        // A confirmation for an attempt that started before the latest balance snapshot,
        // but arrived after it, is left UNKNOWN for review.
        val crossedBalanceBaseline = !request.action.matches("CASH_IN") &&
            nextStatus == "CONFIRMED" &&
            !transaction.status.matches("CONFIRMED") &&
            latestSnapshot != null &&
            transaction.timestamp <= latestSnapshot &&
            now > latestSnapshot
        // Example: attempt at 1000, snapshot at 1500, evidence at 2000 gives UNKNOWN instead of
        // CONFIRMED. Cash-ins and already-confirmed attempts are exempt.
        if (crossedBalanceBaseline) nextStatus = "UNKNOWN"

        // Terminal statuses keep an existing completion time or take the observation time. Open
        // statuses clear it, and any other status leaves it as stored.
        val completedAt = when (nextStatus) {
            "CONFIRMED",
            "FAILED",
            -> transaction.completedAt ?: now

            "PENDING",
            "UNKNOWN",
            "AWAITING_AUTHORIZATION",
            -> null

            else -> transaction.completedAt
        }

        // The stored note carries the extra review warning when the baseline downgrade applied;
        // the returned message does not.
        services.transactionRepository.updateStatus(
            id = transaction.id,
            status = nextStatus,
            completedAt = completedAt,
            reference = resolvedReference,
            verificationNote = verificationNote + if (crossedBalanceBaseline) {
                "\nConfirmation arrived after a reconciliation check; " +
                    "review whether the saved balances already include it."
            } else {
                ""
            },
            statusUpdatedAt = now,
        )

        // Each applied change produces one ledger event with a fresh random ID, attributed to the
        // carrier network rather than a user.
        services.eventPublisher.insert(
            LedgerEvent(
                timestamp = now,
                action = "NETWORK_TRANSACTION_EVIDENCE",
                entityType = "TRANSACTION",
                entityId = transaction.id,
                details = buildString {
                    append("source=${request.channel}; network=${request.network}; ")
                    append("action=${request.action}; outcome=${request.outcome}; ")
                    // Records both the previous and the resulting status for the audit trail.
                    append("from=${transaction.status}; to=$nextStatus; ")
                    append("reference=$resolvedReference")
                },
                eventId = UUID.randomUUID().toString(),
                businessId = transaction.businessId,
                branchId = transaction.branchId,
                deviceId = carrierKey.deviceId,
                actorId = "NETWORK:" + request.network,
                reason = request.failureMessage,
            ),
        )

        // Successful result, reporting the status actually written, including any UNKNOWN
        // downgrade.
        EvidenceRejected(
            applied = true,
            transactionId = transaction.id,
            resultingStatus = nextStatus,
            message = verificationNote,
        )
    }
}
