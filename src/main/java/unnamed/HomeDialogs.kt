package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import com.ixratec.momo.MoMoApplication
import java.io.File
import java.util.UUID
import kotlinx.coroutines.launch

/** The update installer launcher and the notification list's date-range picker (MoMoComposeHelpers). */
@OptIn(ExperimentalMaterial3Api::class)
object HomeDialogs {

    /**
     * DialogLaunchers.rememberLauncher: opens Android's package installer for a verified update file
     * through the first commit's AppUpdateCoroutine.launchUpdateInstaller (the app's update client
     * makes the intent); its message goes to onResult, a failure to start it to onError.
     */
    @JvmStatic
    @Composable
    fun rememberLauncher(onResult: Function1<Any?, *>, onError: Function1<Any?, *>): Function2<Any?, Any?, Unit> {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val onMessage = rememberUpdatedState<(String) -> Unit> { onResult.invoke(it) }
        val onFailure = rememberUpdatedState<(String) -> Unit> { onError.invoke(it) }
        return { file, update ->
            val checker = (context.applicationContext as MoMoApplication).updateClient
            scope.launch {
                AppUpdateCoroutine().launchUpdateInstaller(context, checker, file as File, update as UpdateInfo, onMessage, onFailure)
            }
        }
    }

    /** DateRanges.rememberDateRange: the picker state starting on the saved range. */
    @JvmStatic
    @Composable
    fun rememberDateRange(start: Long, end: Long): DateRangePickerState =
        rememberDateRangePickerState(initialSelectedStartDateMillis = start, initialSelectedEndDateMillis = end)

    /** DialogKit.PickerDialog: material3 DatePickerDialog with the caller's buttons and content. */
    @JvmStatic
    @Composable
    fun pickerDialog(
        onDismiss: () -> Unit,
        confirmButton: @Composable () -> Unit,
        dismissButton: @Composable () -> Unit,
        content: @Composable () -> Unit,
    ) {
        DatePickerDialog(onDismissRequest = onDismiss, confirmButton = confirmButton, dismissButton = dismissButton) {
            content()
        }
    }

    /** DateRangeEffect kind 0: the range picker itself. */
    @JvmStatic
    @Composable
    fun rangePicker(state: DateRangePickerState) {
        DateRangePicker(state)
    }

    /**
     * ReviewEffectE kind 8: "Apply": stores the chosen days as [start, end + 1 day) and turns the
     * date filter on; without a full selection only closes the picker.
     */
    @JvmStatic
    @Composable
    fun applyDateRange(
        state: DateRangePickerState, rangeStart: MutableState<Any?>, rangeEnd: MutableState<Any?>,
        range: MutableState<Any?>, pickerOpen: MutableState<Any?>,
    ) {
        TextButton(onClick = {
            val start = state.selectedStartDateMillis
            val end = state.selectedEndDateMillis ?: start
            if (start != null && end != null) {
                rangeStart.value = start
                rangeEnd.value = end + 86400000L
                range.value = "CUSTOM"
            }
            pickerOpen.value = false
        }) { Text("Apply") }
    }

    /**
     * DialogLaunchers.ActionSheet: HomeScreen's quick-action sheet ("Quick actions"): one button per
     * counter action (UssdAction, all but CUSTOM); a choice hands a new CounterPreset to runAction
     * (the Transactions screen then starts it) and closes the sheet. Without the RUN_USSD permission
     * runAction is null and the actions are disabled.
     */
    @JvmStatic
    @Composable
    fun actionSheet(onDismiss: () -> Unit, runAction: Function1<Any?, *>?) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text("Close") } },
            title = { Text("Quick actions") },
            text = {
                Column {
                    for (action in UssdAction.values()) {
                        if (action == UssdAction.CUSTOM) continue
                        TextButton(
                            onClick = {
                                runAction?.invoke(CounterPreset(UUID.randomUUID().toString(), action))
                                onDismiss()
                            },
                            enabled = runAction != null,
                        ) { Text(action.label) }
                    }
                }
            },
        )
    }
}
