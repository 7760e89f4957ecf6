/*
 * Runs each step kind in array order, handing two kinds to StepHandler with their index and
 * skipping ForceAlignAfterMint, which still takes up an index.
 */
package unnamed

private class StepRunner(
    private val steps: Array<StepType.Kind>,
    private val handler: StepHandler,
    private val state: StepState,
) {
    suspend operator fun invoke() {
        steps.forEachIndexed { index, kind ->
            when (kind) {
                StepType.Kind.Ios -> handler.runStepOne(state, index)
                StepType.Kind.On -> handler.runStepTwo(state, index)
                StepType.Kind.ForceAlignAfterMint -> Unit
            }
        }
    }
}
