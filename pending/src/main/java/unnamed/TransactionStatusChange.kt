package unnamed

/**
 * Runs one change to one stored transaction: kind 0 sets a requested status, kind 1 confirms it
 * and kind 2 marks a pending USSD attempt as failed. The kinds share fields, so what
 * idOrTimestamp, timestampOrId, text and payload hold depends on kind.
 */
class TransactionStatusChange : CoroutineLambda, UnaryFunction {
    @JvmField
    var loaded: TransactionEntity? = null

    @JvmField
    var step: Int = 0

    @JvmField
    val kind: Int

    @JvmField
    val workflow: TransactionWorkflow

    /** Transaction id, or the failure time when [kind] is 2. */
    @JvmField
    var idOrTimestamp: Long = 0

    /** Change time, or the transaction id when [kind] is 2. */
    @JvmField
    val timestampOrId: Long

    /** Target status, confirmation reference or failure reason, depending on [kind]. */
    @JvmField
    val text: String

    /** Note text, or the USSD request when [kind] is 2. */
    @JvmField
    val payload: Any?

    constructor(
        workflow: TransactionWorkflow,
        id: Long,
        status: String,
        changedAt: Long,
        note: String,
        completion: Resumable
    ) : super(1, completion) {
        kind = 0
        this.workflow = workflow
        idOrTimestamp = id
        text = status
        timestampOrId = changedAt
        payload = note
    }

    constructor(
        workflow: TransactionWorkflow,
        id: Long,
        request: UssdRequest,
        reason: String,
        completion: Resumable
    ) : super(1, completion) {
        // Kind 2 keeps the transaction id in timestampOrId, which leaves idOrTimestamp free to
        // carry the failure time across a suspension.
        kind = 2
        this.workflow = workflow
        timestampOrId = id
        payload = request
        text = reason
    }

    constructor(
        workflow: TransactionWorkflow,
        id: Long,
        confirmedAt: Long,
        reference: String,
        note: String,
        completion: Resumable
    ) : super(1, completion) {
        kind = 1
        this.workflow = workflow
        idOrTimestamp = id
        timestampOrId = confirmedAt
        text = reference
        payload = note
    }

    /**
     * Each start builds a fresh instance, so step and loaded are never shared between runs. The
     * arguments map the shared fields back to each constructor; kind 2 passes timestampOrId as the
     * id because that constructor stored the id there.
     */
    override fun invoke(completion: Any?): Any? {
        val done = UnitResult.VALUE
        val continuation = completion as Resumable
        return when (kind) {
            0 -> TransactionStatusChange(workflow, idOrTimestamp, text, timestampOrId, payload as String, continuation)
                .invokeSuspend(done)

            1 -> TransactionStatusChange(workflow, idOrTimestamp, timestampOrId, text, payload as String, continuation)
                .invokeSuspend(done)

            else -> TransactionStatusChange(workflow, timestampOrId, payload as UssdRequest, text, continuation)
                .invokeSuspend(done)
        }
    }

    /**
     * State machine: every suspending call returns COROUTINE_SUSPENDED at once, and the resume
     * re-enters here with that call's result; step picks the branch.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val s = CoroutineMarker.COROUTINE_SUSPENDED
        val done = UnitResult.VALUE
        when (kind) {
            0 -> {
                val ds = text
                val entity: TransactionEntity?
                val updated: Any?
                // Steps: 0 load, 1 loaded, 2 status updated, 3 change recorded.
                when (step) {
                    0, 1 -> {
                        val loadResult: Any?
                        if (step == 0) {
                            ResultChecks.throwOnFailure(result)
                            // Step is set before the call, so a resume lands in the branch that
                            // reads the result as the loaded entity.
                            this.step = 1
                            loadResult = this.workflow.loadTransaction(this.idOrTimestamp, this)
                            if (loadResult === s) return s
                        } else {
                            ResultChecks.throwOnFailure(result)
                            loadResult = result
                        }
                        val current = loadResult as TransactionEntity
                        val from = current.status
                        // Checked before any write, so a rejected transition leaves the stored row
                        // untouched.
                        if (!TransactionTransitions.isAllowed(from, ds)) {
                            val message =
                                if (Equality.areEqual(from, "CONFIRMED")) "A completed transaction must be voided instead of reclassified."
                                else if (Equality.areEqual(from, "VOIDED")) "A voided transaction is final and cannot be changed."
                                else "${StatusLabels.fromNullable(from)} cannot be changed directly to ${StatusLabels.fromNullable(ds)}."
                            Failures.invalidArgument(message)
                            return null
                        }
                        // Only settled statuses carry a completion time.
                        val completedAt: Long? = if (ds != "PENDING" && ds != "UNKNOWN") timestampOrId else null
                        // The loaded entity is kept in a field because locals do not survive the
                        // suspension at updateStatus; step 2 reads it back.
                        this.loaded = current
                        this.step = 2
                        // The stored reference is kept; the note and change time come from the
                        // caller.
                        updated = this.workflow.dao.updateStatus(
                            this.idOrTimestamp, ds, completedAt, current.reference, payload as String, this.timestampOrId, this
                        )
                        if (updated === s) return s
                        entity = current
                    }

                    2 -> {
                        entity = this.loaded
                        ResultChecks.throwOnFailure(result)
                        updated = result
                    }

                    3 -> {
                        ResultChecks.throwOnFailure(result)
                        return done
                    }

                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // An update count of 0 or less ends the change without recording a status change.
                if ((updated as Number).toInt() <= 0) return done
                // The entity is no longer needed once the last call starts; step 3 only finishes.
                this.loaded = null
                this.step = 3
                return if (this.workflow.recordStatusChange(entity, ds, this.timestampOrId, payload as String, this) !== s) done else s
            }

            1 -> {
                val entity: TransactionEntity?
                val updated: Any?
                when (step) {
                    0, 1 -> {
                        val loadResult: Any?
                        if (step == 0) {
                            ResultChecks.throwOnFailure(result)
                            this.step = 1
                            loadResult = this.workflow.loadTransaction(this.idOrTimestamp, this)
                            if (loadResult === s) return s
                        } else {
                            ResultChecks.throwOnFailure(result)
                            loadResult = result
                        }
                        val current = loadResult as TransactionEntity
                        // The message depends on the current status; the check is made against
                        // CONFIRMED as the target.
                        if (!TransactionTransitions.isAllowed(current.status, "CONFIRMED")) {
                            val message = when (current.status) {
                                "CONFIRMED" -> "This transaction is already completed."
                                "CANCELLED" -> "A cancelled attempt must be reopened before it can be completed."
                                "VOIDED" -> "A voided transaction cannot be completed again."
                                else -> "This transaction cannot be completed from its current status."
                            }
                            Failures.invalidArgument(message)
                            return null
                        }
                        // Blank values fall back to what the transaction already holds.
                        val reference = if (TextChecks.isBlank(text)) current.reference else text
                        val note = payload as String
                        val effectiveNote = if (TextChecks.isBlank(note)) current.note else note
                        this.loaded = current
                        this.step = 2
                        // The confirmation time is both the completion time and the change time.
                        updated = this.workflow.dao.updateStatus(
                            this.idOrTimestamp, "CONFIRMED", timestampOrId, reference, effectiveNote, this.timestampOrId, this
                        )
                        if (updated === s) return s
                        entity = current
                    }

                    2 -> {
                        entity = this.loaded
                        ResultChecks.throwOnFailure(result)
                        updated = result
                    }

                    3 -> {
                        ResultChecks.throwOnFailure(result)
                        return done
                    }

                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if ((updated as Number).toInt() <= 0) return done
                this.loaded = null
                this.step = 3
                return if (this.workflow.recordStatusChange(entity, "CONFIRMED", this.timestampOrId, payload as String, this) !== s) done else s
            }

            else -> {
                val failedAt: Long
                val entity: TransactionEntity?
                when (step) {
                    0, 1 -> {
                        val loadResult: Any?
                        if (step == 0) {
                            ResultChecks.throwOnFailure(result)
                            this.step = 1
                            loadResult = this.workflow.loadTransaction(timestampOrId, this)
                            if (loadResult === s) return s
                        } else {
                            ResultChecks.throwOnFailure(result)
                            loadResult = result
                        }
                        val current = loadResult as TransactionEntity
                        // All three must hold: a USSD transaction, still PENDING, whose requestId
                        // matches the failed request.
                        if (!Equality.areEqual(current.channel, "USSD") ||
                            !Equality.areEqual(current.status, "PENDING") ||
                            !Equality.areEqual(current.requestId, (payload as UssdRequest).requestId)
                        ) {
                            Failures.failedRequirement("Failed requirement.")
                            return null
                        }
                        // The failure time comes from the clock here, not from the caller.
                        failedAt = System.currentTimeMillis()
                        val note = TextJoin.concat("USSD was not launched: ", text)
                        this.loaded = current
                        // Saved before the suspension so the status update and the recorded change
                        // use the same timestamp.
                        this.idOrTimestamp = failedAt
                        this.step = 2
                        // Status, completion time and change time are all set to failedAt; the
                        // stored note gets its own prefix, separate from the recorded reason.
                        if (this.workflow.dao.updateStatus(
                                this.timestampOrId, "FAILED", failedAt, current.reference, note, failedAt, this
                            ) === s
                        ) return s
                        entity = current
                    }

                    2 -> {
                        failedAt = this.idOrTimestamp
                        entity = this.loaded
                        ResultChecks.throwOnFailure(result)
                    }

                    3 -> {
                        ResultChecks.throwOnFailure(result)
                        return done
                    }

                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // With a reason of "no SIM" the recorded reason is "USSD launch failed: no SIM".
                val reason = TextJoin.concat("USSD launch failed: ", text)
                this.loaded = null
                this.idOrTimestamp = failedAt
                this.step = 3
                return if (this.workflow.recordStatusChange(entity, "FAILED", failedAt, reason, this) !== s) done else s
            }
        }
    }
}
