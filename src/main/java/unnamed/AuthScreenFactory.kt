package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The auth screens' notice row: the message, an optional title before it and a dismiss action.
 */
object AuthScreenFactory {
    @JvmStatic
    @Composable
    fun iconTitle(message: String, title: String?, onDismiss: Function0<*>?) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.secondaryContainer),
        ) {
            Row(Modifier.fillMaxWidth().padding(start = 14.dp, end = 4.dp, top = 6.dp, bottom = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(if (title != null) "$title: $message" else message, fontSize = 13.sp, modifier = Modifier.weight(1f))
                if (onDismiss != null) {
                    TextButton(onClick = { onDismiss.invoke() }) { Text("Dismiss") }
                }
            }
        }
    }
}
