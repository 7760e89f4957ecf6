@file:JvmName("BalanceCheckSchedule")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.ixratec.momo.MoMoApplication

/*
 * The Settings hub's "Counter rules" dialog (SettingsUiKt's counterRulesDialog, Owner only).
 * Written new after the first commit's parts, which stay pending: SubscriptionPaywallContent
 * kind 1 (the dialog's body: the reminder card, then the schedule card, then the notice) and
 * kind 0 (its Save button). The schedule card's content is the first commit's form,
 * BalanceCheckScreenContent, built with the dialog's states as kind 1 builds it (its Done on the
 * closing time saves with the same SaveScheduleAction). The values come from
 * CounterRuleScheduler; Save is the first commit's SaveScheduleAction -> SaveReviewRules (checks
 * them, registers the branch settings: the cloud when this device is linked, then the
 * "counter_rules" preferences whose due checks the notification centre and the checks screen
 * read; then the review reminder threshold), which closes the dialog on success.
 */

/** The dialog: the reminder card, the schedule form (BalanceCheckScreenContent) in a card, the save error, Save and Cancel. */
@Composable
fun balanceCheckScheduleDialog(onDismiss: () -> Unit) {
    val app = LocalContext.current.applicationContext as MoMoApplication
    val scheduler = remember { CounterRuleScheduler(app) }
    val scope = rememberCoroutineScope()
    val enabled = remember { mutableStateOf(scheduler.prefs.getBoolean("scheduled_checks", false)) }
    val pending = remember { mutableStateOf(false) }
    val threshold = remember { mutableStateOf(scheduler.prefs.getInt("review_threshold", 5).toString()) }
    val opening = remember { mutableStateOf(scheduler.getScheduledTime("OPENING")) }
    val normal = remember { mutableStateOf(scheduler.getScheduledTime("CHECK")) }
    val closing = remember { mutableStateOf(scheduler.getScheduledTime("CLOSING")) }
    val notice = remember { mutableStateOf("") }
    val saveAction = remember(scope) {
        SaveScheduleAction(scope, app, scheduler, onDismiss, pending, notice, threshold, opening, normal, closing, enabled)
    }
    val save = { saveAction.invoke(null) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(onClick = save, enabled = !pending.value) { Text(if (pending.value) "Saving..." else "Save") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        title = { Text("Counter rules") },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text("Keep your business in view", style = MaterialTheme.typography.titleMedium)
                Text(
                    "Your bell highlights pending confirmations, missing cash-in profit and balance checks. Reminders never block transactions.",
                    style = MaterialTheme.typography.bodyMedium,
                )
                Card(Modifier.fillMaxWidth()) {
                    OutlinedTextField(
                        value = threshold.value,
                        onValueChange = { threshold.value = it },
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        enabled = !pending.value,
                        label = { Text("Remind at awaiting records (1 to 100)") },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                        singleLine = true,
                    )
                }
                Card(Modifier.fillMaxWidth()) {
                    BalanceCheckScreenContent(scope, app, scheduler, onDismiss, enabled, pending, opening, normal, closing, notice, threshold)
                        .invoke(this, currentComposer, 0)
                }
                if (notice.value.isNotBlank()) {
                    Text(notice.value, color = MaterialTheme.colorScheme.error)
                }
            }
        },
    )
}
