/*
 * Parked part of ComposeHelpers (src/main/java/unnamed/ComposeHelpers.kt), moved out
 * so downloadToFile (the app update's copy loop) can come in. Lines as they stood in the first
 * commit: renderContent (a context button; its lambda classes CancellationCheck kind 0 and
 * RenderContentRestarter exist nowhere), convertVectorGroup and rememberVectorPainter (library
 * copies of Compose's vector painter; RenderedGroup, RenderedPath, VectorGroupSource, VectorConfig,
 * VectorImagePainter ... exist nowhere), extractBits (a second copy of ChatScreenUtils.kt's
 * extractBits, which is built; two would clash), insertPair, removeTwoAt and removeAt (second
 * copies of TransactionUiUtils' insertPair, removePair and removeAt; ArrayCopies exists nowhere),
 * and runTimedCoroutine, withTimeout and withTimeoutOrNull (library copies of kotlinx.coroutines'
 * timeout; DeadlineCoroutine, JsonLinesReader, JobStates ... exist nowhere).
 */
package unnamed

import android.graphics.Path
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs as a restartable composable group. When the composer says the body must run, it reads the
 * context from the composition local and remembers a CancellationCheck built on it. It then passes
 * that check as ButtonComponent's no-argument function, with CounterScreens.content as the
 * content. Otherwise the whole group is skipped.
 */
fun renderContent(changed: Int, composer: UiComposer) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(-950154478)
    // Both the low bit of changed and whether any bit of changed is set go to shouldExecute, which
    // decides between running the body and skipping it.
    if (composerImpl.shouldExecute(changed and 1, changed != 0)) {
        val context = composerImpl.consume(CompositionLocals.localContext) as UiContext
        val contextChanged = composerImpl.changedInstance(context)
        var check = composerImpl.rememberedValue()
        // The remembered check is rebuilt only when a different context instance arrives or
        // nothing has been remembered yet, so recompositions with the same context keep the same
        // object.
        if (contextChanged || check === ComposerMarkers.EMPTY) {
            check = CancellationCheck(0, context)
            composerImpl.updateRememberedValue(check)
        }
        ButtonComponent(check as NoArgFunction, null, false, null, null, null, CounterScreens.content, composerImpl, 805306368, 510)
    } else {
        composerImpl.skipToGroupEnd()
    }
    // endRestartGroup returns null when there is no scope to restart. Otherwise the scope's update
    // block is set to a RenderContentRestarter holding the same changed value.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = RenderContentRestarter(changed)
    }
}

/**
 * Walks the children of source in order and builds a matching tree under target. A VectorPathNode
 * becomes a RenderedPath with its path data, fill type, fill, stroke, stroke geometry and trim
 * values copied. A nested VectorGroupSource becomes a RenderedGroup with its name, transform and
 * clip path copied. Children of any other type are passed over. The recursion depth equals the
 * nesting depth of the source groups.
 */
fun convertVectorGroup(target: RenderedGroup, source: VectorGroupSource) {
    val children = source.children
    val size = children.size
    for (index in 0 until size) {
        val node = children[index]
        if (node is VectorPathNode) {
            val path = RenderedPath()
            path.pathData = node.pathData
            path.pathDirty = true
            path.invalidate()
            val fillType = node.fillType
            // A fill type of 1 maps to EVEN_ODD, and every other value, 0 for example, maps to
            // WINDING.
            path.renderPath.androidPath.setFillType(if (fillType == 1) Path.FillType.EVEN_ODD else Path.FillType.WINDING)
            path.invalidate()
            path.invalidate()
            path.fill = node.fill
            path.invalidate()
            path.fillAlpha = node.fillAlpha
            path.invalidate()
            path.stroke = node.stroke
            path.invalidate()
            path.strokeAlpha = node.strokeAlpha
            path.invalidate()
            path.strokeLineWidth = node.strokeLineWidth
            // Stroke values also set strokeDirty, and trim values set trimPathDirty, so each dirty
            // flag follows the kind of property just copied.
            path.strokeDirty = true
            path.invalidate()
            path.strokeLineCap = node.strokeLineCap
            path.strokeDirty = true
            path.invalidate()
            path.strokeLineJoin = node.strokeLineJoin
            path.strokeDirty = true
            path.invalidate()
            path.strokeLineMiter = node.strokeLineMiter
            path.strokeDirty = true
            path.invalidate()
            path.trimPathStart = node.trimPathStart
            path.trimPathDirty = true
            path.invalidate()
            path.trimPathEnd = node.trimPathEnd
            path.trimPathDirty = true
            path.invalidate()
            path.trimPathOffset = node.trimPathOffset
            path.trimPathDirty = true
            path.invalidate()
            // Inserting at the source index keeps the new children in source order when target
            // starts empty, as the fresh root from rememberVectorPainter does.
            target.insertAt(index, path)
        } else if (node is VectorGroupSource) {
            val group = RenderedGroup()
            group.name = node.name
            group.invalidate()
            group.rotation = node.rotation
            // Every transform value (rotation, scale, translation, pivot) sets matrixDirty
            // alongside invalidate.
            group.matrixDirty = true
            group.invalidate()
            group.scaleX = node.scaleX
            group.matrixDirty = true
            group.invalidate()
            group.scaleY = node.scaleY
            group.matrixDirty = true
            group.invalidate()
            group.translationX = node.translationX
            group.matrixDirty = true
            group.invalidate()
            group.translationY = node.translationY
            group.matrixDirty = true
            group.invalidate()
            group.pivotX = node.pivotX
            group.matrixDirty = true
            group.invalidate()
            group.pivotY = node.pivotY
            group.matrixDirty = true
            group.invalidate()
            group.clipPathData = node.clipPathData
            group.clipPathDirty = true
            group.invalidate()
            // The nested group is filled by recursion before it is inserted, so it is attached to
            // its parent with its whole subtree already built.
            convertVectorGroup(group, node)
            target.insertAt(index, group)
        }
    }
}

/**
 * Shifts value right by shift and keeps the low five bits, so the result is always 0 to 31. For
 * example, value 224 with shift 5 gives 7.
 */
fun extractBits(value: Int, shift: Int): Int {
    return (value shr shift) and 31
}

/**
 * Returns a new array two slots longer. Elements before index keep their positions, elements from
 * index on move up by two, and first and second fill index and index + 1. For example, [a, b, c]
 * with index 1 gives [a, first, second, b, c].
 */
fun insertPair(array: Array<Any?>, index: Int, first: Any?, second: Any?): Array<Any?> {
    val result = arrayOfNulls<Any>(array.size + 2)
    ArrayCopies.copyPrefixInto(array, result, 0, index, 6)
    ArrayCopies.copyRangeInto(array, result, index + 2, index, array.size)
    result[index] = first
    result[index + 1] = second
    return result
}

/**
 * Returns the remembered painter for image at the current density. A new painter is built only
 * when the packed generation-id and density key changes or nothing is remembered yet. Building one
 * converts the vector tree, sizes it in pixels from the default dp size, sets the viewport, tint
 * filter and auto-mirror flag, then stores the result for later compositions.
 */
fun rememberVectorPainter(image: VectorConfig, composer: UiComposer): VectorImagePainter {
    val densityLocal = CompositionLocals.localDensity
    val composerImpl = composer as UiComposerImpl
    val density = composerImpl.consume(densityLocal) as ScreenDensity
    val generationId = image.generationId.toFloat()
    val densityValue = density.density()
    // The generation id is widened to a float before its raw bits are taken for the key.
    val idBits = java.lang.Float.floatToRawIntBits(generationId).toLong()
    // The remember key packs the generation id (high bits) and the density (low bits) into one long.
    val keyChanged = composerImpl.changed((java.lang.Float.floatToRawIntBits(densityValue).toLong() and 0xffffffffL) or (idBits shl 32))
    var painter = composerImpl.rememberedValue()
    if (keyChanged || painter === ComposerMarkers.EMPTY) {
        val root = RenderedGroup()
        convertVectorGroup(root, image.root)
        val widthPx = density.dpToPx(image.defaultWidth)
        val heightPx = density.dpToPx(image.defaultHeight)
        // Width in the high 32 bits, height in the low 32 bits.
        val defaultSize = (java.lang.Float.floatToRawIntBits(widthPx).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(heightPx).toLong() and 0xffffffffL)
        val viewportWidth = image.viewportWidth
        val viewportHeight = image.viewportHeight
        // A NaN viewport width or height falls back to the matching pixel dimension unpacked from
        // defaultSize. A non-NaN viewport value is used as given.
        val width = if (java.lang.Float.isNaN(viewportWidth)) java.lang.Float.intBitsToFloat((defaultSize shr 32).toInt()) else viewportWidth
        val height = if (java.lang.Float.isNaN(viewportHeight)) java.lang.Float.intBitsToFloat((defaultSize and 0xffffffffL).toInt()) else viewportHeight
        val viewportSize = (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or (0xffffffffL and java.lang.Float.floatToRawIntBits(height).toLong())
        val vectorPainter = VectorImagePainter(root)
        val name = image.name
        val tintColor = image.tintColor
        val tintBlendMode = image.tintBlendMode
        // A color filter is built from the blend mode and tint only when the tint color is not
        // 16L. Otherwise the vector gets no filter.
        val colorFilter = if (tintColor != 16L) ColorFilterSpec(tintBlendMode, tintColor) else null
        val autoMirror = image.autoMirror
        // Both sizes are packed longs wrapped in OffsetState: the painter gets the default size,
        // the vector gets the viewport size.
        vectorPainter.sizeState.setValue(OffsetState(defaultSize))
        vectorPainter.autoMirrorState.setValue(autoMirror)
        val vector = vectorPainter.vector
        vector.tintFilterState.setValue(colorFilter)
        vector.viewportSizeState.setValue(OffsetState(viewportSize))
        vector.name = name
        composerImpl.updateRememberedValue(vectorPainter)
        painter = vectorPainter
    }
    return painter as VectorImagePainter
}

/**
 * Returns a new array two slots shorter without the elements at index and index + 1. For example,
 * [a, b, c, d] with index 1 gives [a, d].
 */
fun removeTwoAt(index: Int, array: Array<Any?>): Array<Any?> {
    val result = arrayOfNulls<Any>(array.size - 2)
    ArrayCopies.copyPrefixInto(array, result, 0, index, 6)
    ArrayCopies.copyRangeInto(array, result, index, index + 2, array.size)
    return result
}

/**
 * Returns a new array one slot shorter without the element at index. For example, [a, b, c] with
 * index 0 gives [b, c].
 */
fun removeAt(index: Int, array: Array<Any?>): Array<Any?> {
    val result = arrayOfNulls<Any>(array.size - 1)
    ArrayCopies.copyPrefixInto(array, result, 0, index, 6)
    ArrayCopies.copyRangeInto(array, result, index, index + 1, array.size)
    return result
}

/**
 * Schedules the coroutine's timeout on the delay support of the caller's context, then runs block
 * with coroutine as both receiver and completion. If block suspends, COROUTINE_SUSPENDED is
 * returned. If it returns at once, the coroutine is completed with the result, and either the
 * unboxed state is returned or a failure is rethrown; a deadline exception raised by this same
 * coroutine is handled separately.
 */
fun runTimedCoroutine(coroutine: DeadlineCoroutine, block: JsonLinesReader): Any? {
    val handle = DelaySupport.delayFor(coroutine.continuation.context).scheduleTimeout(coroutine.timeMillis, coroutine, coroutine.context)
    // The scheduled handle is wrapped in HandleDisposer and registered for the coroutine's
    // completion, tying the timeout to it.
    JobCompletion.invokeOnCompletion(coroutine, true, HandleDisposer(handle))
    var result: Any? = try {
        if (block !is CompiledSuspendBlock) {
            CoroutineStarts.invokeWithReceiver(block, coroutine, coroutine)
        } else {
            block.invoke(coroutine, coroutine)
        }
    } catch (e: Throwable) {
        // Any Throwable from block becomes a CompletionFailure, so failures pass through the same
        // completeWith path as values.
        CompletionFailure(e, false)
    }
    var outcome: Any? = SuspendMarker.COROUTINE_SUSPENDED
    if (result !== outcome) {
        val state = coroutine.completeWith(result)
        // While the job is waiting for children, outcome stays COROUTINE_SUSPENDED and the caller
        // remains suspended.
        if (state !== JobStates.WAITING_CHILDREN) {
            if (state is CompletionFailure) {
                val cause = state.cause
                // Only a timeout raised by this very coroutine is swallowed here.
                if (cause !is DeadlineExceededException || cause.coroutine !== coroutine) {
                    throw cause
                }
                // This coroutine's own timeout is not rethrown as such. If block itself failed,
                // its cause is thrown; if block returned a value, that raw result becomes the
                // outcome.
                if (result is CompletionFailure) {
                    throw result.cause
                }
            } else {
                result = JobStates.unboxState(state)
            }
            outcome = result
        }
    }
    return outcome
}

/**
 * A non-positive timeMillis throws DeadlineExceededException without running block. Otherwise
 * runTimedCoroutine receives the current continuation and either returns the value directly or
 * suspends.
 */
suspend fun withTimeout(timeMillis: Long, block: JsonLinesReader): Any? {
    if (timeMillis <= 0L) {
        throw DeadlineExceededException("Timed out immediately", null)
    }
    return suspendCoroutineUninterceptedOrReturn { continuation ->
        runTimedCoroutine(DeadlineCoroutine(timeMillis, continuation), block)
    }
}

/**
 * A non-positive timeMillis returns null without running block. A DeadlineExceededException
 * becomes null only when it belongs to the coroutine created here; a timeout from any other
 * coroutine, such as an enclosing one, is rethrown.
 */
suspend fun withTimeoutOrNull(timeMillis: Long, block: JsonLinesReader): Any? {
    if (timeMillis <= 0L) {
        return null
    }
    var timeoutCoroutine: DeadlineCoroutine? = null
    try {
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            val coroutine = DeadlineCoroutine(timeMillis, continuation)
            // The coroutine is captured outside the lambda so the catch below can compare it with
            // the exception's coroutine.
            timeoutCoroutine = coroutine
            runTimedCoroutine(coroutine, block)
        }
    } catch (e: DeadlineExceededException) {
        if (e.coroutine === timeoutCoroutine) {
            return null
        }
        throw e
    }
}
