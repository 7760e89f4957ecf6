@file:JvmName("CounterForms")

package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.ixratec.momo.MoMoApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The counter screen's (UssdCounterKt.showCounterScreen) pieces that need Kotlin: values of
 * Kotlin-only types (Dp padding, keyboard options, IntSize), the material3 fields and dialogs its
 * lambdas draw, and its coroutine blocks (preset handling and the USSD launch). The Java lambdas
 * in UssdCounterKt hand on to these.
 */

/** PaddingValues(start, top, end, bottom) in dp (showActionCard's content padding). */
fun contentPadding(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** Keyboard options by the Compose codes the counter's fields use: type 9 Decimal / 4 Phone, ime 6 Next / 7 Done. */
fun keyboardOptions(keyboardType: Int, imeAction: Int): KeyboardOptions = KeyboardOptions(
    keyboardType = when (keyboardType) {
        3 -> KeyboardType.Number
        4 -> KeyboardType.Phone
        9 -> KeyboardType.Decimal
        else -> KeyboardType.Text
    },
    imeAction = when (imeAction) {
        6 -> ImeAction.Next
        7 -> ImeAction.Done
        else -> ImeAction.Default
    },
)

/** The height / width of a boxed IntSize (onSizeChanged's value). */
fun sizeHeight(size: Any?): Int = (size as IntSize).height

fun sizeWidth(size: Any?): Int = (size as IntSize).width

/** Rewrites a matched phone phrase to "enter phone number", or "phone number" when no "enter" leads it. */
fun phoneRewrite(): (MatchResult) -> CharSequence = { match ->
    if (match.value.startsWith("enter")) "enter phone number" else "phone number"
}

/** The counter's outlined single-line text field (amount and phone). */
@Composable
fun outlinedField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    textStyle: TextStyle,
    label: @Composable () -> Unit,
    placeholder: @Composable () -> Unit,
    trailingIcon: (@Composable () -> Unit)?,
    isError: Boolean,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    shape: Shape,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        textStyle = textStyle,
        label = label,
        placeholder = placeholder,
        trailingIcon = trailingIcon,
        isError = isError,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        shape = shape,
    )
}

/** A popup under the field: offsetY pixels below its top, not taking focus from the field. */
@Composable
fun dropdown(offsetY: Int, onDismiss: () -> Unit, focusable: Boolean, content: @Composable () -> Unit) {
    Popup(
        alignment = Alignment.TopStart,
        offset = IntOffset(0, offsetY),
        onDismissRequest = onDismiss,
        properties = PopupProperties(focusable = focusable),
        content = content,
    )
}

/** The saved numbers matching the typed prefix; picking one hands it to onPick. */
@Composable
fun suggestionList(suggestions: List<*>, widthPx: Int, onPick: (String) -> Unit) {
    val width = with(LocalDensity.current) { widthPx.toDp() }
    Card(Modifier.width(width)) {
        Column {
            for (number in suggestions) {
                TextButton(onClick = { onPick(number.toString()) }, modifier = Modifier.fillMaxWidth()) {
                    Text(number.toString())
                }
            }
        }
    }
}

/** Icon and title of a counter action card. */
@Composable
fun actionCardTitle(iconRes: Int, title: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(20.dp))
        Spacer(Modifier.width(8.dp))
        Text(title)
    }
}

/** The automation card: whether USSD automation is on, and the SIM the selected network dials on. */
@Composable
fun automationCard(enabled: Boolean, sim: SimRoute, network: MobileNetwork) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text("USSD Automation access", style = MaterialTheme.typography.titleSmall)
        Text(if (enabled) "On" else "Off", style = MaterialTheme.typography.bodyMedium)
        Text(network.label + " \u2022 " + sim.displayName, style = MaterialTheme.typography.bodySmall)
    }
}

/** An error mark for a field's trailing slot. */
@Composable
fun errorIcon() {
    Icon(Icons.Filled.Warning, contentDescription = null, tint = MaterialTheme.colorScheme.error)
}

/** A dialog's text button with a shared label. */
@Composable
fun dialogButton(onClick: () -> Unit, label: @Composable RowScope.() -> Unit) {
    TextButton(onClick = onClick, content = label)
}

/** The amount warning dialog's text. */
@Composable
fun warningText(warning: WarningState) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text("Amount reached the configured warning limit. Verify before continuing.")
        Text("GHS " + CurrencyUtils.centsToDecimalString(warning.amountMinor) + " \u2022 limit GHS " + CurrencyUtils.centsToDecimalString(warning.limit))
    }
}

/**
 * The transaction form: network, amount field, recipient field with its saved-number
 * suggestions, undo/redo of the recipient, and the last session status.
 */
@Composable
fun transactionForm(
    amount: MutableState<Any?>,
    phone: MutableState<Any?>,
    undoHistory: MutableState<Any?>,
    redoHistory: MutableState<Any?>,
    amountError: MutableState<Any?>,
    phoneError: MutableState<Any?>,
    sessionStatus: MutableState<Any?>,
    focusManager: FocusManager,
    launching: MutableState<Any?>,
    focusTarget: FocusRequester,
    networkKey: MutableState<Any?>,
    suggestions: List<*>,
    phoneFocused: MutableState<Any?>,
    network: MobileNetwork,
) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (option in MobileNetwork.values()) {
                FilterChip(
                    selected = option == network,
                    onClick = { networkKey.value = option.code },
                    label = { Text(option.label) },
                )
            }
        }
        UssdCounterKt.showOperatorField(amount, amountError, launching, focusTarget, Modifier, currentComposer)
        (amountError.value as String?)?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
        UssdCounterKt.showRecipientField(
            focusTarget, focusManager, phone, undoHistory, redoHistory, phoneError, amountError, sessionStatus,
            suggestions, phoneFocused, launching, Modifier, currentComposer,
        )
        (phoneError.value as String?)?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
        val undo = undoHistory.value as List<*>
        val redo = redoHistory.value as List<*>
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(enabled = undo.isNotEmpty(), onClick = {
                redoHistory.value = redo + phone.value
                phone.value = undo.last()
                undoHistory.value = undo.dropLast(1)
            }) { Text("Undo") }
            TextButton(enabled = redo.isNotEmpty(), onClick = {
                undoHistory.value = undo + phone.value
                phone.value = redo.last()
                redoHistory.value = redo.dropLast(1)
            }) { Text("Redo") }
            TextButton(enabled = (phone.value as String).isNotEmpty(), onClick = {
                UssdCounterKt.setInputValue(phone, undoHistory, redoHistory, "")
            }) { Text("Clear") }
        }
        (sessionStatus.value as String?)?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
    }
}

/**
 * The "Voucher / token" dialog: the withdrawal details each network's menu asks for (Telecel
 * voucher, MTN token, AT coupon with customer ID); CONTINUE hands the built plan to onSubmit. The
 * title, the code field's label and the ID types per network are those of the first commit's
 * withdrawal form (TransactionUiUtils.TransferFormScreen, whose body lambdas are lost: its title
 * and code label are PaymentMethodLabel's).
 */
@Composable
fun voucherTokenDialog(onDismiss: () -> Unit, onSubmit: (UssdPlan) -> Unit, network: MobileNetwork, amount: String) {
    val code = remember { mutableStateOf("") }
    val idType = remember { mutableStateOf("") }
    val idNumber = remember { mutableStateOf("") }
    val customerPhone = remember { mutableStateOf("") }
    val customerName = remember { mutableStateOf("") }
    val lastFour = remember { mutableStateOf("") }
    val amountText = remember { mutableStateOf(amount) }
    val error = remember { mutableStateOf<String?>(null) }
    val idTypes = if (network == MobileNetwork.AT) {
        listOf("1" to "Voter ID", "2" to "Driver License", "3" to "NHIS", "4" to "National ID", "5" to "Student ID", "6" to "Work ID", "7" to "Lost ID Receipt")
    } else {
        listOf("1" to "National ID Card", "2" to "Passport", "3" to "Driving License", "4" to "NHIS", "5" to "Voter ID")
    }
    @Composable
    fun field(state: MutableState<String>, label: @Composable () -> Unit) {
        OutlinedTextField(value = state.value, onValueChange = { state.value = it; error.value = null }, label = label, singleLine = true)
    }
    @Composable
    fun field(state: MutableState<String>, label: String) = field(state) { Text(label) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { PaymentMethodLabel(network, 1).invoke(currentComposer, 0) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                field(code) { PaymentMethodLabel(network, 0).invoke(currentComposer, 0) }
                when (network) {
                    MobileNetwork.TELECEL -> {
                        field(lastFour, "Requester's last 4 phone digits")
                        field(amountText, "Amount (GHS)")
                    }
                    MobileNetwork.MTN, MobileNetwork.AT -> {
                        if (network == MobileNetwork.AT) {
                            field(customerPhone, "Customer mobile number")
                            field(customerName, "Customer name")
                        }
                        for ((key, label) in idTypes) {
                            FilterChip(selected = idType.value == key, onClick = { idType.value = key; error.value = null }, label = { Text(label) })
                        }
                        field(idNumber, "ID number")
                    }
                }
                error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        },
        confirmButton = {
            // The first commit's submit step (TransactionUiUtils.submitTransfer) builds the plan for
            // the network, clears the entered details and shows a failure's message.
            TextButton(onClick = {
                TransactionUiUtils.submitTransfer(onSubmit, code, idType, idNumber, customerPhone, customerName, lastFour, error, network, amountText.value)
            }) { Text("CONTINUE") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
    )
}

/**
 * The "Custom USSD" dialog: off unless custom USSD is enabled; the disclaimer until it is
 * accepted; then the saved workflows (UssdStore), one button each, handing the chosen workflow to
 * onSubmit (the counter's UssdRunWorkflow builds its codes with the form's amount and number and
 * runs it), with its menu below: Edit workflow, Share workflow, and Move up / Move down, which
 * reorder the list (UssdStore.moveId); "New workflow" and Edit workflow open workflowEditorDialog,
 * "Import workflow" takes a shared export text (ActionHandler2's import kind; onError, the
 * counter's message callback, then says "Workflow imported.").
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun customUssdDialog(
    store: UssdStore,
    onDismiss: () -> Unit,
    onSubmit: (UssdEntry) -> Unit,
    onError: (String) -> Unit,
    enabled: Boolean,
    consent: Boolean,
    onConsent: (Boolean) -> Unit,
) {
    val entries = remember(store) { mutableStateOf<Any?>(store.loadEntries()) }
    val creating = remember { mutableStateOf(false) }
    val editing = remember { mutableStateOf<UssdEntry?>(null) }
    val importing = remember { mutableStateOf<Any?>(false) }
    val importText = remember { mutableStateOf<Any?>("") }
    val importError = remember { mutableStateOf<Any?>(null) }
    val context = LocalContext.current
    if (creating.value || editing.value != null) {
        workflowEditorDialog(editing.value, onSave = { entry ->
            store.saveEntry(entry)
            entries.value = store.loadEntries()
            creating.value = false
            editing.value = null
        }, onDismiss = {
            creating.value = false
            editing.value = null
        })
        return
    }
    val active = enabled && consent
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(if (consent || !enabled) "Custom USSD" else "Custom USSD disclaimer") },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                when {
                    !enabled -> Text("Custom USSD is off.")
                    !consent -> Text("Custom workflows can submit any configured replies. Run only workflows you trust.")
                    importing.value == true -> {
                        OutlinedTextField(value = importText.value as String, onValueChange = { importText.value = it; importError.value = null },
                            modifier = Modifier.fillMaxWidth(), label = { Text("Export text") }, minLines = 3)
                        (importError.value as String?)?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                    }
                    (entries.value as List<*>).isEmpty() -> Text("No custom workflows saved.")
                    else -> (entries.value as List<*>).forEachIndexed { index, item ->
                        val entry = item as UssdEntry
                        fun move(direction: Int) {
                            store.moveId(entry.id, direction)
                            entries.value = store.loadEntries()
                        }
                        TextButton(onClick = { onSubmit(entry) }, modifier = Modifier.fillMaxWidth()) { Text(entry.name) }
                        // The workflow's menu actions, labelled by the first commit's WorkflowMenuAction 0-3.
                        FlowRow {
                            TextButton(onClick = { editing.value = entry }) { WorkflowMenuAction(0).invoke(currentComposer, 0) }
                            TextButton(onClick = {
                                val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, UssdStore.toExportText(entry))
                                context.startActivity(Intent.createChooser(share, "Share workflow").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                            }) { WorkflowMenuAction(1).invoke(currentComposer, 0) }
                            TextButton(enabled = index > 0, onClick = { move(-1) }) { WorkflowMenuAction(2).invoke(currentComposer, 0) }
                            TextButton(enabled = index < (entries.value as List<*>).lastIndex, onClick = { move(1) }) {
                                WorkflowMenuAction(3).invoke(currentComposer, 0)
                            }
                        }
                    }
                }
            }
        },
        confirmButton = {
            if (enabled && !consent) {
                TextButton(onClick = { onConsent(true) }) { Text("I UNDERSTAND \u2014 CONTINUE") }
            } else if (active && importing.value == true) {
                TextButton(onClick = { ActionHandler2(store, importText, onError, entries, importing, importError).invoke() }) { Text("Import workflow") }
            } else if (active) {
                Row {
                    TextButton(onClick = { importing.value = true }) { Text("Import workflow") }
                    TextButton(onClick = { creating.value = true }) { Text("New workflow") }
                }
            }
        },
        dismissButton = {
            if (importing.value == true) {
                TextButton(onClick = { importing.value = false }) { Text("Cancel") }
            } else {
                TextButton(onClick = onDismiss) { Text("Close") }
            }
        },
    )
}

/**
 * The workflow editor ("New workflow" for null, else "Edit workflow"): name, SIM, run mode and the
 * code, with buttons putting the counter's values (<phoneNumber>, <amount>) in at the cursor, the
 * risk note and the format guide. "Save workflow" (name and code filled) hands the workflow, id,
 * trust and sensitivity kept, to onSave once EntryValidator passes it; else the reason shows.
 */
@Composable
fun workflowEditorDialog(workflow: UssdEntry?, onSave: (UssdEntry) -> Unit, onDismiss: () -> Unit) {
    val name = remember { mutableStateOf(workflow?.name ?: "") }
    val code = remember { mutableStateOf(TextFieldValue(workflow?.steps ?: "")) }
    val mode = remember { mutableStateOf(workflow?.mode ?: UssdMode.STEP_BY_STEP) }
    val sim = remember { mutableStateOf(workflow?.sim ?: SimRoute.NOT_SET) }
    val showGuide = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val stepByStep = mode.value == UssdMode.STEP_BY_STEP
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(if (workflow == null) "New workflow" else "Edit workflow") },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                OutlinedTextField(value = name.value, onValueChange = { name.value = it; error.value = null }, modifier = Modifier.fillMaxWidth(),
                    label = { Text("Workflow name") }, placeholder = { Text("My counter shortcut") }, singleLine = true)
                Text("SIM", style = MaterialTheme.typography.labelLarge)
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (slot in listOf(SimRoute.SIM1, SimRoute.SIM2)) {
                        FilterChip(selected = sim.value == slot, onClick = { sim.value = slot }, label = { Text(slot.displayName) }, modifier = Modifier.weight(1f))
                    }
                }
                Text("Run mode", style = MaterialTheme.typography.labelLarge)
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (option in UssdMode.values()) {
                        FilterChip(selected = mode.value == option, onClick = { mode.value = option }, modifier = Modifier.weight(1f),
                            label = { Text(if (option == UssdMode.STEP_BY_STEP) "Step by step" else "Single code") })
                    }
                }
                OutlinedTextField(value = code.value, onValueChange = { code.value = it; error.value = null }, modifier = Modifier.fillMaxWidth(),
                    label = { Text(if (stepByStep) "Code and replies" else "USSD code") },
                    placeholder = { Text(if (stepByStep) "*110#,1,<phoneNumber>,<amount>" else "*123*<phoneNumber>#") }, minLines = 2, maxLines = 4)
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (token in listOf(UssdBuilder.PHONE_NUMBER, UssdBuilder.AMOUNT)) {
                        OutlinedButton(onClick = { code.value = insertToken(code.value, token) }, modifier = Modifier.weight(1f)) { Text(token) }
                    }
                }
                Text("Custom codes are not validated. They may move money or submit credentials. You are responsible for every reply. Codes are saved locally and recorded in audit history; avoid including secrets.",
                    style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.error)
                TextButton(onClick = { showGuide.value = !showGuide.value }) { Text(if (showGuide.value) "Hide format guide" else "Show format guide") }
                if (showGuide.value) {
                    Text("Guided: *110#,1,<phoneNumber>,<amount>\nDirect: *123*<phoneNumber>#\n\nExamples explain the format; verify your provider's actual menu. Phone and amount values come from Transact. Automation stops when a prompt or reply control cannot be identified safely.")
                }
                error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        },
        confirmButton = {
            Button(onClick = {
                val entry = UssdEntry(workflow?.id ?: "", name.value, code.value.text, mode.value, sim.value,
                    workflow?.trust ?: RecordOrigin.USER_CREATED, workflow?.sensitive ?: false)
                val problem = EntryValidator.validate(entry)
                if (problem != null) error.value = problem else onSave(entry)
            }, enabled = name.value.isNotBlank() && code.value.text.isNotBlank()) { Text("Save workflow") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
    )
}

/** The field's text with token in place of the selection (at the cursor), the cursor after it. */
fun insertToken(value: TextFieldValue, token: String): TextFieldValue {
    val start = value.selection.min
    val text = value.text.substring(0, start) + token + value.text.substring(value.selection.max)
    return TextFieldValue(text, TextRange(start + token.length))
}

/** Opens Android's accessibility settings from any context. */
fun openAccessibilitySettings(context: Context) {
    context.startActivity(Intent("android.settings.ACCESSIBILITY_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/**
 * The preset effect (keyed on the preset id): a newly chosen quick action clears the form and
 * becomes the pending preset (presetKey), unless it was handled already.
 */
fun presetEffect(
    preset: CounterPreset?,
    handledPreset: MutableState<Any?>,
    amount: MutableState<Any?>,
    phone: MutableState<Any?>,
    undoHistory: MutableState<Any?>,
    redoHistory: MutableState<Any?>,
    sessionStatus: MutableState<Any?>,
    presetKey: MutableState<Any?>,
): suspend CoroutineScope.() -> Unit = {
    if (preset != null && handledPreset.value != preset.id) {
        amount.value = ""
        phone.value = ""
        undoHistory.value = emptyList<String>()
        redoHistory.value = emptyList<String>()
        sessionStatus.value = null
        presetKey.value = preset.id
    }
}

/**
 * The preset run effect: once the pending preset is in place it is marked handled and reported
 * (onPresetHandled); an action without inputs runs at once, one with inputs waits for the agent
 * with the focus on the form.
 */
fun presetRunEffect(
    preset: CounterPreset?,
    network: MobileNetwork,
    onPresetHandled: () -> Unit,
    presetKey: MutableState<Any?>,
    handledPreset: MutableState<Any?>,
    run: () -> Unit,
    focusTarget: FocusRequester,
): suspend CoroutineScope.() -> Unit = {
    if (preset != null && presetKey.value == preset.id && handledPreset.value != preset.id) {
        handledPreset.value = preset.id
        onPresetHandled()
        if (preset.action.needsAmount || preset.action.needsRecipient) {
            try {
                focusTarget.requestFocus()
            } catch (e: IllegalStateException) {
                // The form is not laid out yet: the agent taps the field.
            }
        } else {
            run()
        }
    }
}

/**
 * Runs a checked counter request: records the attempt first (onResult = the repository's
 * prepareUssdAttempt, giving the local attempt id), remembers the customer number, then starts
 * the USSD session; the outcome goes to the session status. launching is cleared at the end.
 */
fun launchRequest(
    context: Context,
    request: UssdRequest,
    onResult: Any,
    savedNumbers: ClientNumberStore,
    sessionStatus: MutableState<Any?>,
    launching: MutableState<Any?>,
): suspend CoroutineScope.() -> Unit = {
    try {
        val input = request.input
        var transactionId: Long? = null
        if (input != null) {
            @Suppress("UNCHECKED_CAST")
            val record = onResult as suspend (RequestData) -> Any?
            transactionId = record(input) as Long?
            if (input.recipient.isNotBlank()) {
                withContext(Dispatchers.IO) { ClientNumberStore.recordUse(savedNumbers, input.recipient) }
            }
        }
        val result = UssdSessions.startUssdSession(
            context, request.action, request.network, request.plan, request.sim,
            input?.amountMinor ?: 0L, input?.recipient ?: "", transactionId,
        )
        when (result) {
            is UssdFailure -> {
                UssdCounterKt.showError(context, result.message)
                sessionStatus.value = result.message
            }
            UssdStarted -> sessionStatus.value = request.plan.handoffMessage
        }
        // The dial returned: the recorded attempt is marked failed or waits for its review.
        if (transactionId != null) (context.applicationContext as MoMoApplication).transactionRepository.dialReturned(transactionId, result)
    } catch (e: IllegalArgumentException) {
        UssdCounterKt.showError(context, e.message ?: "Unable to start the USSD request.")
    } finally {
        launching.value = false
    }
}

/** Moves the focus to requester's field (FocusRequester.requestFocus() is Kotlin-only in Compose 1.8). */
fun requestFocus(requester: FocusRequester) {
    requester.requestFocus()
}
