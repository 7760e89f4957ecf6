/*
 * The lambda classes that ChatScreenUtils.showMessageDialog (a Staff user's "Chat with Owner"
 * button and dialog in the home top bar) creates, written from their call sites: the saveable
 * initial states (zd1), the refresh loop its LaunchedEffect runs (tg1: the first commit's
 * AppUpdateCoroutine.refreshChatStatus), open/close (b02), the button's semantics
 * (pm0), the icon with the unread badge and the Close button (v80), the Send button (px) and the
 * restart lambda (h3).
 */
@file:JvmName("ChatDialogParts")

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** zd1: kind 26 starts the dialog's open flag (false), kind 27 the message draft (""). */
internal fun chatInitialState(kind: Int): () -> Any? = { mutableStateOf<Any?>(if (kind == 26) false else "") }

/**
 * tg1: while the composition lives, refreshes the chat every 15 seconds when the owner is at least
 * STARTED (a null owner counts as started), marking messages read while the dialog is open; a
 * failure shows in the dialog's error line only while it is open. The loop is the first commit's
 * AppUpdateCoroutine.refreshChatStatus.
 */
@Suppress("UNCHECKED_CAST")
internal fun chatRefreshLoop(
    lifecycleOwner: LifecycleOwner?,
    open: MutableState<Any?>,
    loading: MutableState<Any?>,
    client: ApiClient,
    messages: MutableState<Any?>,
    unreadCount: MutableState<Any?>,
    error: MutableState<Any?>,
): suspend CoroutineScope.() -> Unit = {
    AppUpdateCoroutine().refreshChatStatus(
        lifecycleOwner,
        open as MutableState<Boolean>,
        loading as MutableState<Boolean>,
        client,
        messages,
        unreadCount,
        error as MutableState<String?>,
    )
}

/**
 * The refresh refreshChatStatus runs on each pass: loadMessages with the loop's states (the dialog's
 * open flag, which a rise in the unread count opens, and its error line, which a refresh clears).
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun refreshChat(
    client: ApiClient,
    messages: MutableState<*>,
    open: MutableState<Boolean>,
    unreadCount: MutableState<*>,
    error: MutableState<String?>,
    markRead: Boolean,
) = loadMessages(
    client,
    messages as MutableState<Any?>,
    open as MutableState<Any?>,
    unreadCount as MutableState<Any?>,
    error as MutableState<Any?>,
    markRead,
)

/** b02: kind 3 opens the dialog, kind 4 (its dismiss) closes it. */
internal fun chatSetOpen(kind: Int, open: MutableState<Any?>): () -> Unit = { open.value = kind == 3 }

/** pm0(19): the chat button's content description. */
internal fun chatButtonSemantics(unreadCount: MutableState<Any?>): SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "Chat with Owner"
}

/** v80(14): the chat icon, badged with the unread count when there is one. */
internal fun chatIcon(unreadCount: MutableState<Any?>): @Composable () -> Unit = {
    val count = (unreadCount.value as Number).toInt()
    BadgedBox(badge = { if (count > 0) Badge { Text(count.toString()) } }) {
        Icon(Icons.Filled.Email, contentDescription = null)
    }
}

/** v80(15): the dialog's Close button. */
internal fun chatCloseButton(open: MutableState<Any?>): @Composable () -> Unit = {
    TextButton(onClick = { open.value = false }) { Text("Close") }
}

/**
 * px: the dialog's Send button. Sends the draft to the business owner through the business cloud
 * (POST /v1/device/chat/send with the device token, as the Staff account), clears the draft and
 * reloads the thread; a failure shows in the error line. Disabled while sending or for a blank
 * draft.
 */
internal fun chatSendButton(
    message: MutableState<Any?>,
    scope: CoroutineScope,
    client: ApiClient,
    open: MutableState<Any?>,
    sending: MutableState<Any?>,
    messages: MutableState<Any?>,
    unreadCount: MutableState<Any?>,
    error: MutableState<Any?>,
): @Composable () -> Unit = {
    val text = (message.value as String).trim()
    TextButton(
        onClick = {
            scope.launch {
                sending.value = true
                try {
                    sendChatMessage(client, text)
                    message.value = ""
                    loadMessages(client, messages, open, unreadCount, error, true)
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    error.value = e.message ?: "Message could not be sent."
                } finally {
                    sending.value = false
                }
            }
        },
        enabled = text.isNotEmpty() && !(sending.value as Boolean),
    ) { Text("Send") }
}

/** Posts one chat message from the signed-in Staff account to the business owner. */
suspend fun sendChatMessage(client: ApiClient, text: String): JSONObject = withContext(Dispatchers.IO) {
    val staff = client.requireStaffAccount()
    val session = client.localStore.read()
    client.executeRequest(
        "/v1/device/chat/send",
        JSONObject().put("staffId", staff.id).put("message", text),
        session.getString("deviceToken"),
    )
}

/** h3(changed, 22, ...): recomposes showMessageDialog with the same arguments. */
internal fun chatRestart(changed: Int, client: ApiClient, key: String): (Composer, Int) -> Unit = { composer, _ ->
    showMessageDialog(client, key, composer, z20.b0(changed or 1))
}

/** gz.g0: the dialog's title, "Chat with Owner" (ScreenTextLambda 9). */
internal val CHAT_TITLE: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(-1253113906, false, ScreenTextLambda(9))
