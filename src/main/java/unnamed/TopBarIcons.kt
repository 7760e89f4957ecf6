package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * The home top bar's button contents (ThemeColors.NAV_ICON / FIRST_ACTION_ICON in the decompiled
 * bar): the back arrow and the quick-action icon.
 */
object TopBarIcons {
    @JvmField
    val NAV_ICON: @Composable RowScope.() -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }

    @JvmField
    val FIRST_ACTION_ICON: @Composable () -> Unit = { Icon(Icons.Filled.PlayArrow, contentDescription = null) }
}
