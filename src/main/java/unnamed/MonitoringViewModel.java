/*
 * View model that exposes monitoring state by combining live rows from the monitoring_profiles and
 * monitoring_grants tables with two local mutable states. The combined flow becomes uiState inside
 * the view-model scope, starting from an empty MonitoringUiState. Construction also launches a
 * ViewModelTask, and launchAction runs a ViewModelAction that carries a result callback and the
 * given error message.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.coroutines.FlowUtil;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MonitoringViewModel extends ViewModel {
    public final ShopProfileRepository repository;
    public final MutableStateFlow<Boolean> monitoringEnabled;
    public final MutableStateFlow<String> grantsEnabled;
    public final StateFlow<MonitoringUiState> uiState;

    public final void launchAction(Function1 onResult, String errorMessage) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelAction(this, onResult, errorMessage));
    }

    public MonitoringViewModel(ShopProfileRepository shopProfileRepository) {
        shopProfileRepository.getClass();
        this.repository = shopProfileRepository;
        // monitoringEnabled starts false and grantsEnabled starts null; both feed the combiner
        // alongside the two table flows.
        this.monitoringEnabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.grantsEnabled = StateFlowKt.MutableStateFlow(null);
        ProfileDao profileDao = shopProfileRepository.getProfileDao();
        Flow profileRows = FlowUtil.createFlow(profileDao.db, false, new String[]{"monitoring_profiles"}, new RowMapper(28));
        TableFlow profileFlow = new TableFlow(profileRows, 1);
        Flow grantRows = FlowUtil.createFlow(profileDao.db, false, new String[]{"monitoring_grants"}, new RowMapper(27));
        TableFlow grantFlow = new TableFlow(grantRows, 0);
        SaveContinuation combiner = new SaveContinuation(5, null);
        Flow[] flows = {profileFlow, grantFlow, this.monitoringEnabled, this.grantsEnabled};
        // The empty initial state is shown until the combined flow emits; the sharing config is
        // built from 5000 and Long.MAX_VALUE.
        this.uiState = FlowKt.stateIn(FlowKt.combine(flows[0], flows[1], flows[2], flows[3], combiner), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), new MonitoringUiState(null, CollectionsKt.emptyList(), false, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelTask(this));
    }

    /** The monitoring screen's rename (ActionDispatcher case 14). */
    public final void updateShopName(String shopName) {
        launchAction(new ShopNameCoroutine(this, shopName), "Shop name updated.");
    }

    /** The monitoring screen's grant (DelegatingFunction case 14). */
    public final void grantAccess(String userId, String displayName) {
        launchAction(new AccessGrantCoroutine(this, userId, displayName), "Monitoring access granted locally.");
    }

    /** The monitoring screen's revoke (ActionDispatcher case 15). */
    public final void revokeAccess(long grantId) {
        launchAction(new RevokeAccessCoroutine(this, grantId), "Monitoring access revoked.");
    }

    public final void clearMessage() {
        this.grantsEnabled.setValue(null);
    }
}
