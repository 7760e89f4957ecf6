package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * foundation-layout padding modifiers (`PaddingKt`) as the decompiled screens call them: Dp values
 * as plain floats; the `$default` variants as (horizontal, vertical, mask), where bit 1 = horizontal
 * not given and bit 2 = vertical not given (0.dp). Only the padding/clip members of this name are
 * here; its other members in the screens are the app's own (see MAPPINGS.md).
 */
object PaddingModifiers {
    private fun dp(value: Float, mask: Int, bit: Int): Dp = if (mask and bit != 0) Dp(0f) else Dp(value)

    /** `padding(all)`. */
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    @JvmStatic fun uniform(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** DispatchFunction's R8 name for `padding(all)`. */
    @JvmStatic fun D(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** `padding(horizontal, vertical)`. */
    @JvmStatic fun symmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))

    @JvmStatic fun paddingHV(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))

    /** `padding(horizontal, vertical)` with its `$default` mask. */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(dp(horizontal, mask, 1), dp(vertical, mask, 2))

    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(dp(horizontal, mask, 1), dp(vertical, mask, 2))

    /** `Modifier.clip(shape)`. */
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** material3 `Button(onClick, modifier, enabled, shape, colors, elevation, border, content)` as
     *  LambdaInvoker2 (its restart lambda) replays it: hands on to ButtonComponent.button. */
    @JvmStatic fun button(
        onClick: Function0<Unit>?, modifier: Modifier?, enabled: Boolean, shape: Shape?,
        colors: androidx.compose.material3.ButtonColors?, elevation: androidx.compose.material3.ButtonElevation?,
        border: androidx.compose.foundation.BorderStroke?,
        content: Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Int, Unit>?,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = ButtonComponent.button(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults)
}
