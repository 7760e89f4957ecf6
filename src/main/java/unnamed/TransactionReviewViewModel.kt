/*
 * Combines the client's session feed, the permission override table and local flags into one
 * SessionData state for the selected shop. Construction triggers a refresh. start runs one suspend
 * block at a time, and executeTransaction records a redeemed or started transaction, then selects
 * its shop in state.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransactionReviewViewModel(private val source: BusinessCloudClient) : CloseableViewModel() {
    private val result = MutableStateFlow<String?>(null)
    private val busy = MutableStateFlow(false)
    private val started = MutableStateFlow(false)
    private val errorMessage = MutableStateFlow<String?>(null)
    /**
     * The inner combine selects the last recorded shop id on each session or override change. The
     * outer one overlays the busy, error and started flags, and upstream stays active for 5
     * seconds after the last subscriber leaves.
     */
    val state: StateFlow<SessionData> = combine(
        combine(
            source.sessions.observe(),
            // Re-emits whenever the permission override table changes.
            createFlow(source.localData.dao.database, false, arrayOf("user_permission_overrides")) { },
            result,
        ) { session, _, selectedId -> session.select(selectedId) },
        busy,
        errorMessage,
        started,
    ) { base, isBusy, error, hasStarted -> base.copy(busy = isBusy, error = error, hasStarted = hasStarted) }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        SessionData(true, false, emptyList(), null, emptyMap(), emptySet(), null),
    )

    init {
        viewModelScope.launch { source.refresh() }
    }

    fun start(block: suspend () -> Unit) {
        // Calls are ignored while a block runs, and finally clears the flag even when the block
        // throws or is cancelled.
        if (started.value) return
        started.value = true
        viewModelScope.launch {
            try {
                block()
            } finally {
                started.value = false
            }
        }
    }

    fun confirm() {
        val shop = state.value.shop
        viewModelScope.launch { source.confirm(shop) }
    }

    fun reload(s: String?) {
        val shop = state.value.shop ?: return
        viewModelScope.launch { source.reload(shop, s) }
    }

    suspend fun executeTransaction(
        subscribers: String,
        storeOptions: String,
        client: BusinessApi,
        code: String?,
        includeName: Boolean,
    ) {
        // A non-null code means redemption, which sends storeOptions as the name only when
        // includeName is true. Otherwise a plain transaction is started.
        val response = if (code != null) {
            val name = if (includeName) storeOptions else null
            withContext(Dispatchers.IO) { client.redeem(subscribers, code, name) }
        } else {
            withContext(Dispatchers.IO) { client.startTransaction(subscribers, storeOptions) }
        }
        val shop = source.recordTransaction(response, storeOptions)
        withContext(Dispatchers.IO) { client.summarize(shop.id) }
        // This is set last, so state selects the shop only after recording and summarizing have
        // both succeeded.
        result.value = shop.id
    }
}
