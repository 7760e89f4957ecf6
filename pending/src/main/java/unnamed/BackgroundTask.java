/*
 * Runs one of three background jobs chosen by kind, each reading its inputs from the payload,
 * extra and resource fields. Kind 0 starts a floating action mode on a view and closes a closer
 * when the platform does not start one. Kind 1 looks up the EmojiCompat font provider, hands it an
 * executor and starts an async font load, reporting any failure and shutting that executor down.
 * Any other kind checks a downloaded update file by size, SHA-256 checksum, package name, version
 * code and signing certificates. A file that passes is recorded in a shared map from checksum to
 * version.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.ActionMode;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch of run: 0 and 1 are handled explicitly, and every other value takes the
     * update-verification branch.
     */
    public final int kind;
    public final Object extra;
    /**
     * The meaning and type of payload, extra and resource depend on kind; run casts them, so a
     * mismatched combination throws ClassCastException.
     */
    public final Object payload;
    public final Object resource;

    public BackgroundTask(Object payload, Object extra, Object resource, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
        this.resource = resource;
    }

    /**
     * Any Throwable from a branch, checked or not, is rethrown through sneakyThrow, so run needs
     * no throws clause.
     */
    @Override
    public final void run() {
        try {
            int kind = this.kind;
            Object resource = this.resource;
            Object extra = this.extra;
            Object payload = this.payload;
            switch (kind) {
                case 0:
                    ActionModeHolder actionModeHolder = (ActionModeHolder) payload;
                    ActionModeCallback actionModeCallback = (ActionModeCallback) extra;
                    ActionModeCloser closer = (ActionModeCloser) resource;
                    // Type 1 requests a floating action mode, and the given callback is wrapped in
                    // an ActionModeCallbackAdapter before it is passed to the view.
                    ActionMode startActionMode = actionModeHolder.view.startActionMode(new ActionModeCallbackAdapter(actionModeCallback), 1);
                    UiUtils.matches(actionModeHolder.handle, startActionMode);
                    // A null result means the view did not start a mode, so the closer is closed
                    // instead of being left open.
                    if (startActionMode == null) {
                        closer.close();
                        return;
                    }
                    return;
                case 1:
                    ScopeHolder scopeHolder = (ScopeHolder) payload;
                    CursorUtil cursorUtil = (CursorUtil) extra;
                    ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) resource;
                    try {
                        // Without a provider the branch throws, and that lands in the catch below,
                        // so every failure path reports through cursorUtil and shuts the executor
                        // down.
                        FontProvider provider = AsyncUtils.findProvider(scopeHolder.context);
                        if (provider != null) {
                            FontLoader fontLoader = (FontLoader) provider.value;
                            // The executor is assigned under the loader's lock before load is
                            // called, so code holding the same lock sees it set.
                            synchronized (fontLoader.lock) {
                                fontLoader.executor = threadPoolExecutor;
                            }
                            ((FontLoaderCallback) provider.value).load(new FontLoadCallback(cursorUtil, threadPoolExecutor));
                            return;
                        }
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    } catch (Throwable error) {
                        // The executor is shut down only on failure; on success it stays running
                        // and is handed to the load callback.
                        cursorUtil.onError(error);
                        threadPoolExecutor.shutdown();
                        return;
                    }
                default:
                    DialogHandle dialogHandle = (DialogHandle) payload;
                    File file = (File) extra;
                    DialogConfig dialogConfig = (DialogConfig) resource;
                    ConcurrentHashMap verifiedVersions = dialogHandle.versions;
                    Context context = dialogHandle.context;
                    // These getClass calls are null checks: a null file or config throws
                    // NullPointerException before any work starts.
                    file.getClass();
                    dialogConfig.getClass();
                    long expectedVersion = dialogConfig.versionCode;
                    String expectedChecksum = dialogConfig.checksum;
                    // A length mismatch stops the check before any hashing; for example a listing
                    // of 10,000,000 bytes and a file of 9,800,000 bytes reports an incomplete
                    // download.
                    if (file.length() != dialogConfig.size) {
                        IllegalStateHelper.report("The update download is incomplete.");
                        return;
                    }
                    // The file is streamed through SHA-256 in 8192-byte chunks, so the whole
                    // archive is never held in memory at once.
                    MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
                    FileInputStream fileInputStream = new FileInputStream(file);
                    try {
                        byte[] buffer = new byte[8192];
                        while (true) {
                            int read = fileInputStream.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            sha256.update(buffer, 0, read);
                        }
                    } catch (Throwable readError) {
                        try {
                            throw readError;
                        } finally {
                            SharedHelpers.closeWithSuppression(fileInputStream, readError);
                        }
                    }
                    // The normal path closes the stream only after a read has returned a negative
                    // count.
                    fileInputStream.close();
                    byte[] digest = sha256.digest();
                    digest.getClass();
                    // The digest is turned into a string by ByteArrays.toHex with a ResponseMapper
                    // and must equal the listing's checksum exactly, since String.equals is
                    // case-sensitive.
                    if (!ByteArrays.toHex(digest, new ResponseMapper(25)).equals(expectedChecksum)) {
                        IllegalStateHelper.report("Update checksum did not match. No installation was started.");
                        return;
                    }
                    // verifiedVersions maps checksums that already passed the full check to their
                    // version; a hit skips the package and signature reads but still requires the
                    // cached version to equal the expected one.
                    Long verified = (Long) verifiedVersions.get(expectedChecksum);
                    if (verified != null) {
                        if (verified.longValue() != expectedVersion) {
                            IllegalStateHelper.report("The downloaded version does not match the update listing. Check for updates again.");
                            return;
                        }
                        return;
                    }
                    int sdkInt = Build.VERSION.SDK_INT;
                    // From API 28 the newer signing-certificate flag is used; older releases only
                    // support GET_SIGNATURES.
                    int signatureFlags = sdkInt >= 28 ? PackageManager.GET_SIGNING_CERTIFICATES : PackageManager.GET_SIGNATURES;
                    PackageManager packageManager = context.getPackageManager();
                    PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(file.getAbsolutePath(), signatureFlags);
                    if (packageArchiveInfo != null) {
                        PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), signatureFlags);
                        // If the archive read with the newer flag yields no certificates, it is
                        // read again with GET_SIGNATURES, keeping the first result when that
                        // second read returns null.
                        if (sdkInt >= 28 && DialogHandle.signingCertificates(packageArchiveInfo).isEmpty()) {
                            PackageInfo legacyArchiveInfo = packageManager.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
                            if (legacyArchiveInfo != null) {
                                packageArchiveInfo = legacyArchiveInfo;
                            }
                        }
                        // The installed package gets the same fallback, so both sides of the later
                        // certificate comparison are read the same way whenever possible.
                        if (sdkInt >= 28) {
                            packageInfo.getClass();
                            if (DialogHandle.signingCertificates(packageInfo).isEmpty()) {
                                packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                            }
                        }
                        // getLongVersionCode exists only from API 28; earlier releases read the
                        // int versionCode field.
                        long versionCode = sdkInt >= 28 ? packageArchiveInfo.getLongVersionCode() : packageArchiveInfo.versionCode;
                        if (!UiUtils.matches(packageArchiveInfo.packageName, context.getPackageName())) {
                            IllegalStateHelper.report("This update is for a different app. Use the official website edition matching your installation.");
                            return;
                        }
                        // Example: a listing version of 42 with an archive reporting 41 stops here
                        // with the version mismatch message.
                        if (versionCode != expectedVersion) {
                            IllegalStateHelper.report("The downloaded version does not match the update listing. Check for updates again.");
                            return;
                        }
                        Set archiveCertificates = DialogHandle.signingCertificates(packageArchiveInfo);
                        packageInfo.getClass();
                        Set installedCertificates = DialogHandle.signingCertificates(packageInfo);
                        // An empty set on either side is reported as unreadable rather than
                        // compared, since two empty sets would otherwise be equal and pass.
                        if (archiveCertificates.isEmpty() || installedCertificates.isEmpty()) {
                            IllegalStateHelper.report("Android could not read the signing certificate. Try Update from website; do not uninstall this app.");
                            return;
                        } else if (archiveCertificates.equals(installedCertificates)) {
                            // The checksum is recorded only after the package name, the version
                            // and the whole certificate set all match, so a later run for the same
                            // file takes the cache path.
                            verifiedVersions.put(expectedChecksum, versionCode);
                            return;
                        } else {
                            IllegalStateHelper.report("The update has a different signing key. Installation stopped to protect your records. Do not uninstall this app; contact support.");
                            return;
                        }
                    }
                    // Reached when getPackageArchiveInfo returns null, meaning the file could not
                    // be parsed as a package.
                    IllegalStateHelper.report("Android could not read the update package. Download it again or update from the official website.");
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws; this throw only lets the compiler see that the path ends
            // here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them on run().
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable is thrown
        // unchanged whatever its type.
        throw (T) thrown;
    }
}
