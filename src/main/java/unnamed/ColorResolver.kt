// material3's ColorSchemeKeyTokens and fromToken/value are internal to material3 but public on the
// JVM, where the decompiled Java passes the tokens; these suppressions let this bridge name them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.value
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

/**
 * material3 color-scheme helpers as the decompiled material3 copies call them, Colors as packed
 * longs: `LocalColorScheme`, `ColorScheme.fromToken(token)`, `token.value` (the current scheme's
 * color), `contentColorFor(background)` and `ColorScheme.contentColorFor(background)`.
 */
object ColorResolver {
    @JvmField val LOCAL_SCHEME: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme

    @JvmStatic fun fromRole(scheme: ColorScheme, role: ColorSchemeKeyTokens): Long = scheme.fromToken(role).value.toLong()

    @JvmStatic @Composable fun colorOf(role: ColorSchemeKeyTokens): Long = role.value.value.toLong()

    @JvmStatic @Composable fun contentColorFor(backgroundColor: Long): Long =
        androidx.compose.material3.contentColorFor(Color(backgroundColor.toULong())).value.toLong()

    @JvmStatic fun contentFor(scheme: ColorScheme, backgroundColor: Long): Long =
        scheme.contentColorFor(Color(backgroundColor.toULong())).value.toLong()
}
