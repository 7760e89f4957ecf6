/*
 * Acts as the receiver of a suspending await block for a DensityPair node, forwarding density and
 * unit conversions to that node, and runs as a coroutine whose result is handed to outer.
 * setModeAndAwait parks the caller and records its continuation and pass. The timeout helpers can
 * then fail that parked continuation with AwaitTimeoutException. When this coroutine completes,
 * resumeWith first removes the scope from the delegate's handlers under the delegate's lock, and
 * only then resumes outer.
 */
package unnamed

import java.lang.Float.floatToRawIntBits
import java.lang.Float.intBitsToFloat
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/** Awaiting scope for [delegate], run as a coroutine that hands its result on to [outer]. */
internal class DensityScope(private val delegate: DensityPair, private val outer: CancellableCont) : AwaitContext, Continuation<Any?> {

    /**
     * Set by setModeAndAwait; while it is null, the timeout paths have nothing to fail.
     */
    private var continuation: CancellableCont? = null
    private var mode: EventPass = EventPass.Main

    suspend fun setModeAndAwait(second: EventPass): Any? = suspendCancellableCoroutine { co ->
        this.mode = second
        this.continuation = co
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        // The handler list is guarded by the delegate's lock, so the removal takes that lock
        // before outer sees the result.
        synchronized(delegate.lock) {
            delegate.handlers.remove(this)
        }
        outer.resumeWith(result)
    }

    /** Half of how far the minimum target size exceeds the node's size on each axis, never negative. */
    fun centeredOffset(): Long {
        val rawWidth = NodeUtils.requireLayout(delegate).inputConfig.minimumTargetSize
        // Both values are two floats packed in a Long, x in the high 32 bits and y in the low 32;
        // each half of the minimum target size is multiplied by density separately.
        val width = (floatToRawIntBits(delegate.density * intBitsToFloat((rawWidth shr 32).toInt())).toLong() shl 32) or
            (floatToRawIntBits(delegate.density * intBitsToFloat((rawWidth and 4294967295L).toInt())).toLong() and 4294967295L)
        val availableWidth = delegate.size
        // The node size holds integers in the same halves. For example, density 2 and a 24 by 24
        // target give 48 by 48 px, so a 40 by 30 node yields dx 4 and dy 9. An axis that is
        // already large enough gives 0.
        val dx = Math.max(0f, intBitsToFloat((width shr 32).toInt()) - (availableWidth shr 32).toInt()) / 2f
        val dy = Math.max(0f, intBitsToFloat((width and 4294967295L).toInt()) - (availableWidth and 4294967295L).toInt()) / 2f
        return ((floatToRawIntBits(dx).toLong()) shl 32) or
            (floatToRawIntBits(dy).toLong() and 4294967295L)
    }

    override val density: Float get() = delegate.density

    override val fontScale: Float get() = delegate.fontScale

    override fun toDp(value: Int): Float = delegate.toDp(value)

    override fun toDp(value: Float): Float = value / delegate.density

    override fun toDp(value: Long): Float = delegate.toDp(value)

    override fun toDpSize(value: Long): Long = delegate.toDpSize(value)

    override fun toPx(value: Long): Float = delegate.toPx(value)

    override fun toPx(value: Float): Float = delegate.density * value

    override fun roundToPx(value: Long): Int = delegate.roundToPx(value)

    override fun scaleToSp(value: Float): Long = delegate.scaleToSp(value)

    override fun toSp(value: Float): Long = delegate.toSp(value)

    override fun toSpSize(value: Long): Long = delegate.toSpSize(value)

    override fun roundToPx(value: Float): Int = delegate.roundToPx(value)

    val viewConfig: InputConfig get() = NodeUtils.requireLayout(delegate).inputConfig

    suspend fun awaitWithTimeout(timeout: Long, second: suspend AwaitContext.() -> Any?): Any? {
        if (timeout <= 0L) {
            // A non-positive timeout fails a pending await at once.
            continuation?.resumeWith(Result.failure(AwaitTimeoutException(timeout)))
        }
        // Fails the pending await once the timeout has passed.
        val job = delegate.coroutineScope.launch {
            delay(timeout)
            continuation?.resumeWith(Result.failure(AwaitTimeoutException(timeout)))
        }
        try {
            return second()
        } finally {
            // Cancelling in finally stops the timer once the block returns or throws, so it cannot
            // fail a later await.
            job.cancel(cancelTimeoutException)
        }
    }

    suspend fun awaitOrNull(timeout: Long, second: suspend AwaitContext.() -> Any?): Any? =
        try {
            awaitWithTimeout(timeout, second)
        } catch (e: AwaitTimeoutException) {
            null
        }
}
