// The packed values of the geometry value classes are internal (@PublishedApi) in Compose; these
// suppressions let this bridge read and build them the way the decompiled Java does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Boxed Dp, DpOffset, Size, Offset, IntOffset and IntSize for the decompiled Java (ValueConverter's
 * animation vector conversions): Java can neither build these value classes nor read their
 * packed long. Each read casts its input, so a wrong type throws ClassCastException as the cast in
 * the Java did.
 */
object VectorBoxes {
    @JvmStatic fun dp(value: Float): Any = Dp(value)
    @JvmStatic fun dpValue(input: Any?): Float = (input as Dp).value

    @JvmStatic fun dpOffset(packed: Long): Any = DpOffset(packed)
    @JvmStatic fun dpOffsetPacked(input: Any?): Long = (input as DpOffset).packedValue

    @JvmStatic fun size(packed: Long): Any = Size(packed)
    @JvmStatic fun sizePacked(input: Any?): Long = (input as Size).packedValue

    @JvmStatic fun offset(packed: Long): Any = Offset(packed)
    @JvmStatic fun offsetPacked(input: Any?): Long = (input as Offset).packedValue

    @JvmStatic fun intOffset(packed: Long): Any = IntOffset(packed)
    @JvmStatic fun intOffsetPacked(input: Any?): Long = (input as IntOffset).packedValue

    @JvmStatic fun intSize(packed: Long): Any = IntSize(packed)
    @JvmStatic fun intSizePacked(input: Any?): Long = (input as IntSize).packedValue
}
