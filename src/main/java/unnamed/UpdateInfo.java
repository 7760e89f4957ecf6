/*
 * Value object that describes an available update: version code and name, download URL, SHA-256
 * text and size. validate checks the URL's origin against an allowed URL first and the metadata
 * second. A failure at either stage throws IllegalArgumentException with its own message. equals,
 * hashCode and toString take in all five fields.
 */
package unnamed;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

final public class UpdateInfo {

    final public String apkUrl;
    final public String sha256;
    final public long size;
    final public long versionCode;
    final public String versionName;

    public UpdateInfo(long versionCode, String versionName, String apkUrl, String sha256, long size) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.apkUrl = apkUrl;
        this.sha256 = sha256;
        this.size = size;
    }

    // The APK must be served over https from the same host and port as the given URL, without user info.
    public final void validate(String allowedUrl) throws URISyntaxException {
        // new URI throws URISyntaxException for malformed text in either URL, before any check
        // runs.
        URI allowed = new URI(allowedUrl);
        URI apk = new URI(this.apkUrl);
        if (Intrinsics.areEqual(allowed.getScheme(), "https") && Intrinsics.areEqual(apk.getScheme(), "https")
                && allowed.getHost() != null && Intrinsics.areEqual(apk.getHost(), allowed.getHost())
                && apk.getPort() == allowed.getPort() && allowed.getUserInfo() == null && apk.getUserInfo() == null) {
            // versionCode must lie between 63 and 2147483647 inclusive.
            if (versionCode > 62L && versionCode <= 2147483647L) {
                // The name must contain at least one non-whitespace character and be at most 80
                // characters long.
                if (!StringsKt.isBlank(versionName) && versionName.length() <= 80) {
                    // The hash must be exactly 64 lowercase hex characters, so uppercase letters
                    // fail.
                    Pattern sha256Pattern = Pattern.compile("[a-f0-9]{64}");
                    if (sha256Pattern.matcher(this.sha256).matches()) {
                        // Size must be from 1 to 134217728 inclusive, that is, at most 2^27.
                        if (1L <= size && size < 134217729L) {
                            return;
                        }
                    }
                }
            }
            // Reached only after the origin checks have passed, so this message means the metadata
            // is out of range.
            throw new IllegalArgumentException("Invalid update metadata.");
        }
        throw new IllegalArgumentException("The update must come from the configured secure download host.");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateInfo)) {
            return false;
        }
        final UpdateInfo update = (UpdateInfo)other;
        if (versionCode != update.versionCode) {
            return false;
        }
        if (!versionName.equals(update.versionName)) {
            return false;
        }
        if (!apkUrl.equals(update.apkUrl)) {
            return false;
        }
        if (!sha256.equals(update.sha256)) {
            return false;
        }
        return size == update.size;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(size) + Messages.hashString(Messages.hashString(Messages.hashString(Long.hashCode(versionCode) * 31, 31, versionName), 31, apkUrl), 31, sha256);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("UpdateInfo(versionCode=");
        stringBuilder.append(this.versionCode);
        stringBuilder.append(", versionName=");
        stringBuilder.append(this.versionName);
        Messages.appendAll(stringBuilder, ", apkUrl=", this.apkUrl, ", sha256=", this.sha256);
        stringBuilder.append(", size=");
        stringBuilder.append(this.size);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

}
