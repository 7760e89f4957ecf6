package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.util.performSuspending
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The checks-and-ledger view model (LedgerHost in RouteContent; built by ViewModelResolver) over
 * the check fields, the debt ledger, the transaction recorder and the legacy checks import. Every
 * action marks it busy, runs, then leaves its notice (or the failure's message) and reloads.
 */
class ActionSet(
    @JvmField val checkFieldManager: CheckFieldManager,
    @JvmField val repository: LedgerService,
    @JvmField val transactionRepository: TransactionRecorder,
    @JvmField val legacyCheckImporter: LegacyChecksMigrator,
) : ViewModel() {
    @JvmField
    val busy = MutableStateFlow(false)

    @JvmField
    val message = MutableStateFlow<String?>(null)

    @JvmField
    val openLedger = MutableStateFlow<DebtorBalance?>(null)

    /** Bumped after each change so the lists are read again. */
    private val reloads = MutableStateFlow(0)

    @JvmField
    val state: StateFlow<TransactionSummary>

    init {
        val lists = reloads.mapLatest {
            checkFieldManager.seedDefaultFields()
            val identity = checkFieldManager.remoteSource.ensureLocalDevice()
            val database = checkFieldManager.database
            @Suppress("UNCHECKED_CAST")
            val history = performSuspending(database, true, false) { connection ->
                CheckSnapshotQuery(identity.businessId, identity.branchId, database.checkDao(), 0).invoke(connection)
            } as List<CheckSnapshotWithRelations>
            TransactionSummary(
                fields = checkFieldManager.fieldRepository.getOrdered(),
                accounts = repository.getAccountList(),
                history = history,
                latestCheck = history.lastOrNull(),
            )
        }
        val movements = combine(openLedger, reloads) { account, _ -> account }
            .mapLatest { account -> if (account == null) emptyList() else repository.getLedgerMovements(account.id) }
        state = combine(lists, movements, busy, message, openLedger) { summary, rows, running, notice, account ->
            // The open account is shown with its freshly read balance when the list has it.
            val current = if (account == null) null else summary.accounts.firstOrNull { it.id == account.id } ?: account
            summary.copy(movements = rows, busy = running, message = notice, openLedger = current)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE), TransactionSummary())
        // The checks kept by the old app version are imported once, before the first read.
        launchAction(null) { legacyCheckImporter.migrate() }
    }

    /** Runs the action; success leaves [success] (when given), failure its message. */
    private fun launchAction(success: String?, action: suspend () -> Unit) {
        viewModelScope.launch {
            busy.value = true
            try {
                action()
                if (success != null) message.value = success
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                message.value = e.message ?: "Something went wrong. Please retry."
            } finally {
                busy.value = false
                reloads.value = reloads.value + 1
            }
        }
    }

    /** Reads every list again (HomeScreen's effect when the identity changes). */
    fun refresh() {
        reloads.value = reloads.value + 1
    }

    /** CheckFieldToggler (ActionDispatcher kind 6); the lists are read again for the new field. */
    fun addCheckField(name: String) {
        viewModelScope.launch {
            with(CheckFieldToggler(this@ActionSet, name)) { addField() }
            refresh()
        }
    }

    /** CheckFieldToggler (ActionDispatcher kind 7). */
    fun removeCheckField(fieldId: String) {
        viewModelScope.launch { with(CheckFieldToggler(this@ActionSet, fieldId)) { removeField() } }
    }

    // Where the code shows no success notice (rename, move, new account) none is left; failures
    // show their own message.
    fun renameCheckField(fieldId: String, newName: String) = launchAction(null) {
        checkFieldManager.renameField(fieldId, newName)
    }

    fun moveCheckField(fieldId: String, direction: Int) = launchAction(null) { checkFieldManager.moveField(fieldId, direction) }

    fun createLedgerAccount(name: String, side: String, category: String, openingAmountMinor: Long, note: String) =
        launchAction(null) {
            repository.createAccount(name, side, category, openingAmountMinor, note, System.currentTimeMillis())
        }

    /** SaveMovementCoroutine: settlements get their own notice. */
    fun recordLedgerMovement(accountId: Long, type: String, amountMinor: Long, accountCode: String, note: String, convertAccount: Boolean, expectedBalance: Long?) {
        viewModelScope.launch { saveMovement(this@ActionSet, accountId, type, amountMinor, accountCode, note, convertAccount, expectedBalance) }
    }

    /** MovementAuditCoroutine (DelegatingFunction case 13): the open account's id goes along. */
    fun reverseLedgerMovement(movementId: Long, reason: String) {
        viewModelScope.launch { reverseMovement(movementId, reason, openLedger.value?.id) }
    }

    fun openLedger(account: DebtorBalance) {
        openLedger.value = account
    }

    fun closeLedger() {
        openLedger.value = null
    }

    fun clearMessage() {
        message.value = null
    }

    /**
     * The balance check being entered on the checks screen: the entered text by check-field code
     * and the check type (OPENING, CHECK or CLOSING). The lambda classes RouteContent builds
     * (ActionDispatcher 4/5, DelegatingFunction 3, ActionRunner 7) write it.
     */
    @JvmField
    val entryState = MutableStateFlow(ReconciliationEntryState(LinkedHashMap<Any?, Any?>(), null, 3))

    /** DelegatingFunction(2): saves the entered amounts as a check of [checkType] with the current debts. */
    fun saveCheck(draft: WalletBalances, checkType: String) = launchAction("Balance check saved") {
        checkFieldManager.saveCheck(draft, checkType, System.currentTimeMillis())
    }
}
