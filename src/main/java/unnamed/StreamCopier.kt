/*
 * Copies an app update download (J39) from the connection into the part file, as downloadUpdate
 * calls it: the same copy loop as downloadToFile in ComposeHelpers.kt (120 s budget for the whole
 * download, cancellation checked around every read, never more than expectedSize bytes written).
 */
package unnamed

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.SocketTimeoutException

object StreamCopier {
    @JvmStatic
    @Throws(IOException::class)
    fun copy(input: InputStream, output: OutputStream, expectedSize: Long, checkCancelled: () -> Unit, onProgress: (Long) -> Unit) {
        val startMillis = System.nanoTime() / 1_000_000L
        val buffer = ByteArray(8192)
        var totalRead = 0L
        onProgress(0L)
        while (true) {
            checkCancelled()
            if (System.nanoTime() / 1_000_000L - startMillis >= 120_000L) {
                throw SocketTimeoutException("Update download timed out. Check your internet connection and retry.")
            }
            val read = input.read(buffer)
            // Checked again after the read, so bytes from a cancelled download are never written.
            checkCancelled()
            if (System.nanoTime() / 1_000_000L - startMillis >= 120_000L) {
                throw SocketTimeoutException("Update download timed out. Check your internet connection and retry.")
            }
            if (read < 0) {
                break
            }
            totalRead += read.toLong()
            // Checked before writing, so the file never exceeds expectedSize.
            if (totalRead > expectedSize) {
                Checks.fail("Update was larger than expected. Please retry.")
                return
            }
            output.write(buffer, 0, read)
            onProgress(totalRead)
        }
        if (totalRead == expectedSize) {
            return
        }
        Checks.fail("The update download is incomplete. Check your connection and retry.")
    }
}
