package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ixratec.momo.MoMoApplication
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch

/**
 * J: the Owner's Transaction amount alerts (Settings): the branch's amount range for Owner
 * notifications, read from and saved to the business cloud (ApiClient.syncAmountAlerts).
 */
object AmountAlertsDialog {
    @JvmStatic
    @Composable
    fun amountAlertsDialog(onDismiss: () -> Unit) {
        val client = (LocalContext.current.applicationContext as MoMoApplication).businessCloudClient
        val scope = rememberCoroutineScope()
        var enabled by remember { mutableStateOf(false) }
        var minimum by remember { mutableStateOf("") }
        var maximum by remember { mutableStateOf("") }
        var message by remember { mutableStateOf("") }
        var busy by remember { mutableStateOf(false) }
        LaunchedEffect(client) {
            // The saved range, when the branch has one; otherwise the fields start empty.
            val settings = runCatching { client.fetchSettings() }.getOrNull() ?: return@LaunchedEffect
            enabled = settings.optBoolean("amountAlertEnabled")
            if (settings.has("amountAlertMinMinor")) minimum = ghs(settings.getLong("amountAlertMinMinor"))
            if (settings.has("amountAlertMaxMinor")) maximum = ghs(settings.getLong("amountAlertMaxMinor"))
        }
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text("Transaction amount alerts") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("Choose a branch amount range for Owner notifications.", style = MaterialTheme.typography.bodyMedium)
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Switch(checked = enabled, onCheckedChange = { enabled = it })
                        Text("Notify the Owner")
                    }
                    OutlinedTextField(minimum, { minimum = it }, label = { Text("Minimum amount (GHS)") }, singleLine = true)
                    OutlinedTextField(maximum, { maximum = it }, label = { Text("Maximum amount (GHS)") }, singleLine = true)
                    if (message.isNotEmpty()) Text(message, color = MaterialTheme.colorScheme.error)
                }
            },
            confirmButton = {
                TextButton(enabled = !busy, onClick = {
                    val min = AmountFormatter.parseMinor(minimum)
                    val max = AmountFormatter.parseMinor(maximum)
                    if (min == null || max == null) {
                        message = "Enter the minimum and maximum amounts."
                        return@TextButton
                    }
                    busy = true
                    scope.launch {
                        try {
                            client.syncAmountAlerts(enabled, min, max)
                            onDismiss()
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            message = e.message ?: "Cloud request failed. Check the connection and setup, then retry."
                        } finally {
                            busy = false
                        }
                    }
                }) { Text("Save") }
            },
            dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        )
    }

    private fun ghs(minor: Long): String = String.format(Locale.US, "%d.%02d", minor / 100, minor % 100)
}
