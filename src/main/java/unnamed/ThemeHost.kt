/*
 * The app's theme host: MainActivity's root body resolves whether the theme is dark (system,
 * light or dark mode) and hosts the rest of the tree here, under the material3 dark or light
 * colour scheme.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

object ThemeHost {
    @JvmStatic
    @Composable
    fun setTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
        MaterialTheme(colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme(), content = content)
    }
}
