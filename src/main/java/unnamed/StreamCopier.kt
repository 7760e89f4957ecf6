/*
 * Copies an app update download from the connection into the part file, as downloadUpdate
 * calls it: hands on to the first commit's copy loop, downloadToFile in ComposeHelpers.kt (120 s
 * budget for the whole download, cancellation checked around every read, never more than
 * expectedSize bytes written).
 */
package unnamed

import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object StreamCopier {
    @JvmStatic
    @Throws(IOException::class)
    fun copy(input: InputStream, output: FileOutputStream, expectedSize: Long, checkCancelled: () -> Unit, onProgress: (Long) -> Unit) {
        downloadToFile(input, output, expectedSize, checkCancelled, onProgress)
    }
}
