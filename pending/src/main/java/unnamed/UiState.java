/*
 * Mutable screen state: flow, value, repository, session and dialog handles plus ready, loading
 * and error flags.
 */
package unnamed;

public final class UiState {

    public FlowHandle flow;
    public Object value;
    public CoroutineFunction repository;
    public SessionScope session;
    public DialogHost dialog;
    public boolean isReady;
    public boolean isLoading;
    public boolean hasError;

    public UiState() {
    }
}
