package unnamed

/** Calls [Callback.dispatch] with [Scope.Default] for kind 0 and with [Scope.UserInput] otherwise. */
internal class DispatchJob(
    private val kind: Int,
    private val scope: Callback,
) {
    suspend operator fun invoke() {
        // Every kind other than 0, including negative ones, dispatches with Scope.UserInput.
        when (kind) {
            0 -> scope.dispatch(Scope.Default)
            else -> scope.dispatch(Scope.UserInput)
        }
    }
}
