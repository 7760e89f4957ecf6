/*
 * Flow source that collects its upstream through a MappingFlowCollector wrapping the downstream
 * collector and the transform; mode is only forwarded to that wrapper, as 0 or 1.
 */
package unnamed;

public final class MappingCollector implements BackupSource {
    public final int mode;
    public final FlowSource upstream;
    public final TransactionRecorder transform;

    public MappingCollector(FlowSource flowSource, TransactionRecorder transactionWorkflow, int i) {
        this.mode = i;
        this.upstream = flowSource;
        this.transform = transactionWorkflow;
    }

    @Override // unnamed.BackupSource
    public final Object collect(BackupParams collector, Continuation continuation) {
        switch (this.mode) {
            case 0:
                Object collect = this.upstream.collect(new MappingFlowCollector(collector, this.transform, 0), continuation);
                // A suspended marker is returned as is so the caller suspends; any other
                // completion is reported as Unit.
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            default:
                // Any mode other than 0 builds the wrapper with 1.
                Object collect2 = this.upstream.collect(new MappingFlowCollector(collector, this.transform, 1), continuation);
                if (collect2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect2;
                }
                return Unit.INSTANCE;
        }
    }
}
