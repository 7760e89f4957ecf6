package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgeDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The Compose calls SettingsUiKt's inlined library copies hand on to, where the real one can't be
 * called from Java: material3 Badge (Colors as packed longs), foundation Box with an alignment,
 * and Modifier.clickable with its defaults.
 */
object SettingsUiBridges {
    /** material3 `Badge(modifier, containerColor, contentColor, content)`; the colours default to the theme's badge colours. */
    @JvmStatic
    @Composable
    fun badge(
        modifier: Modifier = Modifier,
        containerColor: Long = BadgeDefaults.containerColor.value.toLong(),
        contentColor: Long = contentColorFor(Color(containerColor.toULong())).value.toLong(),
        content: (@Composable RowScope.() -> Unit)? = null,
    ) {
        Badge(modifier, Color(containerColor.toULong()), Color(contentColor.toULong()), content)
    }

    /** foundation `Box(modifier, contentAlignment)`; the alignment defaults to top-start. */
    @JvmStatic
    @Composable
    fun alignedBox(modifier: Modifier, alignment: Alignment = Alignment.TopStart, content: @Composable BoxScope.() -> Unit) {
        Box(modifier, alignment) { content() }
    }

    /**
     * `modifier.clickable(onClick = onClick)` in the R8 shape (modifier, enabled, onClickLabel, onClick,
     * mask): mask bits 1, 2 and 4 leave enabled, the label and the role to their defaults.
     */
    @JvmStatic
    fun clickableSimple(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            onClick = onClick,
        )
}
