package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A screen's heading: a small caption above the title, then the explanation. The three trailing
 * slots are never passed by the callers ($default bits 3-5).
 */
object ScreenHeaders {
    @JvmStatic
    @Composable
    fun header(title: String, subtitle: String?, caption: String?, extra1: Any? = null, extra2: Any? = null, extra3: Any? = null) {
        Column(Modifier.fillMaxWidth()) {
            if (caption != null) {
                Text(caption.uppercase(), fontSize = 11.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.primary)
                Spacer(Modifier.height(4.dp))
            }
            Text(title, fontSize = 24.sp, fontWeight = FontWeight.Bold)
            if (subtitle != null) {
                Spacer(Modifier.height(4.dp))
                Text(subtitle, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }
}
