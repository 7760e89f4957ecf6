package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The home screen's view model over the transaction recorder (TransactionRepositoryFactory kind
 * 0; ViewModelFactory's TopupViewModel): today's transactions, newest first, re-read whenever the
 * transactions change (the page load emits rows and total; the rows are kept).
 */
class SettingsViewModel(@JvmField val recorder: TransactionRecorder) : ViewModel() {
    @JvmField
    val state: StateFlow<HomeUiState>

    init {
        val dayStart = DayBoundaries.startOfDay(System.currentTimeMillis())
        val dayEnd = Calendar.getInstance().apply { timeInMillis = dayStart; add(Calendar.DAY_OF_YEAR, 1) }.timeInMillis
        state = recorder.observeTransactions(5000, 0, dayStart, dayEnd, "ALL", "ALL", "%", "ALL", "")
            .map { HomeUiState((it as Pair<*, *>).first as List<*>) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE), HomeUiState(emptyList<Any?>()))
    }
}
