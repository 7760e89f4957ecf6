/*
 * Suspends until a ViewState reaches a target state, but the first function does not wait while
 * the holder is busy.
 */
package unnamed

suspend fun waitForTargetState(stateHolder: ViewState, targetState: Int) {
	if (!stateHolder.busyState.isBusy() && stateHolder.current() != targetState) {
		stateHolder.awaitState(targetState)
	}
}

suspend fun moveToTargetState(stateHolder: ViewState, targetState: Int) {
	if (stateHolder.current() != targetState) {
		stateHolder.awaitState(targetState)
	}
}
