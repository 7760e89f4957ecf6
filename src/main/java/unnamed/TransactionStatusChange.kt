package unnamed

/**
 * Runs one change to one stored transaction: kind 0 sets a requested status, kind 1 confirms it
 * and kind 2 marks a pending USSD attempt as failed. The kinds share fields, so what
 * idOrTimestamp, timestampOrId, text and payload hold depends on kind. It runs as the block of
 * database.withTransaction.
 */
class TransactionStatusChange : suspend () -> Unit {
    @JvmField
    val kind: Int

    @JvmField
    val workflow: TransactionRecorder

    /** Transaction id, or the failure time when [kind] is 2. */
    @JvmField
    var idOrTimestamp: Long = 0

    /** Change time, or the transaction id when [kind] is 2. */
    @JvmField
    val timestampOrId: Long

    /** Target status, confirmation reference or failure reason, depending on [kind]. */
    @JvmField
    val text: String

    /** Note text, or the signed-in user allowed to run USSD when [kind] is 2. */
    @JvmField
    val payload: Any?

    constructor(
        workflow: TransactionRecorder,
        id: Long,
        status: String,
        changedAt: Long,
        note: String,
    ) {
        kind = 0
        this.workflow = workflow
        idOrTimestamp = id
        text = status
        timestampOrId = changedAt
        payload = note
    }

    constructor(
        workflow: TransactionRecorder,
        id: Long,
        request: UserAccount,
        reason: String,
    ) {
        // Kind 2 keeps the transaction id in timestampOrId, which leaves idOrTimestamp free to
        // carry the failure time.
        kind = 2
        this.workflow = workflow
        timestampOrId = id
        payload = request
        text = reason
    }

    constructor(
        workflow: TransactionRecorder,
        id: Long,
        confirmedAt: Long,
        reference: String,
        note: String?,
    ) {
        kind = 1
        this.workflow = workflow
        idOrTimestamp = id
        timestampOrId = confirmedAt
        text = reference
        payload = note
    }

    override suspend fun invoke() {
        when (kind) {
            0 -> {
                val ds = text
                val current = workflow.getTransaction(idOrTimestamp)
                val from = current.status
                // Checked before any write, so a rejected transition leaves the stored row
                // untouched.
                if (!TransactionTransitions.isAllowed(from, ds)) {
                    val message =
                        if (from == "CONFIRMED") "A completed transaction must be voided instead of reclassified."
                        else if (from == "VOIDED") "A voided transaction is final and cannot be changed."
                        else "${StatusLabels.fromNullable(from)} cannot be changed directly to ${StatusLabels.fromNullable(ds)}."
                    throw IllegalArgumentException(message)
                }
                // Only settled statuses carry a completion time.
                val completedAt: Long? = if (ds != "PENDING" && ds != "UNKNOWN") timestampOrId else null
                // The stored reference is kept; the note and change time come from the caller.
                val updated = workflow.transactionRepository.updateStatus(
                    idOrTimestamp, ds, completedAt, current.reference, payload as String, timestampOrId
                )
                // An update count of 0 or less ends the change without recording a status change.
                if (updated <= 0) return
                workflow.publishStatusChanged(current, ds, timestampOrId, payload)
            }

            1 -> {
                val current = workflow.getTransaction(idOrTimestamp)
                // The message depends on the current status; the check is made against CONFIRMED
                // as the target.
                if (!TransactionTransitions.isAllowed(current.status, "CONFIRMED")) {
                    val message = when (current.status) {
                        "CONFIRMED" -> "This transaction is already completed."
                        "CANCELLED" -> "A cancelled attempt must be reopened before it can be completed."
                        "VOIDED" -> "A voided transaction cannot be completed again."
                        else -> "This transaction cannot be completed from its current status."
                    }
                    throw IllegalArgumentException(message)
                }
                // Blank values fall back to what the transaction already holds.
                val reference = if (text.isBlank()) current.reference else text
                val note = payload as String?
                val effectiveNote = if (note.isNullOrBlank()) current.note else note
                // The confirmation time is both the completion time and the change time.
                val updated = workflow.transactionRepository.updateStatus(
                    idOrTimestamp, "CONFIRMED", timestampOrId, reference, effectiveNote, timestampOrId
                )
                if (updated <= 0) return
                workflow.publishStatusChanged(current, "CONFIRMED", timestampOrId, note.orEmpty())
            }

            else -> {
                val current = workflow.getTransaction(timestampOrId)
                // All three must hold: a USSD transaction, still PENDING, recorded by the actor this
                // installation stamps on its records (the failed request's own).
                val actor = workflow.attemptSource.ensureLocalDevice().actorId
                require(current.source == "USSD" && current.status == "PENDING" && current.actorId == actor) {
                    "Failed requirement."
                }
                // The failure time comes from the clock here, not from the caller.
                val failedAt = System.currentTimeMillis()
                val note = "USSD was not launched: " + text
                idOrTimestamp = failedAt
                // Status, completion time and change time are all set to failedAt; the stored note
                // gets its own prefix, separate from the recorded reason.
                workflow.transactionRepository.updateStatus(
                    timestampOrId, "FAILED", failedAt, current.reference, note, failedAt
                )
                // With a reason of "no SIM" the recorded reason is "USSD launch failed: no SIM".
                val reason = "USSD launch failed: " + text
                workflow.publishStatusChanged(current, "FAILED", failedAt, reason)
            }
        }
    }
}
