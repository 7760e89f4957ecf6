/*
 * Writes a PDF when exportKind is 0 and an Excel file otherwise to the Uri on the IO dispatcher.
 * It then shows a success toast, or an error toast using the failure message. runCatching reports
 * any failure other than cancellation instead of rethrowing it, and finally clears the progress flag in every case.
 */
package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers

private class ExportFileTask(
    private val exportKind: Int,
    private val context: Context,
    private val uri: Uri,
    private val options: PdfOptions,
    private val progress: MutableValue<Boolean>,
) {
    suspend fun export() {
        val label = if (exportKind == 0) "PDF" else "Excel"
        try {
            val outcome = runCatching {
                kotlinx.coroutines.withContext(Dispatchers.IO) {
                    if (exportKind == 0) options.writePdf(context, uri) else options.writeExcel(context, uri)
                }
                Unit
            }
            outcome.onSuccess { ShopStatus.showStatusToast(context, "$label export saved.", StatusKind.SUCCESS) }
            outcome.onFailure {
                if (it is CancellationException) throw it
                ShopStatus.showStatusToast(context, it.message ?: "Could not export $label.", StatusKind.ERROR)
            }
        } finally {
            progress.value = false
        }
    }
}
