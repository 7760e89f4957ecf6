/*
 * Shows a tooltip state with a mutation priority chosen by kind.
 */
package unnamed

import androidx.compose.foundation.BasicTooltipState as Callback
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.MutatePriority as Scope

/** Calls [Callback.dispatch] with [Scope.Default] for kind 0 and with [Scope.UserInput] otherwise. */
@OptIn(ExperimentalFoundationApi::class)
internal class DispatchJob(
    private val kind: Int,
    private val scope: Callback,
) {
    suspend operator fun invoke() {
        // Only kind 0 uses Default; every other value, including negatives, falls through to
        // UserInput.
        when (kind) {
            0 -> scope.show(Scope.Default)
            else -> scope.show(Scope.UserInput)
        }
    }
}
