package unnamed

/**
 * What the monitoring screen shows (MonitoringViewModel.uiState): the local shop profile row
 * (null until it is created), the monitoring grants, whether an action is running, and the last
 * action's notice or error message.
 */
data class MonitoringUiState(
    @JvmField val profile: ProfileRow?,
    @JvmField val grants: List<MonitoringGrantRecord>,
    @JvmField val busy: Boolean,
    @JvmField val message: String?,
)
