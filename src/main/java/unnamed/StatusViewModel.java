/*
 * A view model that exposes the repository's attempts as state in its own scope, starting at null
 * and collecting until 5000 ms after the last subscriber leaves.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class StatusViewModel extends ViewModel {
    public final StateFlow stateFlow;

    public StatusViewModel(DeviceIdentityRepository historyRepository) {
        historyRepository.getClass();
        this.stateFlow = FlowKt.stateIn(historyRepository.observeIdentity(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), null);
    }
}
