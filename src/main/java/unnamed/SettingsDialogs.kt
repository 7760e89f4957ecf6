package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ixratec.momo.MoMoApplication
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.material3.OutlinedTextField

/**
 * The settings hub's dialogs and content lambda bodies (SettingsUiKt.SettingsIconLambda1): each
 * dialog is a material3 AlertDialog closed by its dismiss callback. The dialogs of jobs whose own
 * screens are not in the build yet say what they are for and offer Close.
 */
object SettingsDialogs {

    /** The auto-lock presets, in the order formatDuration names them; -1 is "Disabled". */
    private val AUTO_LOCK_PRESETS = listOf(30_000L, 60_000L, 120_000L, 300_000L, 600_000L, 900_000L, 1_800_000L, 3_600_000L, -1L)

    @Composable
    private fun closeButton(onDismiss: () -> Unit) {
        TextButton(onClick = onDismiss) { Text("Close") }
    }

    @Composable
    private fun infoDialog(title: String, lines: List<String>, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { closeButton(onDismiss) },
            title = { Text(title) },
            text = {
                Column {
                    lines.forEach { Text(it, style = MaterialTheme.typography.bodyMedium) }
                }
            },
        )
    }

    /**
     * The update client's current finding (AppUpdateChecker.updateFlow). A found update is
     * offered as the home prompt offers it: its text and "Update now" (HomeForms.updateText and
     * updateConfirm: download, verify, then the installer through HomeDialogs.rememberLauncher).
     */
    @JvmStatic
    @Composable
    fun updateDialog(onDismiss: () -> Unit) {
        val app = LocalContext.current.applicationContext as MoMoApplication
        val checker = remember { app.updateClient }
        val update by checker.updateFlow.collectAsState()
        val found = update
        if (found != null) {
            updateNowDialog(checker, found, onDismiss)
            return
        }
        val lines = when {
            !checker.hasUpdateUrl() -> listOf("No update source is configured.")
            else -> listOf("No newer version has been found. Updates are checked automatically.")
        }
        infoDialog("App updates", lines, onDismiss)
    }

    /** The found update with the home prompt's states (MoMoComposeHelpers' update prompt) and its parts. */
    @Composable
    private fun updateNowDialog(checker: AppUpdateChecker, update: UpdateInfo, onDismiss: () -> Unit) {
        val downloading = remember { mutableStateOf<Any?>(false) }
        val statusText = remember { mutableStateOf<Any?>("") }
        val errorText = remember { mutableStateOf<Any?>(null) }
        val detailText = remember { mutableStateOf<Any?>("") }
        val installState = remember(update.versionCode) { mutableStateOf<Any?>(null) }
        val onInstallerMessage = remember { UpdateCallback(detailText, statusText, 0) }
        val onInstallerError = remember { UpdateCallback(statusText, detailText, 1) }
        val launcher = HomeDialogs.rememberLauncher(onInstallerMessage, onInstallerError)
        val scope = rememberCoroutineScope()
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                HomeForms.updateConfirm(scope, launcher, installState, downloading, statusText, detailText, errorText, checker, update)
            },
            dismissButton = { closeButton(onDismiss) },
            title = { Text("App updates") },
            text = { HomeForms.updateText(update, downloading, errorText, detailText, statusText) },
        )
    }

    /** Reviews and suggestions: the private feedback form and its Send feedback button. */
    @JvmStatic
    @Composable
    fun feedbackDialog(onDismiss: () -> Unit) {
        // FeedbackScreenContent variant 0 (the private feedback form): message, kind, sending
        // flag, star rating and status line.
        val form = remember {
            FeedbackScreenContent(
                mutableStateOf(""), mutableStateOf("REVIEW"), mutableStateOf(false), mutableStateOf(0), mutableStateOf(""), 0,
            )
        }
        val app = LocalContext.current.applicationContext as MoMoApplication
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { sendFeedbackButton(form, app.businessCloudClient) },
            dismissButton = { closeButton(onDismiss) },
            title = { Text("Reviews & suggestions") },
            text = { form.invoke(currentComposer, 0) },
        )
    }

    /**
     * Saved customer numbers of this business and branch: search, remove one, clear all
     * (ClearClientsTask). The list reloads whenever the store writes (ClientNumberStore.writeCounter).
     */
    @JvmStatic
    @Composable
    fun savedNumbersDialog(onDismiss: () -> Unit) {
        val app = LocalContext.current.applicationContext as MoMoApplication
        val store = remember { ClientNumberStore(app) }
        var query by remember { mutableStateOf("") }
        val written by ClientNumberStore.writeCounter.collectAsState()
        var clients by remember { mutableStateOf(emptyList<ClientSummary>()) }
        val scope = rememberCoroutineScope()
        LaunchedEffect(query, written) {
            clients = withContext(Dispatchers.IO) {
                val identity = app.currentIdentity()
                store.search(0, 100, query, identity.merchantId.orEmpty(), identity.branchId.orEmpty()).map { it as ClientSummary }
            }
        }
        fun clear(all: Boolean, phone: String) {
            scope.launch { withContext(Dispatchers.IO, ClearClientsTask(all, store, phone, null) as suspend CoroutineScope.() -> Any?) }
        }
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { closeButton(onDismiss) },
            dismissButton = { TextButton(onClick = { clear(true, "") }, enabled = clients.isNotEmpty()) { Text("Clear all") } },
            title = { Text("Saved numbers") },
            text = {
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    OutlinedTextField(query, { query = it }, Modifier.fillMaxWidth(), label = { Text("Search") }, singleLine = true)
                    if (clients.isEmpty()) {
                        Text("No saved numbers.", Modifier.padding(top = 8.dp))
                    }
                    clients.forEach { client ->
                        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            Column(Modifier.weight(1f)) {
                                Text(client.phone)
                                if (client.displayName.isNotBlank()) {
                                    Text(client.displayName, style = MaterialTheme.typography.bodySmall)
                                }
                            }
                            TextButton(onClick = { clear(false, client.phone) }) { Text("Remove") }
                        }
                    }
                }
            },
        )
    }

    /**
     * The signed-in user's own account, opened by the settings account card's "Edit account"
     * (TransactionReviewViewModel.editOwnAccount): a new password and its confirmation in the
     * reset-password form (ResetFormLambda kind 2), saved by "SET NEW PASSWORD" (LambdaFactory23
     * kind 15) as a self-reset; a refusal shows under the form, and the dialog closes once saved.
     */
    @JvmStatic
    @Composable
    fun ownAccountDialog(auth: TransactionReviewViewModel, user: UserAccount) {
        val open by auth.editingOwnAccount.collectAsState()
        if (!open) return
        val message = auth.state.collectAsState().value.message
        val password = remember { mutableStateOf<Any?>("") }
        val showPassword = remember { mutableStateOf<Any?>(false) }
        val confirm = remember { mutableStateOf<Any?>("") }
        val close = {
            auth.clearMessage()
            auth.editingOwnAccount.value = false
        }
        AlertDialog(
            onDismissRequest = close,
            confirmButton = {
                TextButton(onClick = { auth.changeOwnPassword(password.value as String, confirm.value as String) }) {
                    LambdaFactory23(15).invoke(this, currentComposer, 0)
                }
            },
            dismissButton = { TextButton(onClick = close) { LambdaFactory23(12).invoke(this, currentComposer, 0) } },
            title = Dialogs.EDIT_USER_DIALOG_ICON,
            text = {
                Column {
                    ResetFormLambda(user, password, showPassword, confirm, 2).invoke(currentComposer, 0)
                    if (message != null) {
                        Text(message, Modifier.padding(top = 8.dp), color = MaterialTheme.colorScheme.error)
                    }
                }
            },
        )
    }

    /** The background auto-lock delay; picking a preset hands it to onChange and closes. */
    @JvmStatic
    @Composable
    fun autoLockDialog(autoLockMillis: Long, onChange: (Long) -> Unit, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { closeButton(onDismiss) },
            title = { Text("Auto-lock") },
            text = {
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    AUTO_LOCK_PRESETS.forEach { millis ->
                        choiceRow(SettingsUiKt.formatDuration(millis), null, millis == autoLockMillis) {
                            onChange(millis)
                            onDismiss()
                        }
                    }
                }
            },
        )
    }

    @Composable
    private fun choiceRow(label: String, description: String?, selected: Boolean, onClick: () -> Unit) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = selected, onClick = onClick)
            Spacer(Modifier.width(8.dp))
            Column {
                Text(label, style = MaterialTheme.typography.bodyMedium)
                if (description != null) {
                    Text(description, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }
    }

    /** The settings tabs (Business, Counter, Account, System). */
    @JvmStatic
    @Composable
    fun segmentedTabs(tabs: List<String>, selected: Int, onSelect: (Int) -> Unit) {
        TabRow(selectedTabIndex = selected) {
            tabs.forEachIndexed { index, title ->
                Tab(selected = index == selected, onClick = { onSelect(index) }, text = { Text(title) })
            }
        }
    }

    // ---- appearance dialog

    /** ContentLambdas kind 12: theme mode and brand style choices. */
    @JvmStatic
    @Composable
    fun appearanceContent(branding: BrandMark, onThemeChange: (ThemeMode) -> Unit, themeMode: ThemeMode, onBrandingChange: (BrandMark) -> Unit) {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            Text("Theme", style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold)
            ThemeMode.values().forEach { mode -> choiceRow(mode.label, null, mode == themeMode) { onThemeChange(mode) } }
            Spacer(Modifier.height(12.dp))
            Text("Branding", style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold)
            BrandMark.values().forEach { mark -> choiceRow(mark.label, mark.description, mark == branding) { onBrandingChange(mark) } }
        }
    }

    /** DialogTitleLambda kind 9: the appearance dialog's Done button, which closes it. */
    @JvmStatic
    @Composable
    fun appearanceDone(visible: MutableState<Any?>) {
        TextButton(onClick = { visible.value = false }) { Text("Done") }
    }

    @JvmField
    val APPEARANCE_ICON: @Composable () -> Unit = { Icon(Icons.Filled.Settings, contentDescription = null) }

    @JvmField
    val APPEARANCE_TITLE: @Composable () -> Unit = { Text("Appearance") }

    // ---- other content lambdas

    /** MonitoringToggleLambda: the text button that shows or hides the Monitoring profile row. */
    @JvmStatic
    @Composable
    fun monitoringToggleLabel(expanded: MutableState<Any?>) {
        Text(if (expanded.value == true) "Hide monitoring" else "Show monitoring")
    }

    /** AccountCardLambda: the signed-in user's card with Edit account and Sign out. */
    @JvmStatic
    @Composable
    fun accountCard(user: UserAccount, onEditAccount: () -> Unit, onSignOut: () -> Unit) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(user.displayName, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
            Text("@${user.username} \u2022 ${SettingsUiKt.displayName(user.role)}", style = MaterialTheme.typography.bodySmall)
            Spacer(Modifier.height(12.dp))
            Row {
                OutlinedButton(onClick = onEditAccount) { Text("Edit account") }
                Spacer(Modifier.width(8.dp))
                TextButton(onClick = onSignOut) { Text("Sign out") }
            }
        }
    }

    /** The plain text label of SettingsUiKt's static button-label lambdas (LambdaFactory0..19). */
    @JvmStatic
    @Composable
    fun label(text: String) {
        Text(text)
    }

    /** A semantics node's position in the root as a packed Offset (x high, y low float bits). */
    @JvmStatic
    fun positionInRoot(node: SemanticsNode): Long = node.positionInRoot.packedValue
}
