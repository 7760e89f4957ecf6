/*
 * FeedbackScreenContent's material3 pieces, Java-callable (value-class parameters stay here):
 * the kind chips, the message field, the loading bar, the star label, the chat bubbles and the
 * error line; and the feedback form's send button.
 */
@file:JvmName("FeedbackForms")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** bv.b: one feedback kind as a selectable chip labelled with the kind. */
@Composable
fun kindChip(selected: Boolean, onClick: () -> Unit, kind: String, enabled: Boolean) {
    FilterChip(selected = selected, onClick = onClick, label = { Text(kind) }, enabled = enabled)
}

/** ChangeLog.textField: the message field ("Message"), minLines..maxLines tall. */
@Composable
fun messageField(text: String, onChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, maxLines: Int, minLines: Int) {
    OutlinedTextField(
        value = text,
        onValueChange = onChange,
        modifier = modifier,
        enabled = enabled,
        label = { Text("Message") },
        maxLines = maxLines,
        minLines = minLines,
    )
}

/** ProgressComponent.show: the indeterminate loading bar. */
@Composable
fun loadingBar(modifier: Modifier) {
    LinearProgressIndicator(modifier = modifier)
}

/** ItemContentLambda: a star button's label, filled up to the chosen rating. */
@Composable
fun starLabel(stars: Int, rating: MutableState<*>) {
    val chosen = (rating.value as? Number)?.toInt() ?: 0
    Text(if (stars <= chosen) "\u2605" else "\u2606")
}

/**
 * c62.a + DispatchFunction(26): one chat message in a bubble, staff messages in another colour:
 * "sender · dd MMM yyyy • hh:mm a", the message, and under a message this device sent (direction
 * STAFF) whether it was read, delivered or only saved to the cloud - as DispatchFunction case 26
 * (pending) draws it.
 */
@Composable
fun messageBubble(message: JSONObject, staff: Boolean) {
    val colors = MaterialTheme.colorScheme
    Surface(Modifier.fillMaxWidth(), shape = MaterialTheme.shapes.medium, color = if (staff) colors.secondaryContainer else colors.primaryContainer) {
        Column(Modifier.padding(12.dp)) {
            val sent = SimpleDateFormat("dd MMM yyyy \u2022 hh:mm a", Locale.getDefault()).format(Date(message.optLong("timestamp")))
            Text(message.optString("sender_name") + " \u00b7 " + sent, style = MaterialTheme.typography.labelSmall)
            Text(message.optString("message"), style = MaterialTheme.typography.bodyMedium)
            if (message.optString("direction") == "STAFF") {
                val status = if (!message.isNull("read_at")) "Read" else if (!message.isNull("delivered_at")) "Delivered" else "Saved to cloud"
                Text(status, style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}

/** The chat's error line in the error colour. */
@Composable
fun errorLine(text: String) {
    Text(text, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
}

/**
 * SettingsRowContent case 11 (pending; its label copied): the private feedback form's (variant 0)
 * send button, "Send feedback", "Sending…" while it sends. A blank message can't be sent. The
 * kind, the rating (a REVIEW's stars, else 0) and the message go to the business cloud (POST
 * /v1/feedback, with this phone's device token once it is linked); the form's status line tells
 * the outcome and a sent message is cleared.
 */
@Composable
fun sendFeedbackButton(form: FeedbackScreenContent, client: ApiClient) {
    val scope = rememberCoroutineScope()
    val sending = form.sendingOrMessages.value == true
    val message = (form.messageText.value as String).trim()
    TextButton(
        onClick = {
            val kind = form.kindOrLoading.value as String
            val rating = if (kind == "REVIEW") (form.ratingOrError.value as Number).toInt() else 0
            scope.launch {
                form.sendingOrMessages.value = true
                form.statusOrSending.value = ""
                try {
                    withContext(Dispatchers.IO) {
                        client.executeRequest(
                            "/v1/feedback",
                            JSONObject().put("kind", kind).put("rating", rating).put("message", message),
                            client.localStore.read().optString("deviceToken"),
                        )
                    }
                    form.messageText.value = ""
                    form.statusOrSending.value = "Feedback sent. Thank you."
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    form.statusOrSending.value = e.message ?: "Feedback could not be sent."
                } finally {
                    form.sendingOrMessages.value = false
                }
            }
        },
        enabled = message.isNotEmpty() && !sending,
    ) { Text(if (sending) "Sending\u2026" else "Send feedback") }
}
