package unnamed

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * foundation-layout size modifiers (`SizeKt`) as the decompiled screens call them: Dp values come
 * as plain floats (value class), and the `$default` variants as (values..., mask), where a set bit
 * means "not given" (Dp.Unspecified for the min/max bounds).
 */
object SizeModifiers {
    /** `Modifier.fillMaxSize()` on the empty Modifier. */
    @JvmField val FILL_MAX_SIZE: Modifier = Modifier.fillMaxSize()

    /** Same element as [FILL_MAX_SIZE]. */
    @JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize()

    /** `Modifier.fillMaxWidth()` on the empty Modifier. */
    @JvmField val FILL_WIDTH: Modifier = Modifier.fillMaxWidth()

    private fun dp(value: Float, mask: Int, bit: Int): Dp = if (mask and bit != 0) Dp.Unspecified else Dp(value)

    @JvmStatic fun fillMaxSize(): Modifier = Modifier.fillMaxSize()

    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    @JvmStatic fun heightOf(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /** Used as a Spacer's size between stacked form fields: a height. */
    @JvmStatic fun padding(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    /** DispatchFunction's R8 name for `size`. */
    @JvmStatic fun o(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

    @JvmStatic fun fillMaxWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    @JvmStatic fun fillWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic fun fillFraction(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic fun fraction(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic fun fillMaxWidthFraction(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** DispatchFunction's R8 name for `fillMaxWidth(fraction)`. */
    @JvmStatic fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** `heightIn(min, max)` with its `$default` mask: bit 1 = min not given, bit 2 = max not given. */
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(dp(min, mask, 1), dp(max, mask, 2))

    /** Same as [heightIn] (WorkflowEditorLambda's name). */
    @JvmStatic fun height(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(dp(min, mask, 1), dp(max, mask, 2))

    @JvmStatic fun heightRange(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(Dp(min), Dp(max))

    /** `widthIn(min, max)` with its `$default` mask, as [heightIn]. */
    @JvmStatic fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.widthIn(dp(min, mask, 1), dp(max, mask, 2))

    /** `widthIn(max = ...)`. */
    @JvmStatic fun maxWidth(modifier: Modifier, max: Float): Modifier = modifier.widthIn(max = Dp(max))

    /**
     * `sizeIn(minWidth, minHeight, maxWidth, maxHeight)` whose maxHeight R8 dropped (always
     * default); mask bits 1, 2, 4, 8 = the four bounds not given.
     */
    @JvmStatic fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, mask: Int): Modifier =
        modifier.sizeIn(dp(minWidth, mask, 1), dp(minHeight, mask, 2), dp(maxWidth, mask, 4), Dp.Unspecified)

    @JvmStatic fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
        modifier.defaultMinSize(Dp(minWidth), Dp(minHeight))

    @JvmStatic fun wrapContentHeight(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    /** `wrapContentSize()` whose alignment and unbounded R8 dropped (Center, false). */
    @JvmStatic fun wrapContentSize(modifier: Modifier, mask: Int): Modifier = modifier.wrapContentSize()
}
