package unnamed

import android.app.KeyguardManager
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.room.RoomRawQuery
import com.ixratec.momo.MoMoApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Bodies of the home screen's, review prompt's, update prompt's and notification list's content
 * lambdas (ReviewEffect*, FilterContent, UpdateContent, ...): each lambda class hands on to one
 * function here with the values it captured. The calculator's are in CalculatorForms.
 */
object HomeForms {

    private fun text(state: MutableState<Any?>): String = (state.value as? String) ?: ""

    internal fun ghanaTime(millis: Long): String {
        val format = SimpleDateFormat("d MMM yyyy, HH:mm", Locale.US)
        format.timeZone = TimeZone.getTimeZone("Africa/Accra")
        return format.format(Date(millis))
    }

    // ---- shared pieces

    /** A text button: the confirm and dismiss slots of the dialogs here. */
    @JvmStatic
    @Composable
    fun textButton(label: String, enabled: Boolean, onClick: () -> Unit) {
        TextButton(onClick = onClick, enabled = enabled) { Text(label) }
    }

    /** A dialog's body text. */
    @JvmStatic
    @Composable
    fun bodyText(value: String) {
        Text(value, style = MaterialTheme.typography.bodyMedium)
    }

    /** The notification bell with the count of open items as a badge (none at 0). */
    @JvmStatic
    @Composable
    fun badgeIcon(count: Int) {
        BadgedBox(badge = {
            if (count > 0) {
                Badge { Text(if (count > 99) "99+" else count.toString()) }
            }
        }) {
            Icon(Icons.Filled.Notifications, contentDescription = "Notifications")
        }
    }

    // ---- review prompt

    /** Lifecycle and lock state of the screen the review prompt sits on. */
    @JvmStatic
    @Composable
    fun rememberBalanceState(): BalanceState {
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        val state by lifecycle.currentStateFlow.collectAsState()
        val context = LocalContext.current
        val keyguard = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
        val locked = keyguard?.isKeyguardLocked ?: false
        return remember(state, locked) {
            BalanceState(state.isAtLeast(Lifecycle.State.STARTED), state.isAtLeast(Lifecycle.State.RESUMED), locked)
        }
    }

    /** ReviewEffect kind 5: the prompt may run once the screen is started and not locked. */
    @JvmStatic
    suspend fun balanceReady(balanceState: BalanceState, balanceReady: MutableState<Any?>) {
        balanceReady.value = balanceState.enabled && !balanceState.blocked
    }

    /**
     * ReviewEffectB: loads what the review prompt and the notification list show: the count of
     * pending transactions of this branch, the review threshold, the balance checks due now, the
     * signed-in user's rule key and whether its review was postponed in this boot session.
     */
    @JvmStatic
    suspend fun loadReviewState(
        canPrompt: Boolean, enabled: Boolean, application: MoMoApplication, allowReview: Boolean,
        allowPrompt: Boolean, pendingCount: MutableIntState, limitCount: MutableIntState,
        pendingItems: MutableState<Any?>, ruleKey: MutableState<Any?>, acknowledged: MutableState<Any?>,
        summaryItems: MutableState<Any?>, statusText: MutableState<Any?>, lastCheckTime: MutableLongState,
    ) {
        if (!enabled) {
            pendingCount.intValue = 0
            pendingItems.value = emptyList<Any>()
            summaryItems.value = emptyList<Any>()
            return
        }
        // The reminders follow the saved checks: the load runs again on every write to check_snapshots.
        application.database.invalidationTracker.createFlow("check_snapshots").collect {
            try {
                val identity = application.identityRepository.ensureLocalDevice()
                val scheduler = CounterRuleScheduler(application)
                val pending = if (allowReview) {
                    val query = RoomRawQuery(
                        "SELECT COUNT(*) FROM transactions WHERE businessId = ? AND branchId = ? AND status = ?"
                    ) { statement ->
                        statement.bindText(1, identity.businessId)
                        statement.bindText(2, identity.branchId)
                        statement.bindText(3, "PENDING")
                    }
                    application.database.transactionDao().count(query)
                } else 0
                val due = if (allowPrompt) withContext(Dispatchers.IO) { application.transactionRepository.dueBalanceChecks(identity, scheduler) } else emptyList<Any>()
                // The first commit's reviewUpdateState keeps the counts, the threshold, the centre's
                // reminder cards (the check types OPENING, CHECK, CLOSING of the due (type, time)
                // pairs), the signed-in user's rule key, and whether its review was
                // postponed in this boot session. The prompt keeps one count: both are the pending one.
                @Suppress("UNCHECKED_CAST")
                val user = application.permissionRepository.currentUser()
                reviewUpdateState(pending, pending, scheduler, due.map { (it as Pair<*, *>).first as String }, SessionContext(user.id, user.username), identity.actorId,
                    pendingCount, pendingCount, limitCount, pendingItems as MutableState<List<String>>, ruleKey as MutableState<String>,
                    acknowledged as MutableState<Boolean>)
                // The cloud inbox (the owner's notices) loads while the bell can show it and this
                // installation is linked to the business cloud as the owner's.
                val client = application.businessCloudClient
                if (canPrompt && client.isBaseUrlConfigured && client.localStore.read().has("ownerToken")) {
                    summaryItems.value = withContext(Dispatchers.IO) { client.loadInbox() }
                }
                statusText.value = ""
                lastCheckTime.longValue = System.currentTimeMillis()
            } catch (e: Exception) {
                statusText.value = e.message ?: "Could not load reminders."
            }
        }
    }

    /**
     * ReviewEffectC: shows the review dialog once per rule key and count when enough transactions
     * wait for review, the screen is ready and nothing blocks, suppresses or postponed it.
     */
    @JvmStatic
    suspend fun decideReviewPrompt(
        blocked: Boolean, allowReview: Boolean, promptRecord: PromptRecord,
        pendingCount: MutableIntState, limitCount: MutableIntState, acknowledged: MutableState<Any?>,
        suppressed: State<Any?>, dialogVisible: MutableState<Any?>, balanceReady: MutableState<Any?>,
        ruleKey: MutableState<Any?>,
    ) {
        val count = pendingCount.intValue
        val key = text(ruleKey)
        val ready = balanceReady.value == true && suppressed.value != true && acknowledged.value != true
        if (blocked || !allowReview || !ready || key.isEmpty() || count < limitCount.intValue) {
            return
        }
        if (promptRecord.key == key && promptRecord.timestamp >= count.toLong()) {
            return
        }
        promptRecord.key = key
        promptRecord.timestamp = count.toLong()
        dialogVisible.value = true
    }

    /** ReviewEffectF kind 1: the review dialog's text. */
    @JvmStatic
    @Composable
    fun reviewText(pendingCount: MutableIntState, limitCount: MutableIntState) {
        bodyText(
            "${pendingCount.intValue} transactions are waiting for their network result (reminder at " +
                "${limitCount.intValue}). Check them before marking them completed or cancelled."
        )
    }

    /**
     * ReviewEffectJ kind 1: opens a cloud notice: marks an unread one read in the cloud
     * (markInboxRead) and then in the list; a failure shows its message.
     */
    @JvmStatic
    fun openSummary(
        scope: CoroutineScope, errorText: MutableState<Any?>, application: MoMoApplication,
        summaryItems: MutableState<Any?>, statusText: MutableState<Any?>, item: Any?,
    ) {
        val notice = item as? InboxItem ?: return
        scope.launch {
            errorText.value = null
            try {
                if (!notice.read) {
                    withContext(Dispatchers.IO) { markInboxRead(application.businessCloudClient, notice.id) }
                }
                val items = (summaryItems.value as? List<*>).orEmpty()
                summaryItems.value = items.map { if (it == notice) notice.copy(read = true) else it }
                statusText.value = ""
            } catch (e: Exception) {
                errorText.value = e.message ?: "Could not open the notice. Please retry."
            }
        }
    }

    /**
     * FilterContent kind 0: the notification centre dialog: header with refresh, type and date
     * filters, reminder cards, the cloud notices and a close button.
     */
    @JvmStatic
    @Composable
    fun notificationCentre(
        filter: MutableState<Any?>, period: MutableState<Any?>, showsCounter: Boolean, count: Int,
        onReview: Function0<*>, dueChecks: List<*>, notices: List<*>, statusText: String?,
        onOpenChecks: Function0<*>, errorText: String?, onOpen: Function1<Any?, *>, onRefresh: Function0<*>,
        onDismiss: Function0<*>,
    ) {
        Surface(Modifier.widthIn(max = 680.dp).fillMaxWidth(), shape = MaterialTheme.shapes.large) {
            Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Row(Modifier.fillMaxWidth()) {
                    Text("Notifications", Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                    TextButton(onClick = { onRefresh.invoke() }) { Text("Refresh") }
                }
                Text("Times shown in Ghana time. Counter reminders show current work.", style = MaterialTheme.typography.bodySmall)
                chips(filter, listOf("ALL" to "All notifications", "UNREAD" to "Unread cloud", "READ" to "Read cloud",
                    "COUNTER" to "Counter reminders", "CLOUD" to "Cloud inbox"))
                chips(period, listOf("ALL" to "All dates", "TODAY" to "Today", "WEEK" to "Last 7 days"))
                Column(Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    if (showsCounter && count > 0) {
                        reminderCard("Confirm transaction results",
                            "$count records await confirmation. Check their network result before marking them completed or cancelled.",
                            "Review records", onReview)
                    }
                    if (showsCounter) {
                        for (check in dueChecks) {
                            reminderCard("Balance check due",
                                when (check) {
                                    "OPENING" -> "Record your opening actual balances."
                                    "CLOSING" -> "Record your closing actual balances."
                                    else -> "Record your scheduled actual balance check."
                                }, "Open checks", onOpenChecks)
                        }
                    }
                    // The cloud notices show in the first commit's NotificationList (its date range and
                    // detail view); opening one there marks it read through onOpen.
                    val inboxOpen = remember { mutableStateOf(false) }
                    if (notices.isNotEmpty()) {
                        val unread = notices.count { !(it as InboxItem).read }
                        reminderCard("Cloud inbox",
                            (if (notices.size == 1) "1 notice" else "${notices.size} notices") + " · $unread new",
                            "Open", { inboxOpen.value = true })
                    }
                    if (inboxOpen.value) {
                        CompositionLocalProvider(LocalNoticeOpened provides { onOpen.invoke(it) }) {
                            MoMoComposeHelpers.NotificationList(notices, ValueConverter(1), { inboxOpen.value = false }, currentComposer, 0)
                        }
                    }
                    if (!(showsCounter && (count != 0 || dueChecks.isNotEmpty())) && notices.isEmpty()) {
                        Text("You're all caught up.", style = MaterialTheme.typography.bodyMedium)
                    }
                    if (!statusText.isNullOrBlank()) {
                        Text(statusText, color = MaterialTheme.colorScheme.error)
                    }
                    if (!errorText.isNullOrBlank()) {
                        Text(errorText, color = MaterialTheme.colorScheme.error)
                    }
                }
                Button(onClick = { onDismiss.invoke() }, Modifier.fillMaxWidth()) { Text("Close") }
            }
        }
    }

    @Composable
    private fun chips(state: MutableState<Any?>, options: List<Pair<String, String>>) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for ((value, label) in options) {
                FilterChip(selected = state.value == value, onClick = { state.value = value }, label = { Text(label) })
            }
        }
    }

    @Composable
    private fun reminderCard(title: String, message: String, action: String, onClick: Function0<*>) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(title, fontWeight = FontWeight.SemiBold)
                Text(message, style = MaterialTheme.typography.bodyMedium)
                OutlinedButton(onClick = { onClick.invoke() }) { Text(action) }
            }
        }
    }

    // ---- update prompt

    /** UpdateContent: the update dialog's confirm button: downloads, verifies and installs. */
    @JvmStatic
    @Composable
    fun updateConfirm(
        scope: CoroutineScope, launcher: Function2<Any?, Any?, *>, installState: MutableState<Any?>,
        downloading: MutableState<Any?>, statusText: MutableState<Any?>, detailText: MutableState<Any?>,
        errorText: MutableState<Any?>, updateClient: AppUpdateChecker, update: UpdateInfo,
    ) {
        DisposableEffect(Unit) {
            DialogConfigKey.suppressedFlow.value = true
            onDispose { DialogConfigKey.suppressedFlow.value = false }
        }
        val busy = downloading.value == true
        TextButton(enabled = !busy, onClick = {
            scope.launch {
                errorText.value = null
                detailText.value = ""
                statusText.value = "Downloading update…"
                @Suppress("UNCHECKED_CAST")
                val task = DownloadAndVerify(updateClient, update, { file, info -> launcher.invoke(file, info) },
                    downloading as MutableState<Boolean>, installState as MutableState<DownloadProgress?>,
                    androidx.compose.runtime.mutableStateOf(null), statusText as MutableState<String?>)
                try {
                    task.run()
                } catch (e: Exception) {
                    errorText.value = e.message ?: "The update could not be downloaded. Please retry."
                    statusText.value = ""
                } finally {
                    downloading.value = false
                }
            }
        }) { Text(if (busy) "Downloading…" else "Update now") }
    }

    /** ReviewEffectE kind 6: the update dialog's text with download progress and messages. */
    @JvmStatic
    @Composable
    fun updateText(
        update: UpdateInfo, downloading: MutableState<Any?>, errorText: MutableState<Any?>,
        detailText: MutableState<Any?>, statusText: MutableState<Any?>,
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            val size = if (update.size > 0) " (%.1f MB)".format(Locale.US, update.size / 1048576.0) else ""
            Text("Version ${update.versionName}$size is available. The download is verified before it is installed.")
            if (downloading.value == true) {
                LinearProgressIndicator(Modifier.fillMaxWidth())
            }
            val status = text(statusText)
            if (status.isNotBlank()) Text(status, style = MaterialTheme.typography.bodySmall)
            val detail = text(detailText)
            if (detail.isNotBlank()) Text(detail, style = MaterialTheme.typography.bodySmall)
            val error = errorText.value as? String
            if (!error.isNullOrBlank()) Text(error, color = MaterialTheme.colorScheme.error)
        }
    }
}
