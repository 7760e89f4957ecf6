/*
 * Implements collect three ways, chosen by kind: kind 0 emits source as a single value, kind 1
 * lets a CollectibleSource collect into a CollectorAdapter around the collector, and any other
 * kind runs source as a block against a CheckedCollector. Each path returns the suspension marker
 * when the inner call suspends and the Unit value otherwise.
 */
package unnamed

class SimpleFlow(@JvmField val kind: Int, @JvmField val source: Any?) : ValueFlow {

    override fun collect(collector: ValueCollector, completion: Resumable): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val done = UnitResult.VALUE
        when (kind) {
            0 -> {
                val emitted = collector.emit(source, completion)
                return if (emitted === suspended) emitted else done
            }

            1 -> {
                val collected = (source as CollectibleSource).collectInto(CollectorAdapter(collector, 3), completion)
                return if (collected === suspended) collected else done
            }

            else -> {
                // Reuse the caller's continuation when it is resuming this call.
                val continuation: ScopedCollectContinuation
                // Subtracting Int.MIN_VALUE clears the top bit that marks a resume, leaving label
                // 1 to select the finishing branch.
                if (completion is ScopedCollectContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                    completion.label = completion.label - Int.MIN_VALUE
                    continuation = completion
                } else {
                    continuation = ScopedCollectContinuation(this, completion)
                }
                val result = continuation.result
                when (continuation.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The wrapper is stored in the continuation before the block runs so the
                        // label 1 branch can release this same instance after a suspension.
                        val checked = CheckedCollector(collector, continuation.context)
                        val outcome = try {
                            continuation.activeCollector = checked
                            continuation.label = 1
                            val invoked = (source as BinaryFunction).invoke(checked, continuation)
                            if (invoked !== suspended) done else invoked
                        } catch (e: Throwable) {
                            checked.release()
                            throw e
                        }
                        // A suspended block keeps the checked collector open; its release then
                        // happens in the label 1 branch when the call is resumed.
                        if (outcome === suspended) return suspended
                        checked.release()
                        return done
                    }

                    1 -> {
                        val active = continuation.activeCollector
                        try {
                            // release runs whether or not the resumed result is a failure; a
                            // failure is rethrown after it.
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            active.release()
                            throw e
                        }
                        active.release()
                        return done
                    }

                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }
}
