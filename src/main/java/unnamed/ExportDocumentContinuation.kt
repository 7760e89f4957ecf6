package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExportDocumentContinuation(
    private val context: Context,
    private val uri: Uri,
    private val options: ExportTable,
    private val busyState: MutableState<Boolean>,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {

    // Case 0 exports a PDF, any other case an Excel file; the busy flag is cleared in every outcome.
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Any failure other than cancellation from the IO work is captured here instead of
            // thrown, so exactly one of the two messages below is shown.
            val result = runCatching {
                withContext(Dispatchers.IO, ReportExportContinuation(context, uri, options, null, caseIndex) as suspend CoroutineScope.() -> Any?)
            }
            if (result.isSuccess) {
                showStatusMessage(
                    context,
                    if (caseIndex == 0) "PDF export saved." else "Excel export saved.",
                    StatusLevel.SUCCESS
                )
            }
            val error = result.exceptionOrNull()
            if (error is CancellationException) throw error
            if (error != null) {
                // The exception's own message wins; the per-format fallback text is used only when
                // it is null.
                val message = error.message
                showStatusMessage(
                    context,
                    message ?: if (caseIndex == 0) "Could not export PDF." else "Could not export Excel.",
                    StatusLevel.ERROR
                )
            }
        } finally {
            // Runs even if showing a message throws, so the busy flag never stays set.
            busyState.value = false
        }
    }
}
