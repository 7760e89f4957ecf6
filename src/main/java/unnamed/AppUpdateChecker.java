/*
 * Checks an update feed for a newer build of this app and vets a downloaded package against it.
 * The constructor reads the feed URL from a system property, opens the app_updates preferences and
 * restores the last saved listing into updateStatus. Callers observe that listing through the
 * read-only updateFlow. parseUpdateMetadata turns feed JSON into UpdateInfo, and isUpdateNewer
 * decides whether to offer it, using the deferredVersion and remindAt preferences.
 * verifyAndInstall checks a downloaded file's size, SHA-256, package name, version code and signer
 * set, and createInstallIntent shares such a file with the package installer.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.ixratec.momo.MoMoApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

import kotlin.Result;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppUpdateChecker {
    public final Context appContext;
    public final String updateUrl;
    /**
     * The preferences keys used here are metadata (the saved listing JSON), deferredVersion and
     * remindAt.
     */
    public final SharedPreferences prefs;
    public final Mutex mutex = MutexKt.Mutex(false);
    /**
     * Holds the latest known listing, or null when none was restored or the restore failed.
     */
    public final MutableStateFlow<UpdateInfo> updateStatus;
    public final StateFlow<UpdateInfo> updateFlow;

    public AppUpdateChecker(MoMoApplication app) {
        // The feed can be pointed elsewhere (e.g. the stand-in in stubs/update-feed) with the
        // system property momo.update.url; the official feed is the default.
        this.updateUrl = System.getProperty("momo.update.url", "https://updates.example/momo/latest.json");
        this.appContext = app.getApplicationContext();
        this.prefs = appContext.getSharedPreferences("app_updates", Context.MODE_PRIVATE);
        this.updateStatus = StateFlowKt.MutableStateFlow(null);
        this.updateFlow = FlowKt.asStateFlow(updateStatus);

        // Restore the last saved update listing.
        if (hasUpdateUrl()) {
            Object restored;
            try {
                String saved = prefs.getString("metadata", "");
                // A missing key yields an empty string, which new JSONObject rejects with
                // JSONException, so a first run ends up in the catch below.
                restored = parseUpdateMetadata(saved != null ? saved : "");
            } catch (Throwable e) {
                restored = new Result.Failure(e);
            }
            // Any throwable from reading, parsing or validation is kept as a Result.Failure and
            // leaves the status null instead of failing construction.
            updateStatus.setValue(!(restored instanceof Result.Failure) ? (UpdateInfo) restored : null);
        }
    }

    /**
     * Opens a connection only for an https URL without user info. Redirects are not followed, so a
     * redirect response reaches the caller as is. Connecting times out after 15 s and each read
     * after 20 s.
     */
    public static HttpsURLConnection openHttpsConnection(String urlString) throws IOException {
        URL url = new URL(urlString);
        if (!Intrinsics.areEqual(url.getProtocol(), "https") || url.getUserInfo() != null) {
            Checks.fail("Failed requirement.");
            return null;
        }
        URLConnection connection = url.openConnection();
        HttpsURLConnection https = (HttpsURLConnection) connection;
        https.setInstanceFollowRedirects(false);
        https.setConnectTimeout(15000);
        https.setReadTimeout(20000);
        return https;
    }

    /**
     * Returns the SHA-256 digests of the package's signing certificates, each byte formatted by
     * RequestFactory(6) and joined with no separator. From API 28 the content signers in
     * signingInfo are used; when they are absent or empty, the legacy signatures array is used
     * instead. When that is null too, the result is an empty set.
     */
    public static Set getSigningHashes(PackageInfo packageInfo) throws IOException, NoSuchAlgorithmException {
        Signature[] signatures;
        if (Build.VERSION.SDK_INT >= 28) {
            SigningInfo signingInfo = packageInfo.signingInfo;
            signatures = signingInfo != null ? signingInfo.getApkContentsSigners() : null;
        } else {
            signatures = null;
        }
        if (signatures == null || signatures.length == 0) {
            signatures = packageInfo.signatures;
        }
        if (signatures == null) {
            signatures = new Signature[0];
        }

        ArrayList<String> list = new ArrayList<>(signatures.length);
        for (Signature signature : signatures) {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
            list.add(ArraysKt.joinToString(digest, "", "", "", -1, "...", new RequestFactory(6)));
        }
        // toSet drops duplicate digests and makes the comparison independent of certificate order.
        return CollectionsKt.toSet(list);
    }

    /**
     * JSONObject getters throw JSONException for a missing key or a wrong type. The listing is
     * also refused unless packageName equals this app's package name, and validate then checks it
     * against the feed URL.
     */
    public final UpdateInfo parseUpdateMetadata(String json) throws URISyntaxException, JSONException {
        JSONObject obj = new JSONObject(json);
        if (!Intrinsics.areEqual(obj.getString("packageName"), appContext.getPackageName())) {
            Checks.fail("Failed requirement.");
            return null;
        }
        UpdateInfo meta = new UpdateInfo(
                obj.getLong("versionCode"),
                Objects.requireNonNull(obj.getString("versionName")),
                Objects.requireNonNull(obj.getString("apkUrl")),
                Objects.requireNonNull(obj.getString("sha256")),
                obj.getLong("size")
        );
        meta.validate(updateUrl);
        return meta;
    }

    /** Whether this build may offer updates at all: an update feed is configured. */
    public final boolean canPrompt() {
        return hasUpdateUrl();
    }

    /** Whether the update dialog should show for this update now (see isUpdateNewer). */
    public final boolean shouldShow(UpdateInfo meta) {
        return isUpdateNewer(meta);
    }

    /**
     * A blank or whitespace-only feed URL turns off both restoring the saved listing and
     * canPrompt.
     */
    public final boolean hasUpdateUrl() {
        return !StringsKt.isBlank(updateUrl);
    }

    /**
     * The version code must be positive and above the installed one. Example: with deferredVersion
     * 42 and remindAt one hour ahead, version 42 stays hidden for that hour while version 43 is
     * offered at once. With both defaults at 0, any code above the installed one is offered.
     */
    public final boolean isUpdateNewer(UpdateInfo meta) {
        long newCode = meta.versionCode;
        long installedCode;
        try {
            PackageInfo installed = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
            // getLongVersionCode exists from API 28; older releases only have the int versionCode.
            installedCode = Build.VERSION.SDK_INT >= 28 ? installed.getLongVersionCode() : (long) installed.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw rethrowUnchecked(e);
        }
        long deferredCode = prefs.getLong("deferredVersion", 0L);
        long postponeUntil = prefs.getLong("remindAt", 0L);
        long now = System.currentTimeMillis();
        return newCode > 0 && newCode > installedCode && (newCode != deferredCode || now >= postponeUntil);
    }

    /**
     * The package installer's intent for an update file that downloadUpdate has verified against
     * meta (AppUpdateCoroutine.launchUpdateInstaller starts it): the file is shared read-only
     * through the app's FileProvider (authority com.ixratec.momo.fileprovider, res/xml/update_paths).
     */
    public final Intent createInstallIntent(File apkFile, UpdateInfo meta) {
        // The authority is the package name plus .fileprovider; getUriForFile throws
        // IllegalArgumentException when no provider with that authority covers the file's path.
        Uri uri = FileProvider.getUriForFile(appContext, appContext.getPackageName() + ".fileprovider", apkFile);
        return new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /**
     * Stops with Checks.fail at the first mismatch. The cheap size check comes before hashing the
     * whole file, and the hash before Android parses the archive. Package name and version code
     * are checked before the signer sets are compared.
     */
    public final void verifyAndInstall(File apkFile, UpdateInfo meta) {
        try {
            if (!(apkFile.length() == meta.size)) {
                Checks.fail("The update download is incomplete.");
                return;
            }

            // Streams the file in 8 KB blocks, so the package is never held in memory whole.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            FileInputStream inStream = new FileInputStream(apkFile);
            try {
                byte[] buffer = new byte[8192];
                int length;
                while ((length = inStream.read(buffer)) >= 0) {
                    digest.update(buffer, 0, length);
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(inStream, th);
                }
            }
            inStream.close();

            byte[] digestBytes = digest.digest();
            // This is plain string equality, so meta.sha256 must have the same case and format as
            // the joinToString output.
            if (!ArraysKt.joinToString(digestBytes, "", "", "", -1, "...", new RequestFactory(5)).equals(meta.sha256)) {
                Checks.fail("Update checksum did not match. No installation was started.");
                return;
            }

            // API 28 and later use one flag value; earlier releases use the value that the
            // fallbacks below also use.
            int sigFlags = Build.VERSION.SDK_INT >= 28 ? 134217728 : 64;
            PackageManager pm = appContext.getPackageManager();
            PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), sigFlags);
            if (archiveInfo == null) {
                Checks.fail("Android could not read the update package. Download it again or update from the official website.");
                return;
            }
            PackageInfo installedInfo = pm.getPackageInfo(appContext.getPackageName(), sigFlags);

            // When the newer flag produced no signer digests, the archive is re-read with the
            // older flag, and the first result is kept if that re-read returns null.
            if (Build.VERSION.SDK_INT >= 28 && getSigningHashes(archiveInfo).isEmpty()) {
                PackageInfo fallback = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), 64);
                if (fallback != null) {
                    archiveInfo = fallback;
                }
            }
            // The installed package gets the same retry, so both sides are read the same way
            // before they are compared.
            if (Build.VERSION.SDK_INT >= 28 && getSigningHashes(installedInfo).isEmpty()) {
                installedInfo = pm.getPackageInfo(appContext.getPackageName(), 64);
            }

            long archiveVersionCode;
            archiveVersionCode = (Build.VERSION.SDK_INT >= 28)
                    ? archiveInfo.getLongVersionCode()
                    : (long) archiveInfo.versionCode;

            if (!Intrinsics.areEqual(archiveInfo.packageName, appContext.getPackageName())) {
                Checks.fail("This update is for a different app. Use the official website edition matching your installation.");
                return;
            }
            // The archive's own version code must equal the listing's, so a listing cannot name
            // one version while the file holds another.
            if (!(archiveVersionCode == meta.versionCode)) {
                Checks.fail("The downloaded version does not match the update listing. Check for updates again.");
                return;
            }

            Set<String> archiveHashes = getSigningHashes(archiveInfo);
            Set<String> installedHashes = getSigningHashes(installedInfo);
            // Empty sets are refused rather than compared, since two empty sets would otherwise
            // count as equal.
            if (((Collection<?>) archiveHashes).isEmpty() || ((Collection<?>) installedHashes).isEmpty()) {
                Checks.fail("Android could not read the signing certificate. Try Update from website; do not uninstall this app.");
                return;
            }
            // Both sets must hold exactly the same digests; one extra or missing certificate on
            // either side stops the install.
            if (!archiveHashes.equals(installedHashes)) {
                Checks.fail("The update has a different signing key. Installation stopped to protect your records. Do not uninstall this app; contact support.");
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException, NoSuchAlgorithmException and
            // NameNotFoundException leave through here unwrapped, although the method declares
            // none.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Throws its argument as is; the unchecked cast to T lets a checked exception escape
     * undeclared, and the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
