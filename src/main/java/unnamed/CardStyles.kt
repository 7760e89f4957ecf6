@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.tokens.FilledCardTokens
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

/**
 * material3 card styling as the decompiled screens call it: Color and Dp values come as packed
 * longs and floats. colors(container, composer) is CardDefaults.cardColors(containerColor = ...),
 * called through its JVM form (a composable: Composer, $changed, $default); elevation(default,
 * mask) is CardDefaults.cardElevation(defaultElevation = ...) with the other levels left to the
 * filled-card defaults (mask bits 1-5 = not given); border(width, color) is BorderStroke.
 */
object CardStyles {
    // CardDefaults.cardColors-ro_MJ88(containerColor, contentColor, disabledContainerColor,
    // disabledContentColor) + (Composer, $changed, $default).
    private val CARD_COLORS: MethodHandle = MethodHandles.publicLookup().findVirtual(
        CardDefaults::class.java, "cardColors-ro_MJ88",
        MethodType.methodType(
            CardColors::class.java, java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE,
            java.lang.Long.TYPE, Composer::class.java, Integer.TYPE, Integer.TYPE,
        ),
    )

    /** cardColors(containerColor = color); contentColor and the disabled colours default (mask 14). */
    @JvmStatic fun colors(containerColor: Long, composer: Composer): CardColors =
        CARD_COLORS.invoke(CardDefaults, containerColor, 0L, 0L, 0L, composer, 0, 14) as CardColors

    @JvmStatic fun border(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))

    /** cardElevation(defaultElevation, pressed, focused, hovered, dragged, disabled) given only the first ones the mask leaves. */
    @JvmStatic fun elevation(defaultElevation: Float, mask: Int): CardElevation {
        fun level(bit: Int, given: Float, default: Dp): Dp = if (mask and bit != 0) default else Dp(given)
        return CardElevation(
            defaultElevation = level(1, defaultElevation, FilledCardTokens.ContainerElevation),
            pressedElevation = if (mask and 2 != 0) FilledCardTokens.PressedContainerElevation else Dp(defaultElevation),
            focusedElevation = if (mask and 4 != 0) FilledCardTokens.FocusContainerElevation else Dp(defaultElevation),
            hoveredElevation = if (mask and 8 != 0) FilledCardTokens.HoverContainerElevation else Dp(defaultElevation),
            draggedElevation = if (mask and 16 != 0) FilledCardTokens.DraggedContainerElevation else Dp(defaultElevation),
            disabledElevation = if (mask and 32 != 0) FilledCardTokens.DisabledContainerElevation else Dp(defaultElevation),
        )
    }
}
