/*
 * A view model that exposes the repository's attempts as state in its own scope, starting at null
 * and collecting until 5000 ms after the last subscriber leaves.
 */
package unnamed;

public final class StatusViewModel extends CloseableViewModel {
    public final ObservableState stateFlow;

    public StatusViewModel(AttemptSource historyRepository) {
        historyRepository.getClass();
        this.stateFlow = CommonUtils.stateIn(historyRepository.attempts(), ScopeUtils.viewModelScope(this), new WhileSubscribedPolicy(5000L, Long.MAX_VALUE), null);
    }
}
