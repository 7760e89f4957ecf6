package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// "No value yet" marker, standing in for the library-internal UNINITIALIZED symbol.
private val UNINITIALIZED = Any()

// Hands the latest value of every flow to the transform once each flow has produced one;
// values that arrive together are folded into a single call.
internal suspend fun <R> CoroutineScope.combineLatest(
    flows: Array<out Flow<Any?>>,
    collector: FlowCollector<R>,
    transform: suspend FlowCollector<R>.(Array<Any?>) -> Unit
) {
    val size = flows.size
    if (size == 0) {
        return
    }
    val latestValues = arrayOfNulls<Any?>(size)
    // The sentinel tells "no value yet" apart from a real null emission.
    latestValues.fill(UNINITIALIZED, 0, size)
    val resultChannel = Channel<IndexedValue<Any?>>(size)
    val nonClosed = AtomicInteger(size)
    var remainingAbsentValues = size
    for (i in 0 until size) {
        launch {
            try {
                flows[i].collect { value ->
                    resultChannel.send(IndexedValue(i, value))
                }
            } finally {
                // The last collector to finish closes the channel, which ends the receive loop.
                if (nonClosed.decrementAndGet() == 0) {
                    resultChannel.close()
                }
            }
        }
    }
    val lastReceivedEpoch = ByteArray(size)
    var currentEpoch: Byte = 0
    while (true) {
        ++currentEpoch
        // A closed, drained channel yields null and stops combining.
        var element = resultChannel.receiveCatching().getOrNull() ?: break
        while (true) {
            val index = element.index
            val previous = latestValues[index]
            latestValues[index] = element.value
            if (previous === UNINITIALIZED) {
                --remainingAbsentValues
            }
            // A second value from the same flow in this round waits for the next emission
            if (lastReceivedEpoch[index] == currentEpoch) {
                break
            }
            lastReceivedEpoch[index] = currentEpoch
            // Drains values already buffered without suspending, folding them into this round.
            element = resultChannel.tryReceive().getOrNull() ?: break
        }
        // The transform runs only once every flow has supplied at least one value.
        if (remainingAbsentValues == 0) {
            transform(collector, latestValues)
        }
    }
}
