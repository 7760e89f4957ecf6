/*
 * Runs one pipeline step, either by handing the source and optional input to the owner's runner or
 * by collecting the owner's events.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PipelineStep(
    private val owner: PipelineOwner,
    private val context: BringIntoViewSource,
    private val input: Any?,
) {
    constructor(owner: PipelineOwner, context: BringIntoViewSource) : this(owner, context, null)

    suspend fun run() {
        this.owner.runner(this.context, this.input)
    }

    // Collects the owner's events, each handled within the given scope.
    suspend fun collectInto(scope: CoroutineScope) {
        val result = ResultHolder()
        // Each call makes a new ResultHolder, so no results carry over between collections.
        owner.events.collect(PipelineCollector(result, scope, owner, context, 0))
    }
}
