package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The "App data" screen (ScreenType.AppData, RouteContent case 8; the VIEW_APP_DATA permission:
 * "Inspect local business, branch, device and actor identity information."): this installation's
 * identity row and the session auto-lock delay that RouteContent hands on with it (the same long
 * the settings screen shows as Auto-lock). Below them, the backups card (BackupRunner): Settings'
 * "Backups & App Data" row opens this screen.
 */
object Channel {
    @JvmStatic
    @Composable
    fun Content(contentPadding: PaddingValues, identity: AppIdentity?, autoLockMillis: Long) {
        Column(
            Modifier.fillMaxSize().padding(contentPadding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            ScreenHeaders.header("App data", "Inspect local business, branch, device and actor identity information.", null)
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    DetailRow("Business ID", identity?.businessId ?: "")
                    DetailRow("Branch ID", identity?.branchId ?: "")
                    DetailRow("Device ID", identity?.deviceId ?: "")
                    DetailRow("Actor ID", identity?.actorId ?: "")
                    DetailRow("Created", if (identity == null) "" else formatTime(identity.createdAt))
                    DetailRow("Updated", if (identity == null) "" else formatTime(identity.updatedAt))
                }
            }
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp)) {
                    DetailRow(
                        "Auto-lock",
                        if (autoLockMillis == -1L) "Disabled" else "After " + SettingsUiKt.formatDuration(autoLockMillis) + " in the background",
                    )
                }
            }
            val context = LocalContext.current
            val scope = rememberCoroutineScope()
            BackupRunner.start(remember { BackupController(context, scope) })
        }
    }

    /** A label on the left and its value on the right. */
    @Composable
    private fun DetailRow(label: String, value: String) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(label, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(0.4f))
            Text(value, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant, modifier = Modifier.weight(0.6f))
        }
    }

    // Same pattern as the audit trail's dates: 12-hour clock with AM/PM.
    private fun formatTime(millis: Long): String =
        SimpleDateFormat("dd MMM yyyy \u2022 hh:mm a", Locale.getDefault()).format(Date(millis))
}
