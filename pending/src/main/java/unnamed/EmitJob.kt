package unnamed

/** Collects the source's flow into a [PayloadEmitter] of the given kind. */
internal class EmitJob(
    private val kind: Int,
    private val source: EmitSource,
    private val payload: EmitPayload,
) {
    suspend operator fun invoke() {
        val flow = source.flow()
        // Suspends until the flow completes. Each call collects with a new PayloadEmitter.
        flow.collect(PayloadEmitter(payload, kind))
    }
}
