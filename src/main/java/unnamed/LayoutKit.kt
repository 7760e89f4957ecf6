// material3's FabPosition constructor is internal; the decompiled Java passes the position as
// its Int value, so this bridge names it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("LayoutKit")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * material3 Scaffold as HomeScreen calls it (LayoutKit.ScreenScaffold): modifier, top bar, bottom
 * bar, snackbar host, floating action button, its position, container and content colors (packed
 * longs), content window insets and the content that receives the inner padding. A null slot
 * (snackbar host, floating action button, insets) takes Scaffold's default.
 *
 * Top-level functions in a file named LayoutKit (not an object), so the compose plugin gives
 * ScreenScaffold exactly one changed int for its ten values, as the Java call passes.
 */
@Composable
fun ScreenScaffold(
    modifier: Modifier,
    topBar: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit,
    snackbarHost: (@Composable () -> Unit)?,
    floatingActionButton: (@Composable () -> Unit)?,
    floatingActionButtonPosition: Int,
    containerColor: Long,
    contentColor: Long,
    contentWindowInsets: WindowInsets?,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar,
        snackbarHost = snackbarHost ?: {},
        floatingActionButton = floatingActionButton ?: {},
        floatingActionButtonPosition = FabPosition(floatingActionButtonPosition),
        containerColor = Color(containerColor.toULong()),
        contentColor = Color(contentColor.toULong()),
        contentWindowInsets = contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
        content = content,
    )
}

/**
 * SettingsRow.ColoredSurface (ScreenTopBar's header): material3 Surface in the given color; a
 * null modifier, shape or content color takes Surface's default (content color for the color).
 */
@Composable
fun ColoredSurface(
    modifier: Modifier? = null,
    shape: Shape? = null,
    color: Long,
    border: BorderStroke? = null,
    contentColor: Long? = null,
    content: @Composable () -> Unit,
) {
    val background = Color(color.toULong())
    Surface(
        modifier = modifier ?: Modifier,
        shape = shape ?: RectangleShape,
        color = background,
        contentColor = if (contentColor != null) Color(contentColor.toULong()) else contentColorFor(background),
        border = border,
        content = content,
    )
}

/**
 * ContainerComponents.Surface (the home top bar's container): material3 Surface with its eight
 * values, colors packed, elevations in dp; defaulted ones as Surface's own defaults.
 */
@Composable
fun ContainerSurface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Long,
    contentColor: Long = contentColorFor(Color(color.toULong())).value.toLong(),
    tonalElevation: Float,
    shadowElevation: Float = 0f,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) {
    androidx.compose.material3.Surface(
        modifier = modifier,
        shape = shape,
        color = Color(color.toULong()),
        contentColor = Color(contentColor.toULong()),
        tonalElevation = Dp(tonalElevation),
        shadowElevation = Dp(shadowElevation),
        border = border,
        content = content,
    )
}
