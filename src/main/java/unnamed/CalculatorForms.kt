package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Bodies of the calculator's content lambdas: HistoryRowLambda and
 * CalculatorContentContinuation hand on to one function here with the values they captured.
 */
object CalculatorForms {
    /** HistoryRowLambda: one saved calculation; a tap puts it back in the calculator. */
    @JvmStatic
    @Composable
    fun historyRow(entry: HistoryEntry, onClick: Function0<*>) {
        Column(Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(vertical = 6.dp)) {
            Text("${entry.expression} = ${entry.result}")
            if (entry.time > 0) Text(HomeForms.ghanaTime(entry.time), style = MaterialTheme.typography.bodySmall)
        }
    }

    private val keypad = listOf(
        listOf("AC", "\u232B", "%", "\u00f7"),
        listOf("7", "8", "9", "\u00d7"),
        listOf("4", "5", "6", "-"),
        listOf("1", "2", "3", "+"),
        listOf("\u00B1", "0", ".", "="),
        listOf("(", ")", "ANS"),
    )

    /**
     * CalculatorContentContinuation: the calculator dialog: the expression field, the live or
     * evaluated result, undo/redo, the keypad, "Use result" for each target the caller offers,
     * and the history: the state's, so each result shows in it at once.
     */
    @JvmStatic
    @Composable
    fun calculator(
        state: MutableState<Any?>, store: CalculatorStateStore, account: AccountCredentials, preview: String, targets: Map<*, *>, keepSelection: MutableState<Any?>, clipboard: ClipboardManager,
        editState: TextFieldValue, formattedResult: String, dismissed: MutableState<Any?>, scope: CoroutineScope,
        cloudSync: Function2<Any?, Any?, *>, onUseResult: Function2<Any?, Any?, *>, onClose: Function0<*>,
        editFocused: MutableState<Any?>, historyOpen: MutableState<Any?>,
    ) {
        val current = state.value as CalculatorState
        val history = current.history
        fun press(key: String) {
            CalculatorUi.handleKeyPress(state, store, account, key)
            if (key == "=" && (state.value as CalculatorState).evaluated) {
                @Suppress("UNCHECKED_CAST")
                scope.launch(block = cloudSync as suspend CoroutineScope.() -> Unit)
            }
        }
        Surface(Modifier.widthIn(max = 520.dp).fillMaxWidth(), shape = MaterialTheme.shapes.large) {
            Column(Modifier.padding(18.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                Row(Modifier.fillMaxWidth()) {
                    Text("Calculator", Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                    TextButton(onClick = { dismissed.value = true; onClose.invoke() }) { Text("Close") }
                }
                OutlinedTextField(
                    value = editState,
                    onValueChange = { CalculatorUi.handleInputEdit(keepSelection, state, store, account, it) },
                    modifier = Modifier.fillMaxWidth().onFocusChanged {
                        editFocused.value = it.isFocused
                        keepSelection.value = it.isFocused
                    },
                    singleLine = true,
                    label = { Text("Calculation") },
                )
                Text("= $formattedResult", fontSize = 24.sp, fontWeight = FontWeight.SemiBold)
                if (current.error.isNotBlank()) {
                    Text(current.error, color = MaterialTheme.colorScheme.error)
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedButton(enabled = current.undo.isNotEmpty(), onClick = {
                        val previous = current.undo.last() as CalculatorExpression
                        CalculatorUi.publishState(store, account, state, CalculatorState.`copy$default`(current, previous, "", "", false,
                            current.undo.dropLast(1), current.redo + current.expression, null, 64))
                    }) { Text("Undo") }
                    OutlinedButton(enabled = current.redo.isNotEmpty(), onClick = {
                        val next = current.redo.last() as CalculatorExpression
                        CalculatorUi.publishState(store, account, state, CalculatorState.`copy$default`(current, next, "", "", false,
                            current.undo + current.expression, current.redo.dropLast(1), null, 64))
                    }) { Text("Redo") }
                    OutlinedButton(enabled = preview.isNotBlank(), onClick = {
                        clipboard.setText(AnnotatedString(preview))
                    }) { Text("Copy") }
                }
                for (row in keypad) {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        for (key in row) {
                            Button(onClick = { press(key) }, Modifier.weight(1f).heightIn(min = 44.dp),
                                contentPadding = PaddingValues(0.dp)) { Text(key) }
                        }
                    }
                }
                for ((key, label) in targets) {
                    Button(enabled = preview.isNotBlank(), onClick = {
                        dismissed.value = true
                        onUseResult.invoke(key, preview)
                        onClose.invoke()
                    }, modifier = Modifier.fillMaxWidth()) { Text("Use result for $label") }
                }
                TextButton(onClick = { historyOpen.value = historyOpen.value != true }) {
                    Text(if (historyOpen.value == true) "Hide history" else "History (${history.size})")
                }
                if (historyOpen.value == true) {
                    if (history.isEmpty()) Text("No calculations yet.", style = MaterialTheme.typography.bodySmall)
                    for (item in history.asReversed()) {
                        val entry = item as HistoryEntry
                        CalculatorUi.HistoryRow(entry, {
                            CalculatorUi.publishState(store, account, state, (state.value as CalculatorState).restoreEntry(entry))
                        }, currentComposer, 0)
                    }
                }
                Spacer(Modifier.height(4.dp))
            }
        }
    }
}
