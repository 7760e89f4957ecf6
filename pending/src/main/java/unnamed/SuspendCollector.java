/*
 * A flow wrapper that collects the source through a CollectorAdapter bound to the downstream
 * emitter and transform. caseIndex, whether 0 or anything else, only selects the adapter's mode 0
 * or 1.
 */
package unnamed;

public final class SuspendCollector implements Collectable {
    public final int caseIndex;
    public final SourceFlow source;
    public final TransformFn transform;

    public SuspendCollector(SourceFlow sourceFlow, TransformFn transformFn, int i) {
        this.caseIndex = i;
        this.source = sourceFlow;
        this.transform = transformFn;
    }

    @Override
    public final Object collect(Emitter emitter, SuspendContinuation continuation) {
        int i = this.caseIndex;
        Object unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        TransformFn transformFn = this.transform;
        SourceFlow sourceFlow = this.source;
        switch (i) {
            case 0:
                Object obj = sourceFlow.collect(new CollectorAdapter(emitter, transformFn, 0), continuation);
                // A suspended source collection passes COROUTINE_SUSPENDED up so the caller
                // suspends too; a completed collection returns Unit.
                return obj == suspended ? obj : unit;
            default:
                Object obj2 = sourceFlow.collect(new CollectorAdapter(emitter, transformFn, 1), continuation);
                return obj2 == suspended ? obj2 : unit;
        }
    }
}
