// material3's token enums (TypographyKeyTokens) are internal to material3 but public on the JVM,
// where the decompiled Java passes them; these suppressions let this bridge name that type.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Typography
import androidx.compose.material3.tokens.TypographyKeyTokens
import androidx.compose.material3.value
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * The Compose theme members of the R8-merged class the screens call `ThemeColors`: material3's
 * `LocalTypography` under each screen's name (read as `composer.consume(...)` and cast to the
 * `Typography`), a typography token's style, the compound key hash and foundation's
 * `BorderStroke(width, color)` with Dp and Color as float and long.
 */
object ThemeColors {
    @JvmField val LOCAL_TYPOGRAPHY: ProvidableCompositionLocal<Typography> = androidx.compose.material3.LocalTypography
    @JvmField val localTypography: ProvidableCompositionLocal<Typography> = androidx.compose.material3.LocalTypography
    @JvmField val LocalTypography: ProvidableCompositionLocal<Typography> = androidx.compose.material3.LocalTypography
    @JvmField val TYPOGRAPHY: ProvidableCompositionLocal<Typography> = androidx.compose.material3.LocalTypography
    @JvmField val current: ProvidableCompositionLocal<Typography> = androidx.compose.material3.LocalTypography
    @JvmField val LOCAL: ProvidableCompositionLocal<Typography> = androidx.compose.material3.LocalTypography
    @JvmField val a: ProvidableCompositionLocal<Typography> = androidx.compose.material3.LocalTypography

    /** PasswordSettingsContent's name for it (its value is cast to the Typography). */
    @JvmField val LOCAL_COLORS: ProvidableCompositionLocal<Typography> = androidx.compose.material3.LocalTypography

    /** FeedbackScreenContent's name for it (its value is cast to the Typography). */
    @JvmField val LOCAL_CONTENT_COLOR: ProvidableCompositionLocal<Typography> = androidx.compose.material3.LocalTypography

    /** PlanLabelComposable's name for it (its value is cast to the Typography). */
    @JvmField val LOCAL_HOLDER: ProvidableCompositionLocal<Typography> = androidx.compose.material3.LocalTypography

    /** The composer's compound key hash, as a layout node's key hash. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic fun currentKeyHash(composer: Composer): Int = composer.compoundKeyHash

    /** The style of a material3 typography token in the current theme (`TypographyKeyTokens.value`). */
    @JvmStatic @Composable fun resolve(token: TypographyKeyTokens): TextStyle = token.value

    /** `BorderStroke(width.dp, Color(color))`. */
    @JvmStatic fun border(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))
}
