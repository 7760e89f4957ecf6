/*
 * Builds a source flow from target, wraps it with FlowBuilders and collects it into a
 * PollingCollector that gets repo, sink and config. Both kind branches pass the same constant
 * arguments, so kind does not change which pipeline runs.
 */
package unnamed

class PollingStarter(
    private val target: PollingTarget,
    private val repo: BackupOperation,
    private val sink: CollectSink,
    private val config: CollectConfig,
    private val kind: Int,
) {
    suspend operator fun invoke() {
        when (kind) {
            0 ->
                FlowBuilders
                    .wrap(SourceFlowFactory(target, 0))
                    .collectInto(PollingCollector(target, repo, sink, config, 2))
            else ->
                FlowBuilders
                    .wrap(SourceFlowFactory(target, 0))
                    .collectInto(PollingCollector(target, repo, sink, config, 2))
        }
    }
}
