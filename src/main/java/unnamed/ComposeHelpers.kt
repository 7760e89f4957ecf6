/*
 * Copies input to output in 8 KB chunks and reports the running byte total through progress,
 * starting with 0. Before and after every read it calls cancellationCheck and enforces a
 * 120-second limit on the whole copy, measured on the nanoTime clock, by throwing
 * SocketTimeoutException. The total is compared with expectedSize both after each read and at end
 * of stream.
 */
package unnamed

import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.SocketTimeoutException

// (renderContent is parked in ComposeHelpers.2.kt.)

@Throws(IOException::class)
fun downloadToFile(input: InputStream, output: FileOutputStream, expectedSize: Long, cancellationCheck: () -> Unit, progress: (Long) -> Unit) {
    val startMillis = System.nanoTime() / 1_000_000L
    val buffer = ByteArray(8192)
    var totalRead = 0L
    progress(0L)
    while (true) {
        cancellationCheck()
        if (System.nanoTime() / 1_000_000L - startMillis >= 120_000L) {
            throw SocketTimeoutException("Update download timed out. Check your internet connection and retry.")
        }
        val read = input.read(buffer)
        cancellationCheck()
        // A single blocking read can outlast the limit, so the time is checked again once read
        // returns.
        if (System.nanoTime() / 1_000_000L - startMillis >= 120_000L) {
            throw SocketTimeoutException("Update download timed out. Check your internet connection and retry.")
        }
        if (read < 0) {
            break
        }
        totalRead += read.toLong()
        // The size check runs before write, so bytes past expectedSize are not written. For
        // example, with expectedSize 10000, reads of 8192 and then 8192 give 16384, and that
        // second chunk is never written.
        if (totalRead > expectedSize) {
            Checks.fail("Update was larger than expected. Please retry.")
            return
        }
        output.write(buffer, 0, read)
        progress(totalRead)
    }
    if (totalRead == expectedSize) {
        return
    }
    Checks.fail("The update download is incomplete. Check your connection and retry.")
}

// (convertVectorGroup, extractBits, insertPair, rememberVectorPainter, removeTwoAt, removeAt,
// runTimedCoroutine, withTimeout and withTimeoutOrNull are parked in ComposeHelpers.2.kt.)
