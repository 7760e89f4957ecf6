/*
 * Records mobile-money transactions, network evidence, USSD checks and status changes in the local
 * database, and builds the filtered queries that list them. Writes go through
 * database.withTransaction with an action object, so each change and its side records commit
 * together. Most public entry points first call ussdRunner.requirePermission, then validate input,
 * and only then open the transaction. Read paths combine change signals from the account, users,
 * permission overrides and USSD attempts, and reload the requested page on each signal.
 * Balance-check and review postponements are kept in the scheduler's preferences, keyed by
 * business and branch.
 */
package unnamed

import android.os.SystemClock
import android.provider.Settings
import androidx.room.RoomRawQuery
import androidx.room.withTransaction
import com.ixratec.momo.MoMoApplication
import com.ixratec.momo.data.local.MoMoDatabase
import java.text.Normalizer
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext

/**
 * Owns the DAOs and helper stores for one database, so every caller shares the same transaction
 * and event tables.
 */
class TransactionRecorder(
    val database: MoMoDatabase,
    val attemptSource: DeviceIdentityRepository,
    val ussdRunner: PermissionManager,
    app: MoMoApplication
) {
    val checkScheduler: CounterRuleScheduler? = CounterRuleScheduler(app)
    val settingsStore = AccountSessionPrefs(app)
    /**
     * Null when the application context is not a MoMoApplication; membership checks below then
     * treat the membership as active.
     */
    val businessCloudClient = (app.applicationContext as? MoMoApplication)?.businessCloudClient
    val ussdAttemptStore: ClientNumberStore? = ClientNumberStore(app)
    val transactionRepository = database.transactionDao()
    val eventPublisher = database.eventDao()

    companion object {
        private const val CHECK_DELAY_MILLISECONDS = 5 * 60_000L
        private const val REVIEW_DELAY_MILLISECONDS = 60_000L

        /**
         * The records that need action, as the first commit's own report query (TransactionQuery3)
         * and the dashboard's "Needs action" count (TransactionRecord.isActionable) take them:
         * open attempts that move money, and completed cash-ins whose profit is not reviewed.
         */
        private const val ATTENTION_CLAUSE = "(((amountMinor > 0 OR type='USSD_CUSTOM' OR subtype='TOKEN') AND " +
            "status IN ('PENDING','AWAITING_AUTHORIZATION','UNKNOWN')) OR (type='CASH_IN' AND status='CONFIRMED' AND " +
            "profitMinor=0 AND instr(verificationNote,'Profit reviewed.')=0))"

        // Appends a second text on its own line unless it is blank or already contained in the
        // first. For example, ("Paid", " Ref 12 ") gives "Paid\nRef 12", while ("Paid Ref 12",
        // "Ref 12") returns the first text unchanged and untrimmed.
        fun joinNonBlank(first: String, second: String): String {
            if (second.isBlank() || first.contains(second)) return first
            return listOf(first.trim(), second.trim()).filter { it.isNotBlank() }.joinToString("\n")
        }

        // Copies a stored attempt into a ReconcileState by position, so the argument order must
        // follow that constructor exactly.
        fun toTransactionModel(record: TransactionEntity) = TransactionRecord(
            record.id,
            record.timestamp,
            record.completedAt,
            record.type,
            record.subtype,
            record.providerAccountCode,
            record.amountMinor,
            record.physicalCashImpactMinor,
            record.providerBalanceImpactMinor,
            record.phoneNumber,
            record.reference,
            record.source,
            record.note,
            record.verificationNote,
            record.status,
            record.statusUpdatedAt,
            record.syncId,
            record.businessId,
            record.branchId,
            record.deviceId,
            record.actorId,
            record.profitMinor,
        )
    }

    /**
     * Validates evidence in a fixed order: first the outcome, the channel and the subscription,
     * then the need for an attempt, then whether the network supports the action, then token
     * rules, the mapped kind and the amount and time. Each failure returns an EvidenceRejected
     * value instead of throwing, and nothing is written until every check has passed.
     */
    suspend fun recordNetworkEvidence(evidence: NetworkEvidence): Any? {
        val action = evidence.action
        val outcome = evidence.outcome
        val attemptId = evidence.attemptId
        val channel = evidence.channel
        val network = evidence.network
        // Each flag marks one supported combination. MTN is also accepted for any of the five
        // listed actions, so AT CASH_OUT over USSD matches none of them and is rejected.
        val tokenCashOut = action == "TOKEN_CASH_OUT" && network in setOf("MTN", "TELECEL")
        val ussdCashIn = action == "CASH_IN" &&
                (network in setOf("TELECEL", "AT") && channel == "USSD" && attemptId != null)
        val customAction = action == "CUSTOM" && network in setOf("MTN", "TELECEL", "AT")
        val smsAction = channel == "SMS" && network in setOf("MTN", "TELECEL", "AT") &&
                action in setOf("CASH_IN", "CASH_OUT", "PAY_TO_AGENT", "AIRTIME_TRANSFER")
        if (outcome !in setOf("SUCCESS", "FAILED", "AWAITING_AUTHORIZATION") ||
            channel !in setOf("SMS", "USSD") || evidence.subscriptionId < 0
        ) {
            return EvidenceRejected("Evidence needs a recognised outcome and a verified subscription.")
        }
        if (channel == "USSD" && attemptId == null) {
            return EvidenceRejected("USSD evidence needs its active local attempt.")
        }
        // Evidence passes if it matches any flag above or is an MTN action from the list. A
        // TELECEL CASH_OUT by SMS passes through smsAction.
        if (!tokenCashOut && !ussdCashIn && !customAction && !smsAction && (network != "MTN" ||
                    action !in setOf("CASH_IN", "CASH_OUT", "TOKEN_CASH_OUT", "PAY_TO_AGENT", "AIRTIME_TRANSFER"))
        ) {
            return EvidenceRejected("Unsupported network evidence.")
        }
        // Token cash-outs are only accepted over USSD with a live attempt id, even when the SMS
        // rules would allow them.
        if (action == "TOKEN_CASH_OUT" && (channel != "USSD" || attemptId == null)) {
            return EvidenceRejected("Token evidence needs its active local attempt.")
        }
        val kind = when (action) {
            "TOKEN_CASH_OUT" -> "CASH_OUT"
            "AIRTIME_TRANSFER" -> "AIRTIME_TRANSFER"
            "CASH_OUT" -> "CASH_OUT"
            "PAY_TO_AGENT" -> "PAYMENT_MADE"
            "CASH_IN" -> "CASH_IN"
            "CUSTOM" -> "USSD_CUSTOM"
            else -> return EvidenceRejected("Unsupported network action.")
        }
        val amountMinor = evidence.amountMinor
        // Only a failed MTN token cash-out may carry a zero amount
        if (amountMinor < 0L || amountMinor == 0L && (!tokenCashOut || network != "MTN" || outcome != "FAILED") ||
            evidence.observedAt > System.currentTimeMillis() + 60_000L
        ) {
            return EvidenceRejected("Incomplete network evidence.")
        }
        val provider = if (network == "TELECEL") {
            "TELECEL_CASH"
        } else if (network == "AT") {
            "AT_MONEY"
        } else {
            "MTN_MOMO"
        }
        val account = attemptSource.ensureLocalDevice()
        // Passes the account and the mapped provider and kind to CarrierEvidenceReconciler, which
        // writes inside one database transaction.
        return database.withTransaction { CarrierEvidenceReconciler(evidence, this, account, provider, kind).reconcile() }
    }

    /**
     * Emits Unit whenever the account, the users or the permission overrides change, once all
     * three have emitted at least once. It is only a signal to reload.
     */
    fun observeTransactionState(): Flow<Any?> = combine(
        attemptSource.observeIdentity(),
        database.userDao().observeAll(),
        database.permissionOverrideDao().observeAll(),
    ) { _, _, _ -> }

    /**
     * Builds a parameterised SELECT on transactions. Every filter is added as an ANDed clause with
     * its value in args, in the same order as its placeholders. A null pageSize gives a COUNT(*)
     * query over the same filters.
     */
    fun buildTransactionQuery(
        selection: Triple<String, String, String>,
        start: Long,
        end: Long,
        type: String,
        status: String,
        providerAccountCode: String,
        source: String,
        search: String,
        pageSize: Int?,
        offset: Int,
    ): RoomRawQuery {
        val businessId = selection.first
        val branchId = selection.second
        val actorId = selection.third
        var from = start
        var until = end
        // An actor filter narrows the range to a single day
        if (actorId.isNotBlank()) {
            // The day runs from the midnight before until-1 (or before now when open-ended) in the
            // default time zone. Subtracting 1 keeps an exclusive midnight end on the day it
            // closes.
            val date = Calendar.getInstance().apply {
                timeInMillis = if (until == Long.MAX_VALUE) System.currentTimeMillis() else until - 1L
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            from = date.timeInMillis
        }
        // An open-ended actor range is closed at the start of tomorrow, as given by
        // DayBoundaries.startOfDay plus one day.
        if (actorId.isNotBlank() && until == Long.MAX_VALUE) {
            val now = System.currentTimeMillis()
            val tomorrow = Calendar.getInstance().apply {
                timeInMillis = DayBoundaries.startOfDay(now)
                add(Calendar.DAY_OF_YEAR, 1)
            }
            until = tomorrow.timeInMillis
        }
        val contactPhones = ContactPhoneMatcher(this, selection)
        val now = System.currentTimeMillis()
        val selectionParts = mutableListOf(
            "businessId=?", "branchId=?", "timestamp>=?", "timestamp<?",
        )
        val args = mutableListOf<Any>(businessId, branchId, from, until)
        if (actorId.isNotBlank()) {
            selectionParts += "actorId=?"; args += actorId
        }
        if (type != "ALL") {
            selectionParts += "type=?"; args += type
        }
        // The status value selects a fixed clause or an exact match. PROFIT, ATTENTION and
        // ATTENTION_DAY add literal SQL with no arguments, and ALL adds nothing.
        when (status) {
            "PROFIT" -> selectionParts += "status='CONFIRMED' AND profitMinor>0"
            "ATTENTION" -> selectionParts += ATTENTION_CLAUSE
            "ATTENTION_DAY" -> selectionParts += ATTENTION_CLAUSE
            "ALL" -> Unit
            else -> {
                selectionParts += "status=?"; args += status
            }
        }
        // A value of "%" means all accounts. Any other value is matched with LIKE, so it may
        // contain its own wildcards.
        if (providerAccountCode != "%") {
            selectionParts += "providerAccountCode LIKE ?"; args += providerAccountCode
        }
        if (source != "ALL") {
            selectionParts += "source=?"; args += source
        }
        // Only the first 240 characters are searched. Each whitespace-separated word adds its own
        // ANDed group, so every word must match. Leading and trailing commas and semicolons are
        // dropped, so "100," becomes "100".
        search.take(240).trim().split(Regex("\\s+")).filter { it.isNotBlank() }.forEach { token ->
            val cleaned = token.trim(',', ';')
            // Accent-insensitive, lower-case form of the search word
            val query = Normalizer.normalize(cleaned, Normalizer.Form.NFD)
                .replace(Regex("\\p{M}+"), "")
                .lowercase()
                .trim()
            // The date for date words is worked out in the Africa/Accra zone starting from today's
            // midnight. Non-lenient mode makes impossible dates throw instead of rolling over.
            val day = GregorianCalendar(TimeZone.getTimeZone("Africa/Accra")).apply {
                timeInMillis = now
                set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
                isLenient = false
            }
            val lowered = query.lowercase()
            // "today" and "yesterday" keep or step back the midnight, while "2024-03-05" or
            // "5/3/2024" set that day. Other words give null and fall through to the text search.
            val dateRange: Pair<Long, Long>? = run {
                if (lowered != "today") {
                    if (lowered != "yesterday") {
                        val isoMatch = Regex("(\\d{4})-(\\d{1,2})-(\\d{1,2})").matchEntire(query)
                        val dayFirstMatch = Regex("(\\d{1,2})[/-](\\d{1,2})[/-](\\d{4})").matchEntire(query)
                        // The ISO pattern takes year, month, day, and the other pattern takes day,
                        // month, year, so parts[2] is the month in both cases.
                        val parts = (isoMatch ?: dayFirstMatch ?: return@run null).groupValues
                        val year = parts[if (isoMatch != null) 1 else 3].toInt()
                        if (year < 1) return@run null
                        day.clear()
                        day.set(year, parts[2].toInt() - 1, parts[if (isoMatch != null) 3 else 1].toInt())
                    } else {
                        day.add(Calendar.DATE, -1)
                    }
                }
                // An invalid date such as 2024-02-30 throws when timeInMillis is read, and
                // runCatching turns this into null, so the word becomes a text search.
                runCatching {
                    val dayStart = day.timeInMillis
                    day.add(Calendar.DATE, 1)
                    dayStart to day.timeInMillis
                }.getOrNull()
            }
            if (dateRange == null) {
                val conditions = mutableListOf(
                    "instr(lower(phoneNumber||' '||reference||' '||note||' '||replace(type,'_',' ')||' '||replace(subtype,'_',' ')||' '||replace(providerAccountCode,'_',' ')||' '||source||' '||replace(status,'_',' ')||' '||CASE status WHEN 'CONFIRMED' THEN 'completed successful success' WHEN 'CANCELLED' THEN 'canceled cancelled' ELSE '' END||' '||CASE type WHEN 'CASH_IN' THEN 'cashin' WHEN 'CASH_OUT' THEN 'cashout' ELSE '' END||' '||strftime('%Y-%m-%d %d/%m/%Y %d-%m-%Y',timestamp/1000,'unixepoch')||' '||CASE strftime('%m',timestamp/1000,'unixepoch') WHEN '01' THEN 'jan january' WHEN '02' THEN 'feb february' WHEN '03' THEN 'mar march' WHEN '04' THEN 'apr april' WHEN '05' THEN 'may' WHEN '06' THEN 'jun june' WHEN '07' THEN 'jul july' WHEN '08' THEN 'aug august' WHEN '09' THEN 'sep september' WHEN '10' THEN 'oct october' WHEN '11' THEN 'nov november' WHEN '12' THEN 'dec december' END||' ghs ghc'),?)>0"
                )
                // Hyphens or underscores between letters become spaces, so "cash-in" and "cash_in"
                // match the spaced type text "cash in".
                args += query.replace(Regex("(?<=[a-z])[-_](?=[a-z])"), " ")
                // Words with a decimal point or comma are not phone numbers
                val phoneDigits = if (query.any { it == '.' || it == ',' }) null else PhoneNumbers.searchDigits(query)
                if (phoneDigits != null && phoneDigits.isNotBlank()) {
                    // Strips spaces, hyphens, parentheses and plus signs from the stored phone,
                    // and rewrites a leading 00233 or 233 as 0. For example, "+233 24 123 4567"
                    // becomes "0241234567" before the digit substring match.
                    conditions += "instr(CASE WHEN substr(replace(replace(replace(replace(replace(phoneNumber,' ',''),'-',''),'(',''),')',''),'+',''),1,5)='00233' THEN '0'||substr(replace(replace(replace(replace(replace(phoneNumber,' ',''),'-',''),'(',''),')',''),'+',''),6) WHEN substr(replace(replace(replace(replace(replace(phoneNumber,' ',''),'-',''),'(',''),')',''),'+',''),1,3)='233' THEN '0'||substr(replace(replace(replace(replace(replace(phoneNumber,' ',''),'-',''),'(',''),')',''),'+',''),4) ELSE replace(replace(replace(replace(replace(phoneNumber,' ',''),'-',''),'(',''),')',''),'+','') END,?)>0"
                    args += phoneDigits
                }
                // Commas are removed first, so "1,250" is parsed as an amount. A parsed amount
                // matches either the amount or the profit exactly.
                AmountFormatter.parseMinor(query.replace(",", ""))?.let {
                    val amountSearch = it.toLong()
                    conditions += "(amountMinor=? OR profitMinor=?)"
                    args += amountSearch; args += amountSearch
                }
                if (query.any(Char::isLetter)) {
                    // Contact phones found by name are deduplicated through a set. Pipes around
                    // every entry make instr find whole numbers only, not a part of a longer one.
                    val phones = contactPhones.phonesMatching(query).toMutableSet().toList()
                    if (phones.isNotEmpty()) {
                        conditions += "instr(?, '|'||(CASE WHEN substr(replace(replace(replace(replace(replace(phoneNumber,' ',''),'-',''),'(',''),')',''),'+',''),1,5)='00233' THEN '0'||substr(replace(replace(replace(replace(replace(phoneNumber,' ',''),'-',''),'(',''),')',''),'+',''),6) WHEN substr(replace(replace(replace(replace(replace(phoneNumber,' ',''),'-',''),'(',''),')',''),'+',''),1,3)='233' THEN '0'||substr(replace(replace(replace(replace(replace(phoneNumber,' ',''),'-',''),'(',''),')',''),'+',''),4) ELSE replace(replace(replace(replace(replace(phoneNumber,' ',''),'-',''),'(',''),')',''),'+','') END)||'|')>0"
                        args += phones.joinToString(separator = "|", prefix = "|", postfix = "|")
                    }
                }
                // The alternatives for one word are ORed inside parentheses, so they bind
                // correctly to the surrounding ANDs.
                selectionParts += "(${conditions.joinToString(" OR ")})"
            } else {
                selectionParts += "(timestamp>=? AND timestamp<?)"; args += dateRange.first; args += dateRange.second
            }
        }
        var sql = "SELECT " + (if (pageSize == null) "COUNT(*)" else "*") + " FROM transactions WHERE " +
                selectionParts.joinToString(" AND ")
        if (pageSize != null) {
            // Sorting by id after timestamp keeps the page order stable when rows share a
            // timestamp. Page size is at least 1 and the offset at least 0.
            sql += " ORDER BY timestamp DESC,id DESC LIMIT ? OFFSET ?"
            args += pageSize.coerceAtLeast(1)
            args += offset.coerceAtLeast(0)
        }
        return RoomRawQuery(sql) { statement ->
            args.forEachIndexed { index, value ->
                if (value is String) statement.bindText(index + 1, value) else statement.bindLong(index + 1, (value as Number).toLong())
            }
        }
    }

    fun combinedQueryFlow(): Flow<Any?> {
        // When the attempt store is missing, a single 0L stands in for its changes so that combine
        // can still emit.
        val attemptChanges = (if (ussdAttemptStore == null) null else ClientNumberStore.writeCounter) ?: flowOf(0L)
        return observeTransactionState().combine(attemptChanges) { _, _ -> }
    }

    fun observeTransactions(
        pageSize: Int,
        offset: Int,
        start: Long,
        end: Long,
        type: String,
        status: String,
        providerAccountCode: String,
        source: String,
        search: String,
    ): Flow<Any?> = combinedQueryFlow().transformLatest(
        TransactionPageLoad(this, start, end, type, status, providerAccountCode, source, search, pageSize, offset)
    ).flowOn(Dispatchers.IO)

    /**
     * requireNotNull throws IllegalArgumentException with "Transaction not found." when no row has
     * this id.
     */
    suspend fun getTransaction(localId: Long): TransactionEntity =
        requireNotNull(transactionRepository.findById(localId)) { "Transaction not found." }

    /**
     * Needs RESOLVE_TRANSACTIONS, then writes the CANCELLED status through recordStatus.
     */
    suspend fun cancelTransaction(
        localId: Long,
        operatorPin: String,
    ) {
        ussdRunner.requirePermission("RESOLVE_TRANSACTIONS")
        recordStatus(localId, "CANCELLED", operatorPin)
    }

    /**
     * Settles the record with the current time, the operator PIN and the optional balance text,
     * all inside one transaction after the permission check.
     */
    suspend fun settleTransaction(
        localId: Long,
        operatorPin: String,
        providerBalanceFromRecord: String?,
    ) {
        ussdRunner.requirePermission("RESOLVE_TRANSACTIONS")
        val now = System.currentTimeMillis()
        database.withTransaction(
            TransactionStatusChange(
                this,
                localId,
                now,
                operatorPin,
                providerBalanceFromRecord,
            )
        )
    }

    suspend fun failTransaction(localId: Long, operatorPin: String) {
        ussdRunner.requirePermission("RESOLVE_TRANSACTIONS")
        recordStatus(localId, "FAILED", operatorPin)
    }

    /**
     * Needs only RUN_USSD. The permission grant and the note are passed on to the status update.
     */
    suspend fun resolveUssdAttempt(localId: Long, note: String) {
        val grant = ussdRunner.requirePermission("RUN_USSD")
        database.withTransaction(TransactionStatusChange(this, localId, grant, note))
    }

    /**
     * The attempt whose dial last went out from the counter (dialReturned), waiting for its
     * immediate review; null when none waits.
     */
    val attemptToReview = MutableStateFlow<Long?>(null)

    /**
     * After the counter's dial returns (CounterForms.launchRequest): an attempt whose USSD did not
     * launch is marked failed with the reason (resolveUssdAttempt); a launched one waits for its
     * immediate review in the records' details dialog (reviewAttempt).
     */
    suspend fun dialReturned(localId: Long, result: UssdResult) {
        if (result is UssdFailure) resolveUssdAttempt(localId, result.message) else attemptToReview.value = localId
    }

    suspend fun markPending(localId: Long, operatorPin: String) {
        ussdRunner.requirePermission("RESOLVE_TRANSACTIONS")
        recordStatus(localId, "PENDING", operatorPin)
    }

    suspend fun markUnknown(localId: Long, operatorPin: String) {
        ussdRunner.requirePermission("RESOLVE_TRANSACTIONS")
        recordStatus(localId, "UNKNOWN", operatorPin)
    }

    /**
     * Does not check any permission itself. The public wrappers above check before they call it,
     * and each update runs in its own database transaction.
     */
    suspend fun recordStatus(
        localId: Long,
        nextSessionState: String,
        operatorPin: String,
    ) {
        val now = System.currentTimeMillis()
        database.withTransaction(TransactionStatusChange(this, localId, nextSessionState, now, operatorPin))
    }

    /**
     * Voiding needs its own VOID_TRANSACTIONS permission, which is separate from the resolve
     * permission.
     */
    suspend fun voidTransaction(localId: Long, operatorPin: String) {
        ussdRunner.requirePermission("VOID_TRANSACTIONS")
        val now = System.currentTimeMillis()
        database.withTransaction {
            voidTransactionCoroutine(
                this,
                localId,
                operatorPin,
                now,
            )
        }
    }

    /**
     * The permission is chosen before the direction is checked: a CONFIRMED start needs
     * RESOLVE_TRANSACTIONS, and any other direction needs RUN_USSD. The membership check runs on
     * IO and is skipped when there is no cloud client. Only a CONFIRMED start gets a completion
     * time.
     */
    suspend fun startTransaction(details: SaveRequest, direction: String, settledAt: Long): Any? {
        ussdRunner.requirePermission(if (direction == "CONFIRMED") "RESOLVE_TRANSACTIONS" else "RUN_USSD")
        require(direction == "PENDING" || direction == "CONFIRMED") { "A new transaction must start as Pending or Completed." }
        val cc = businessCloudClient
        val inactive = if (cc == null) false else !withContext(Dispatchers.IO) { cc.isMembershipActive() }
        require(!inactive) {
            "Membership is inactive or needs an online check. The owner can renew from More → Membership."
        }
        require(details.profitMinor >= 0L) { "Profit cannot be negative." }
        // The counterparty key is built from the type, counterparty, phone and amount, and is
        // passed to the save action as its update key.
        val updateKey = StringSizes.counterpartyKey(details.type, details.counterparty, details.phoneNumber, details.amountMinor)
        val completedAt = if (direction == "CONFIRMED") settledAt else null
        val account = attemptSource.ensureLocalDevice()
        return database.withTransaction(SaveTransactionAction(this, settledAt, completedAt, details, updateKey, direction, account))
    }

    suspend fun updateProfit(localId: Long, profitMinor: Long) {
        ussdRunner.requirePermission("RESOLVE_TRANSACTIONS")
        require(profitMinor >= 0L) { "Profit cannot be negative." }
        database.withTransaction(
            ProfitAction(this, localId, profitMinor)
        )
    }

    /**
     * The immediate review's settling (TransactionReviewAction, which checks RESOLVE_TRANSACTIONS
     * first): a record not yet completed is completed now, keeping its reference and note, then its
     * profit is set and marked reviewed, both in one transaction.
     */
    suspend fun settle(localId: Long, profitMinor: Long) {
        val now = System.currentTimeMillis()
        database.withTransaction {
            if (getTransaction(localId).status != "CONFIRMED") {
                TransactionStatusChange(this, localId, now, "", null).invoke()
            }
            ProfitAction(this, localId, profitMinor).invoke()
        }
    }

    /**
     * The immediate review's last step after a success (TransactionReviewAction): stores the
     * agent's note and the verification notes with the confirmation line joined on.
     */
    suspend fun completeSuccess(localId: Long, note: String, verificationNote: String) {
        transactionRepository.updateNotes(localId, note, verificationNote, System.currentTimeMillis())
    }

    /**
     * Needs between 1 and 100 distinct ids. Duplicates are detected by comparing the size of the
     * list with the size of its set, and all ids are applied in one transaction.
     */
    suspend fun updateSelectedRecords(localIds: List<Long>, confirmed: Boolean) {
        ussdRunner.requirePermission("RESOLVE_TRANSACTIONS")
        if (localIds.isEmpty() || localIds.size > 100 || localIds.toSet().size != localIds.size) {
            throw IllegalArgumentException("Select 1–100 records.")
        }
        database.withTransaction { BulkSelectionAction(this, localIds, confirmed).invoke() }
    }

    /**
     * Appends an audit event with a fresh random UUID. The detail text records the old and new
     * status, syncId and creator, for example "from=PENDING; to=CANCELLED; syncId=…; createdBy=…".
     * The actor is taken from the current account.
     */
    suspend fun publishStatusChanged(
        original: TransactionEntity,
        nextStatus: String,
        now: Long,
        operatorPin: String,
    ) {
        val location = attemptSource.ensureLocalDevice()
        eventPublisher.insert(
            LedgerEvent(
                timestamp = now,
                action = "TRANSACTION_STATUS_CHANGED",
                entityType = "TRANSACTION",
                entityId = original.id,
                details = "from=${original.status}; to=$nextStatus; syncId=${original.syncId}; createdBy=${original.actorId}",
                eventId = UUID.randomUUID().toString(),
                businessId = original.businessId,
                branchId = original.branchId,
                deviceId = location.deviceId,
                actorId = location.actorId,
                reason = operatorPin,
            )
        )
    }

    /**
     * Balance and commission checks skip the membership check, while every other kind needs an
     * active membership when a cloud client exists.
     */
    suspend fun recordUssdCheck(request: RequestData, checkedAt: Long): Any? {
        ussdRunner.requirePermission("RUN_USSD")
        if (request.kind !in setOf("BALANCE", "COMMISSION")) {
            val cc = businessCloudClient
            val inactive = if (cc == null) false else !withContext(Dispatchers.IO) { cc.isMembershipActive() }
            require(!inactive) {
                "Membership is inactive or needs an online check. The owner can renew from More → Membership."
            }
        }
        val attachment = attemptSource.ensureLocalDevice()
        val phoneNumber = request.phoneNumber
        val amountMinor = request.amountMinor
        val counterparty = CounterpartyKey(phoneNumber)

        // Maps the request kind to a (type, subtype, key) triple. Cash-in and cash-out keys also
        // include the amount, and other kinds key on the phone alone. An unlisted kind such as
        // "MINI_STATEMENT" becomes type "USSD_MINI_STATEMENT".
        val classification = when (request.kind) {
            "PAY_TO_MERCHANT", "PAY_TO_AGENT" -> Triple("PAYMENT_MADE", "ELECTRONIC_PAYMENT", counterparty)
            "TOKEN_CASH_OUT" -> Triple("CASH_OUT", "TOKEN", counterparty)
            "AIRTIME_TRANSFER" -> Triple("AIRTIME_TRANSFER", "CUSTOMER", counterparty)
            "BALANCE" -> Triple("USSD_BALANCE_CHECK", "OTHER", counterparty)
            "CASH_OUT" -> Triple("CASH_OUT", "CUSTOMER", StringSizes.counterpartyKey("CASH_OUT", "CUSTOMER", phoneNumber, amountMinor))
            "CASH_IN" -> Triple("CASH_IN", "CUSTOMER", StringSizes.counterpartyKey("CASH_IN", "CUSTOMER", phoneNumber, amountMinor))
            "COMMISSION" -> Triple("USSD_COMMISSION_CHECK", "OTHER", counterparty)
            "CUSTOM" -> Triple(
                "USSD_CUSTOM",
                request.label.trim().take(80).ifBlank { "OTHER" },
                counterparty
            )

            else -> Triple("USSD_" + request.kind, "OTHER", counterparty)
        }
        val (type, subtype, key) = classification
        return database.withTransaction(
            SaveTransactionAction(
                this,
                checkedAt,
                type,
                subtype,
                request,
                key,
                attachment,
            )
        )
    }

    /** The scheduled checks due now that no stored check covers yet; the bell's reminders take these too. */
    suspend fun dueBalanceChecks(attachment: AppIdentity, scheduler: CounterRuleScheduler): List<Pair<String, Long>> {
        val due = ArrayList<Pair<String, Long>>()
        for (check in CounterRuleScheduler.getDueChecks(scheduler) as List<Pair<String, Long>>) {
            val kind = check.first
            var dueAt = check.second
            val lastCheckedAt = database.balanceCheckDao()
                .latestCheckAt(attachment.businessId, attachment.branchId, kind) ?: 0L
            // Opening checks count from the start of their day
            if (kind == "OPENING") {
                // Rounds down to a whole day of epoch time, which is midnight UTC. For example, 3
                // days plus 1 hour (262,800,000 ms) becomes 259,200,000 ms.
                dueAt -= dueAt % 86_400_000L
            }
            if (lastCheckedAt < dueAt) {
                due.add(check)
            }
        }
        return due
    }

    /**
     * A check is due when the latest stored check for this business, branch and kind is older than
     * its due time. A missing check counts as time 0, so it is always due. Each due time gets a
     * deadline five minutes ahead.
     */
    suspend fun checkBalances() {
        ussdRunner.requirePermission("RUN_USSD")
        val attachment = attemptSource.ensureLocalDevice()
        val scheduler = requireNotNull(checkScheduler) { "Check scheduling is unavailable." }
        val due = dueBalanceChecks(attachment, scheduler)
        require(due.isNotEmpty()) { "No balance check is due." }
        val prefix = "${attachment.businessId}:${attachment.branchId}"
        val dueTimes = due.map { it.second }
        // Writes under CheckScheduler.lock so that deadline writes do not interleave with other
        // holders of that lock.
        synchronized(CounterRuleScheduler.lock) {
            val now = SystemClock.elapsedRealtime()
            // elapsedRealtime counts from boot, so each deadline is stored next to the boot count
            // it was measured in. When the setting is missing, -1 is stored.
            val bootCount = Settings.Global.getInt(scheduler.context.contentResolver, Settings.Global.BOOT_COUNT, -1)
            require(dueTimes.none { scheduler.prefs.getLong("$prefix.check.$it.until", 0L) > now && scheduler.prefs.getInt("$prefix.check.$it.boot", -1) == bootCount }) {
                "One of these checks was already postponed. Save the required actual balances."
            }
            val editor = scheduler.prefs.edit()
            val performUntil = SystemClock.elapsedRealtime() + CHECK_DELAY_MILLISECONDS
            for (dueTime in dueTimes) {
                editor.putLong("$prefix.check.$dueTime.until", performUntil)
                    .putInt("$prefix.check.$dueTime.boot", bootCount)
            }
            editor.apply()
        }
    }

    /**
     * With a scheduler, the review deadline one minute ahead is written to preferences and
     * overwrites any earlier one. Without a scheduler, an in-memory entry is used, and a second
     * postponement for the same business and branch is rejected.
     */
    suspend fun postponeReview() {
        ussdRunner.requirePermission("RUN_USSD")
        val attachment = attemptSource.ensureLocalDevice()
        val local = checkScheduler
        if (local != null) {
            val key = "${attachment.businessId}:${attachment.branchId}.review"
            local.prefs.edit().putLong("$key.until", SystemClock.elapsedRealtime() + REVIEW_DELAY_MILLISECONDS)
                .putInt("$key.boot", Settings.Global.getInt(local.context.contentResolver, Settings.Global.BOOT_COUNT, -1))
                .apply()
            return
        }
        val reviewKey = "${attachment.businessId}:${attachment.branchId}"
        // Uses monotonic nanoTime converted to milliseconds, so changes to the wall clock do not
        // move the in-memory deadline.
        val reviewNow = System.nanoTime() / 1_000_000

        synchronized(ReviewStore) {
            require(!ReviewStore.postponed.containsKey(reviewKey)) {
                "This review was already postponed. Complete or cancel the outstanding attempts."
            }
            ReviewStore.postponed[reviewKey] = ReviewEntry(reviewNow + REVIEW_DELAY_MILLISECONDS)
        }
    }
}
