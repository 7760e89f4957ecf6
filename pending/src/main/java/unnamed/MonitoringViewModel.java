/*
 * View model that exposes monitoring state by combining live rows from the monitoring_profiles and
 * monitoring_grants tables with two local mutable states. The combined flow becomes uiState inside
 * the view-model scope, starting from an empty MonitoringUiState. Construction also launches a
 * ViewModelTask, and launchAction runs a ViewModelAction that carries a result callback and the
 * given error message.
 */
package unnamed;

public final class MonitoringViewModel extends CloseableViewModel {
    public final ShopProfileRepository repository;
    public final CounterState monitoringEnabled;
    public final CounterState grantsEnabled;
    public final UiStateFlow uiState;

    public final void launchAction(ClickHandler onResult, String errorMessage) {
        CoroutineLauncher.launch(ViewModelScopes.viewModelScope(this), null, new ViewModelAction(this, onResult, errorMessage, null, 16), 3);
    }

    public MonitoringViewModel(ShopProfileRepository shopProfileRepository) {
        shopProfileRepository.getClass();
        this.repository = shopProfileRepository;
        // monitoringEnabled starts false and grantsEnabled starts null; both feed the combiner
        // alongside the two table flows.
        this.monitoringEnabled = StateFactory.mutableOf(Boolean.FALSE);
        this.grantsEnabled = StateFactory.mutableOf(null);
        ProfileDao profileDao = shopProfileRepository.profileDao;
        ObservedFlow profileRows = IconPainter.observeTables(profileDao.database, false, new String[]{"monitoring_profiles"}, new RowMapper(28));
        TableFlow profileFlow = new TableFlow(profileRows, 1);
        ObservedFlow grantRows = IconPainter.observeTables(profileDao.database, false, new String[]{"monitoring_grants"}, new RowMapper(27));
        TableFlow grantFlow = new TableFlow(grantRows, 0);
        MonitoringStateCombiner combiner = new MonitoringStateCombiner(5, null);
        Flow[] flows = {profileFlow, grantFlow, this.monitoringEnabled, this.grantsEnabled};
        // The empty initial state is shown until the combined flow emits; the sharing config is
        // built from 5000 and Long.MAX_VALUE.
        this.uiState = AsyncUtils.stateIn(new CombinedFlow(flows, 2, combiner), ViewModelScopes.viewModelScope(this), new SharingConfig(5000L, Long.MAX_VALUE), new MonitoringUiState(null, EmptyList.INSTANCE, false, null));
        CoroutineLauncher.launch(ViewModelScopes.viewModelScope(this), null, new ViewModelTask(this, null, 22), 3);
    }
}
