/*
 * Runs the stored action for a source: when guarded, it wraps the action and dispatches it through
 * the source in deferred or immediate mode, otherwise it calls the action directly on a
 * connection's value.
 */
package unnamed

class LaunchPolicyCoroutine(
    private val guarded: Boolean,
    private val deferred: Boolean,
    private val policy: Dispatcher,
    private val action: (Any?) -> Any?,
) {
    suspend fun launch(source: ChangeSource?): Any? {
        if (guarded) {
            val mode = if (deferred) DispatchMode.DEFERRED else DispatchMode.IMMEDIATE
            // Bring the tracker up to date before an immediate run outside an open one.
            if (deferred == false && source!!.isReady() == false) {
                val tracker2 = policy.getInvalidation().tracker
                tracker2.sync()
            }
            val result = source!!.dispatch(mode, ActionWrapper(null, action))
            // Deferred runs return straight away, skipping the tracker release.
            if (deferred) {
                return result
            }
            // The release happens only after an immediate run on a source that still reports not
            // ready.
            if (source.isReady() == false) {
                val invalidation = policy.getInvalidation()
                invalidation.tracker.release(invalidation.refreshRunnable, invalidation.notifyRunnable)
            }
            return result
        } else {
            return action((source as ConnectionSource).value())
        }
    }
}
