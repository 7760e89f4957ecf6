/*
 * Performs permission-checked changes to stored transactions (status changes, voids, new records,
 * USSD attempts, profit edits and carrier-evidence reconciliation). Each write validates its input
 * and then hands a step object, which receives this workflow, to CollectionUtils.withTransaction
 * so the step runs inside one database transaction. Most public methods first pass a permission
 * name to ussdRunner.loadActiveAccount. The identity from evidenceSource.ensureLocalDevice
 * supplies the business, branch, device and actor ids used for scoping and logging. Postponements
 * of balance checks and reviews are kept in the scheduler's preferences under a
 * "businessId:branchId" scope and tied to the current boot count.
 */
package unnamed

import android.os.SystemClock
import android.provider.Settings
import com.ixratec.momo.MoMoApplication
import com.ixratec.momo.data.local.MoMoDatabase

/**
 * Permission-checked workflows that change transactions inside database transactions.
 */
class TransactionWorkflow(
    val database: MoMoDatabase,
    val evidenceSource: DeviceIdentityRepository,
    val ussdRunner: PermissionManager,
    application: MoMoApplication,
) {
    val dbContext = database.transactionDao()
    val eventLogger = database.eventDao()
    /**
     * Null when the application context is not a MoMoApplication; a null client skips the
     * membership checks in startTransaction and startUssdRequest.
     */
    val businessCloudClient = (application.applicationContext as? MoMoApplication)?.businessCloudClient
    val balanceCheckStore: CounterRuleScheduler? = CounterRuleScheduler(application)

    /**
     * Runs TransactionStatusChange with the current wall-clock time, the note and the reason,
     * under the RESOLVE_TRANSACTIONS permission.
     */
    suspend fun scheduleRetry(id: Long, note: String, reason: String) {
        ussdRunner.loadActiveAccount("RESOLVE_TRANSACTIONS")
        CollectionUtils.withTransaction(
            database,
            TransactionStatusChange(this, id, System.currentTimeMillis(), note, reason, null)
        )
    }

    /**
     * The local names do not match their sources: carrier holds request.action, action holds
     * localAttemptId, terminal holds channel and code holds provider.
     */
    suspend fun resolveNetworkEvidence(request: NetworkRequest): Any? {
        val carrier = request.action;
        val action = request.localAttemptId;
        val terminal = request.channel;
        val code = request.provider
        val tokenCashOut = carrier == "TOKEN_CASH_OUT" && code in listOf("MTN", "TELECEL")
        // Three accepted shapes: a token cash-out from either of its two provider codes, a USSD
        // cash-in with a local attempt from either of its two provider codes, or any of five
        // actions from the third provider code. PAY_TO_AGENT appears only in the third clause, so
        // with any other provider code it returns the unsupported error.
        val supported = tokenCashOut ||
                carrier == "CASH_IN" && code in listOf("TELECEL", "AT") && terminal == "USSD" && action != null ||
                code == "MTN" && carrier in listOf("CASH_IN", "CASH_OUT", "TOKEN_CASH_OUT", "PAY_TO_AGENT", "AIRTIME_TRANSFER")
        if (!supported) return ErrorResult("Unsupported network evidence.")
        // Checked after the support test, so token evidence for an unsupported provider gets the
        // first message and not this one.
        if (carrier == "TOKEN_CASH_OUT" && (terminal != "USSD" || action == null))
            return ErrorResult("Token evidence needs its active local attempt.")
        // Both cash-out actions collapse to the CASH_OUT kind, and PAY_TO_AGENT is recorded as
        // PAYMENT_MADE.
        val kind = when {
            carrier == "TOKEN_CASH_OUT" -> "CASH_OUT"
            carrier == "CASH_OUT" -> "CASH_OUT"
            carrier == "AIRTIME_TRANSFER" -> "AIRTIME_TRANSFER"
            carrier == "PAY_TO_AGENT" -> "PAYMENT_MADE"
            carrier == "CASH_IN" -> "CASH_IN";
            else -> return ErrorResult("Unsupported network action.")
        }
        // Evidence observed more than 60,000 ms ahead of the device clock is rejected: with now =
        // 1,000,000, an observedAt of 1,090,000 fails and 1,030,000 passes.
        val balance = request.amountMinor
        // A zero amount is only accepted for a failed MTN token cash-out.
        if (balance < 0 || balance == 0L && (!tokenCashOut || code != "MTN" || request.status != "FAILED") ||
            request.observedAt > System.currentTimeMillis() + 60_000
        ) return ErrorResult("Incomplete network evidence.")
        // Only the three provider codes allowed by the support test reach this point, and each
        // maps to its own network account code.
        val network = when (code) {
            "TELECEL" -> "TELECEL_CASH"; "AT" -> "AT_MONEY"; else -> "MTN_MOMO"
        };
        // The identity is resolved before the transaction opens and handed to
        // CarrierEvidenceReconciler, whose result becomes this method's return value.
        val identity = evidenceSource.ensureLocalDevice()
        return CollectionUtils.withTransaction(
            database,
            CarrierEvidenceReconciler(request, this, identity, network, kind, null)
        )
    }

    /**
     * Uses the separate VOID_TRANSACTIONS permission rather than RESOLVE_TRANSACTIONS.
     */
    suspend fun voidTransaction(id: Long, reason: String) {
        ussdRunner.loadActiveAccount("VOID_TRANSACTIONS")
        CollectionUtils.withTransaction(
            database,
            VoidTransactionCoroutine(this, id, reason, System.currentTimeMillis(), null)
        )
    }

    /**
     * Runs without a permission call, and a null query result is routed to the "Transaction not
     * found." error.
     */
    suspend fun getTransaction(id: Long): Any? {
        return Coroutines.runQuery(dbContext.db, true, false, RoomQueryFunction(9, id))
            ?: ColorTransferFunctions.throwIllegalArgumentMessage("Transaction not found.")
    }

    suspend fun resolveSelectedRecords(ids: List<Any?>, unknown: Boolean): Any? {
        ussdRunner.loadActiveAccount("RESOLVE_TRANSACTIONS")
        // Validation happens before any transaction opens; for example [5, 7, 5] has 2 distinct
        // ids out of 3 and is rejected.
        if (ids.isEmpty() || ids.size > 100 || ids.distinct().size != ids.size)
            ColorTransferFunctions.throwIllegalArgumentMessage("Select 1–100 records.")
        CollectionUtils.withTransaction(
            database,
            SelectRecordsAction(this, ids, unknown, null)
        );
        return Unit
    }

    /**
     * These four wrappers share the RESOLVE_TRANSACTIONS permission and differ only in the target
     * status passed to markTransactionStatus.
     */
    suspend fun cancelTransaction(id: Long, reason: String) {
        ussdRunner.loadActiveAccount("RESOLVE_TRANSACTIONS")
        markTransactionStatus(id, "CANCELLED", reason)
    }

    suspend fun markUnknown(id: Long, reason: String) {
        ussdRunner.loadActiveAccount("RESOLVE_TRANSACTIONS")
        markTransactionStatus(id, "UNKNOWN", reason)
    }

    suspend fun markPending(id: Long, reason: String) {
        ussdRunner.loadActiveAccount("RESOLVE_TRANSACTIONS")
        markTransactionStatus(id, "PENDING", reason)
    }

    suspend fun markFailed(id: Long, reason: String) {
        ussdRunner.loadActiveAccount("RESOLVE_TRANSACTIONS")
        markTransactionStatus(id, "FAILED", reason)
    }

    suspend fun schedulePendingBalanceChecks(): Any? {
        ussdRunner.loadActiveAccount("RUN_USSD")
        val identity = evidenceSource.ensureLocalDevice()
        val scheduler = balanceCheckStore
            ?: ColorTransferFunctions.throwIllegalArgumentMessage("Check scheduling is unavailable.")
        // Each scheduled check is a pair of a check kind and a time; the query returns the latest
        // successful balance record for that kind and scope, with null treated as 0.
        val dueChecks = CounterRuleScheduler.scheduledCheckTimes(scheduler).filter {
            val pairedSuccess = Coroutines.runQuery(
                database.balanceDao().db,
                true,
                false,
                BusinessDayQuery(
                    1,
                    identity.businessId,
                    identity.branchId,
                    it.first
                )
            ) as Long? ?: 0L
            // Opening checks count from the start of their day.
            val checkStart = if (it.first == "OPENING") it.second - it.second % 86_400_000 else it.second
            // A check is due when its latest success is older than checkStart. Example: an OPENING
            // time of 90,000,000 ms gives 90,000,000 − 3,600,000 = 86,400,000, so a success at
            // 86,500,000 makes it not due.
            pairedSuccess < checkStart
        }
        if (dueChecks.isEmpty()) ColorTransferFunctions.throwIllegalArgumentMessage("No balance check is due.")
        // Preference keys are scoped per business and branch, for example
        // "b1:br2.check.<time>.until".
        val scope = "${identity.businessId}:${identity.branchId}"
        val checkTimes = dueChecks.map { it.second }
        // The lock keeps the check for existing postponements and the writes below together, so
        // two callers in this process cannot both pass the check.
        synchronized(CounterRuleScheduler.lock) {
            val now = SystemClock.elapsedRealtime()
            // elapsedRealtime restarts at each boot, so the stored boot count is what keeps an old
            // "until" value from being compared across a reboot; -1 is used when the setting
            // cannot be read.
            val bootCount = Settings.Global.getInt(scheduler.context.contentResolver, "boot_count", -1)
            // Any check still inside an active postponement from this same boot blocks the whole
            // batch; once the time passes or the device reboots, it can be postponed again.
            if (checkTimes.any {
                    scheduler.preferences.getLong("$scope.check.$it.until", 0L) > now &&
                        scheduler.preferences.getInt("$scope.check.$it.boot", -1) == bootCount
                }) {
                throw IllegalArgumentException("One of these checks was already postponed. Save the required actual balances.")
            }
            // Each due check is postponed for five minutes within the current boot.
            val editor = scheduler.preferences.edit()
            // For example, an elapsedRealtime of 1,000,000 stores an until of 1,300,000 for every
            // due check time.
            val until = SystemClock.elapsedRealtime() + 300_000
            for (checkTime in checkTimes) {
                editor.putLong("$scope.check.$checkTime.until", until)
                    .putInt("$scope.check.$checkTime.boot", bootCount)
            }
            editor.apply()
        }
        return Unit
    }

    /**
     * With a scheduler, the review postponement is written for 60,000 ms in the current boot,
     * replacing any earlier value. Without one, an in-memory registry accepts only the first
     * postponement for each scope and rejects later ones.
     */
    suspend fun postponeReview(): Any? {
        ussdRunner.loadActiveAccount("RUN_USSD")
        val identity = evidenceSource.ensureLocalDevice();
        val scheduler = balanceCheckStore
        if (scheduler != null) {
            val key = "${identity.businessId}:${identity.branchId}".plus(".review")
            scheduler.preferences.edit()
                .putLong(key.plus(".until"), SystemClock.elapsedRealtime() + 60_000)
                .putInt(key.plus(".boot"), Settings.Global.getInt(scheduler.context.contentResolver, "boot_count", -1))
                .apply()
            return Unit
        }
        val scope = "${identity.businessId}:${identity.branchId}"
        // Converts the monotonic nanosecond clock to milliseconds so the stored deadline is 60,000
        // ms ahead.
        val now = System.nanoTime() / 1_000_000
        synchronized(ReviewPostponeRegistry) {
            val postponed = ReviewPostponeRegistry.postponements
            if (!postponed.containsKey(scope)) {
                postponed[scope] = PostponedReview(now + 60_000)
                return Unit
            }
        }
        ColorTransferFunctions.throwIllegalArgumentMessage("This review was already postponed. Complete or cancel the outstanding attempts.")
    }

    /**
     * Recording an already confirmed transaction requires RESOLVE_TRANSACTIONS, while a pending
     * one needs only RUN_USSD.
     */
    suspend fun startTransaction(request: TransactionInput, status: String, id: Long): Any? {
        ussdRunner.loadActiveAccount(
            if (status == "CONFIRMED") "RESOLVE_TRANSACTIONS" else "RUN_USSD"
        )
        if (status != "PENDING" && status != "CONFIRMED")
            ColorTransferFunctions.throwIllegalArgumentMessage("A new transaction must start as Pending or Completed.")
        // The membership check runs ViewState on the IO dispatcher, and a false result stops the
        // start before anything is written.
        businessCloudClient?.let {
            if (!(CoroutineLauncher.withContext(
                    IoDispatcher.instance,
                    ViewState(
                        it,
                        null,
                        8
                    )
                ) as Boolean)
            ) ColorTransferFunctions.throwIllegalArgumentMessage("Membership is inactive or needs an online check. The owner can renew from More → Membership.")
        }
        if (request.profitMinor < 0) ColorTransferFunctions.throwIllegalArgumentMessage("Profit cannot be negative.")
        // Builds the cash and balance impact details from the request's type, subtype, phone
        // number and amount.
        val balances = SimAccountHelper.createTransactionRequest(
            request.type,
            request.subtype,
            request.phoneNumber,
            request.amountMinor
        )
        // For CONFIRMED, the id argument is also passed as the completion time; PENDING leaves it
        // null.
        val completedAt = if (status == "CONFIRMED") id else null
        return CollectionUtils.withTransaction(
            database, TransactionRecorder(
                this,
                id,
                completedAt,
                request,
                balances,
                status,
                evidenceSource.ensureLocalDevice(),
                null
            )
        )
    }

    /**
     * The value returned by the RUN_USSD permission call is passed into TransactionStatusChange
     * along with the proof.
     */
    suspend fun runUssdTransaction(id: Long, proof: String): Any? {
        CollectionUtils.withTransaction(
            database,
            TransactionStatusChange(this, id, ussdRunner.loadActiveAccount("RUN_USSD"), proof, null)
        );
        return Unit
    }

    suspend fun startUssdRequest(request: UssdRequestInput, id: Long): Any? {
        ussdRunner.loadActiveAccount("RUN_USSD")
        // Balance and commission lookups skip the membership check; every other action goes
        // through it when a client exists.
        if (request.action !in listOf(
                "BALANCE",
                "COMMISSION"
            )
        ) businessCloudClient?.let {
            if (!(CoroutineLauncher.withContext(
                    IoDispatcher.instance,
                    ViewState(
                        it,
                        null,
                        8
                    )
                ) as Boolean)
            ) ColorTransferFunctions.throwIllegalArgumentMessage("Membership is inactive or needs an online check. The owner can renew from More → Membership.")
        }
        val identity = evidenceSource.ensureLocalDevice()
        // Maps the USSD action to a stored type, subtype and details. Only CASH_IN and CASH_OUT
        // build amount-based details; the others record just the phone number.
        val (type, subtype, details) = when (request.action) {
            "BALANCE" -> Triple(
                "USSD_BALANCE_CHECK",
                "OTHER",
                ActivityDetails(request.phoneNumber)
            )

            "COMMISSION" -> Triple(
                "USSD_COMMISSION_CHECK",
                "OTHER",
                ActivityDetails(request.phoneNumber)
            )

            "TOKEN_CASH_OUT" -> Triple(
                "CASH_OUT",
                "TOKEN",
                ActivityDetails(request.phoneNumber)
            )

            "AIRTIME_TRANSFER" -> Triple(
                "AIRTIME_TRANSFER",
                "CUSTOMER",
                ActivityDetails(request.phoneNumber)
            )

            "PAY_TO_MERCHANT", "PAY_TO_AGENT" -> Triple(
                "PAYMENT_MADE",
                "ELECTRONIC_PAYMENT",
                ActivityDetails(request.phoneNumber)
            )

            "CASH_IN" -> Triple(
                "CASH_IN", "CUSTOMER", SimAccountHelper.createTransactionRequest(
                    "CASH_IN", "CUSTOMER", request.phoneNumber, request.amountMinor
                )
            )

            "CASH_OUT" -> Triple(
                "CASH_OUT", "CUSTOMER", SimAccountHelper.createTransactionRequest(
                    "CASH_OUT", "CUSTOMER", request.phoneNumber, request.amountMinor
                )
            )

            "CUSTOM" -> {
                // "  Bills  " becomes "Bills"; a label that is blank after trimming falls back to
                // OTHER, and longer labels are cut to 80 characters.
                val description = request.customLabel.trim().take(80)
                Triple(
                    "USSD_CUSTOM",
                    description.takeUnless { it.isBlank() } ?: "OTHER",
                    ActivityDetails(request.phoneNumber)
                )
            }

            else -> Triple(
                "USSD_".plus(request.action),
                "OTHER",
                ActivityDetails(request.phoneNumber)
            )
        }
        return CollectionUtils.withTransaction(
            database,
            TransactionRecorder(this, id, type, subtype, request, details, identity, null)
        )
    }

    suspend fun setProfitAmount(id: Long, profit: Long): Any? {
        ussdRunner.loadActiveAccount("RESOLVE_TRANSACTIONS")
        // Zero profit is allowed; only negative values are rejected.
        if (profit < 0) ColorTransferFunctions.throwIllegalArgumentMessage("Profit cannot be negative.")
        CollectionUtils.withTransaction(
            database, SetProfitBlock(this, id, profit, null)
        );
        return Unit
    }

    /**
     * Performs no permission call itself; callers make it first.
     */
    suspend fun markTransactionStatus(id: Long, status: String, reason: String) {
        CollectionUtils.withTransaction(
            database, TransactionStatusChange(this, id, status, System.currentTimeMillis(), reason, null)
        )
    }

    /**
     * Combines the device identity, all users and a query flow registered on the
     * user_permission_overrides table, so the result re-emits when any of these sources changes.
     */
    fun observePermissionOverrides(): CombinedFlow =
        CombinedFlow(
            arrayOf(
                evidenceSource.observeIdentity(),
                database.userDao().observeAll(),
                ContentHost.createFlow(
                    database.permissionOverrideDao().db,
                    false,
                    arrayOf("user_permission_overrides"),
                    RequestFactory(10)
                )
            ),
            1,
            DefaultTransform(4, null, 1)
        )

    /**
     * Writes one ledger event under a fresh id, with detail such as "from=PENDING; to=FAILED;
     * syncId=…; createdBy=…". The business and branch come from the stored transaction, while the
     * device and actor come from the current device.
     */
    suspend fun notifyStatusChanged(
        previous: TransactionEntity,
        status: String,
        changedAt: Long,
        reason: String
    ) {
        val identity = evidenceSource.ensureLocalDevice()
        eventLogger.load(
            LedgerEvent(
                changedAt,
                "TRANSACTION_STATUS_CHANGED",
                "TRANSACTION",
                previous.id,
                "from=${previous.status}; to=$status; syncId=${previous.syncId}; createdBy=${previous.actorId}",
                IdUtils.newId(),
                previous.businessId,
                previous.branchId,
                identity.deviceId,
                identity.actorId,
                reason,
                1
            )
        )
    }

    /**
     * "a".joinNonBlank("b") gives "a\nb", whereas "ab".joinNonBlank("b") returns "ab" unchanged.
     * The copy in toSnapshot is positional, so its argument order must match the TransactionRecord
     * constructor.
     */
    companion object {
        /** Appends [other] on a new line unless it is blank or already contained. */
        fun String.joinNonBlank(other: String) =
            if (other.isBlank() || contains(
                    other
                )
            ) this else listOf(
                trim(),
                other.trim()
            ).filter { it.isBlank().not() }.joinToString("\n")

        /** Copies a stored transaction into a record. */
        fun TransactionEntity.toSnapshot() = TransactionRecord(
            id,
            timestamp,
            completedAt,
            type,
            subtype,
            providerAccountCode,
            amountMinor,
            physicalCashImpactMinor,
            providerBalanceImpactMinor,
            phoneNumber,
            reference,
            source,
            note,
            verificationNote,
            status,
            statusUpdatedAt,
            syncId,
            businessId,
            branchId,
            deviceId,
            actorId,
            profitMinor
        )
    }
}
