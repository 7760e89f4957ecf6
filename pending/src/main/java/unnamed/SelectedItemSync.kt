/*
 * Keeps an analytics logger's selected id and label in step with the selected entries of an
 * execution scope, starting from the first stored value.
 */
package unnamed

internal class SelectedItemSync {
    suspend fun syncAnalytics(
        analytics: AnalyticsLogger,
        scope: ExecutionScope,
    ) {
        val stored = FlowHelper.collectFirst(scope)
        analytics.selectedId = stored.id
        analytics.selectedLabel = stored.label
        // Each pass keeps the current id if it is still selected, otherwise it takes the first
        // selected entry. For example, selected ids 4 and 7 with current 9 switch to 4, and an
        // empty selection sets -1 and ends the loop.
        while (true) {
            val selected = scope.refresh(ExecutionPhase.Main).entries.filter { entry -> entry.selected }
            val preserved = selected.firstOrNull { entry -> entry.id == analytics.selectedId }
            val replacement = preserved ?: selected.firstOrNull()
            if (replacement != null) {
                analytics.selectedId = replacement.id
                analytics.selectedLabel = replacement.label
            }
            if (selected.isEmpty()) {
                analytics.selectedId = -1L
                return
            }
        }
    }

    suspend fun syncPhase(
        phase: ExecutionPhase,
        scope: ExecutionScope,
    ) = FlowHelper.collectPhase(scope, phase)
}
