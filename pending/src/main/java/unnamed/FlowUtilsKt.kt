/*
 * Holds shared top-level instances and two helpers: createSession wraps its arguments in a
 * SessionElement modifier, and awaitWithTimeout runs a ScrollStep exclusively on the store, then
 * packs the box's value.
 */
package unnamed

import androidx.compose.ui.Modifier

val bufferPool: BufferPoolFactory = BufferPoolFactory(29)

val scopeFactory: IdentityFloatConverter = IdentityFloatConverter()

val retryPolicy: RetryPolicy = RetryPolicy(1)

val clockSource: DefaultScaleSpec = DefaultScaleSpec()

fun createSession(state: SessionTarget, mode: SessionMode, enabled: Boolean, inverted: Boolean, source: SessionSource): Modifier {
    return SessionElement(state, mode, enabled, inverted, source)
}

suspend fun awaitWithTimeout(store: CacheStore, amount: Long): PackedValue {
    val box = FloatBox2()
    store.runExclusive(Priority.Default, ScrollStep(store, amount, box, null, 3))
    // The box is read only after runExclusive returns, so it holds whatever the step wrote.
    val packed = store.toPacked(box.value)
    return PackedValue(packed)
}
