/*
 * Downloads an update on the IO dispatcher while mirroring progress into Compose state, then hands
 * the file to the installer. The states are written in order: downloading flag and cleared
 * progress first, progress on each callback, then the resulting file, then the status message just
 * before installing.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadAndVerify(
    private val updateChecker: AppUpdateChecker,
    private val target: UpdateInfo,
    private val installer: (File, UpdateInfo) -> Unit,
    private val isDownloading: MutableState<Boolean>,
    private val downloadedFile: MutableState<DownloadProgress?>,
    private val fileState: MutableState<File?>,
    private val statusMessage: MutableState<String?>
) {
    suspend fun run() {
        isDownloading.value = true
        // Clears progress left from an earlier run before new callbacks arrive.
        downloadedFile.value = null
        val onProgress: (DownloadProgress) -> Unit = { downloadedFile.value = it }

        val file = withContext(Dispatchers.IO) { downloadUpdate(updateChecker, target, onProgress) } as File?
        fileState.value = file
        // Throws IllegalArgumentException when the download returned null, before the status
        // message is set.
        val value = requireNotNull(fileState.value)
        statusMessage.value = "Download verified. Ready to install."
        installer(value, target)
    }
}
