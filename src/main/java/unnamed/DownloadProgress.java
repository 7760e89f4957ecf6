/*
 * Progress of an app update download, as downloadUpdate reports it to its updater: bytes
 * copied so far, the size the update listing gives, and whether the file is complete.
 */
package unnamed;

public final class DownloadProgress {
    public final long bytesCopied;
    public final long totalBytes;
    public final boolean complete;

    public DownloadProgress(long bytesCopied, long totalBytes, boolean complete) {
        this.bytesCopied = bytesCopied;
        this.totalBytes = totalBytes;
        this.complete = complete;
    }
}
