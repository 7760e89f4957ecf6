/*
 * Verifies and stores a signed membership licence tied to this installation, and talks to a
 * membership server over HTTPS. The Context constructor puts empty strings in the server URL slot
 * (primary) and the public key slot (secondary), and keeps the application context and a private
 * "membership" preferences file; while either string is blank, isConfigured is false and the
 * status checks report an active membership. getOrRegisterToken registers once through postJson
 * and saves the returned token. saveLicense verifies a licence against that token before storing
 * it with the elapsed realtime and boot count of the check, and membershipStatus later verifies it
 * again and judges freshness from those values.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.SystemClock
import android.provider.Settings
import android.util.Base64
import com.ixratec.momo.MoMoApplication
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.regex.Pattern
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * Each constructor fills the four untyped slots with different types, and each method casts them
 * back. Calling a method on an instance built by another constructor throws ClassCastException.
 */
// Parked in pending/src/main/java/unnamed/MembershipManager.2.kt: the library-copy interfaces and members
// (emoji2, ViewModelProvider, VectorizedFloatAnimationSpec, NestedScrollNode) nothing in the tree reaches.
class MembershipManager {
    companion object {
        /**
         * The lock lives in the companion object, so every instance in the process shares it and
         * two instances cannot register tokens at the same time.
         */
        @JvmField
        val TOKEN_LOCK = Any()
    }

    // The four slots hold different values depending on the constructor that created the instance.
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    @JvmField
    var quaternary: Any? = null

    /**
     * After this constructor, postJson reads primary as the server base URL and verifyLicense
     * reads secondary as a Base64 X.509 RSA public key.
     */
    constructor(context: Context) {
        primary = ""
        secondary = ""
        val applicationContext = context.applicationContext
        tertiary = applicationContext
        quaternary = applicationContext.getSharedPreferences("membership", Context.MODE_PRIVATE)
    }

    /**
     * All slots stay null, so any member that casts them fails with an exception.
     */
    constructor()

    @Throws(
        IOException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        SignatureException::class,
        InvalidKeySpecException::class,
        JSONException::class
    )
    /**
     * The licence is verified before anything is written, so one that fails verification is never
     * stored; commit() is synchronous, and a false result makes check throw IllegalStateException.
     */
    fun saveLicense(license: String, token: String) {
        verifyLicense(license, token)
        check(
            (quaternary as SharedPreferences).edit()
                .putString("license", license)
                .putLong("checkedElapsed", SystemClock.elapsedRealtime())
                .putInt(
                    "checkedBoot",
                    Settings.Global.getInt((tertiary as Context).contentResolver, Settings.Global.BOOT_COUNT, -1)
                )
                .commit()
        ) { "Check failed." }
    }

    val membershipStatus: MembershipStatus
        get() {
            val prefs = quaternary as SharedPreferences
            // An unconfigured instance always reports active, through the single-argument
            // MembershipStatus.
            if (!isConfigured) return MembershipStatus(true)
            // Any failure here, such as a missing licence, a bad signature or an absent claim,
            // gives an inactive MembershipStatus(false).
            return runCatching {
                val license = prefs.getString("license", "").orEmpty()
                val token = prefs.getString("token", "").orEmpty()
                val claims = verifyLicense(license, token)
                val elapsed = SystemClock.elapsedRealtime() - prefs.getLong("checkedElapsed", -1L)
                val expiresAt = claims.getLong("expiresAt")
                val boot = Settings.Global.getInt(
                    (tertiary as Context).contentResolver,
                    Settings.Global.BOOT_COUNT,
                    -1
                )
                // The saved check only counts within the same boot and at most one day after it
                val fresh = boot >= 0 && boot == prefs.getInt("checkedBoot", -2)
                // Expiry is checked against issuedAt plus the time since the saved check, not the
                // wall clock: with issuedAt 1000000 and one hour elapsed (3600000), it stays
                // active only while expiresAt is above 4600000 and no more than 86400000 ms (a
                // day) have passed.
                MembershipStatus(
                    expiresAt,
                    fresh &&
                        elapsed in 0L..86_400_000L &&
                        expiresAt > (claims.getLong("issuedAt") + elapsed)
                )
            }.getOrElse { MembershipStatus(false) }
        }

    val isConfigured: Boolean
        get() = !(primary as String).isBlank() && !(secondary as String).isBlank()

    suspend fun checkMembership(): Boolean {
        val application = (tertiary as Context?) as? MoMoApplication
        val businessCloudClient = application?.businessCloudClient
        // An application cloud client that holds a deviceToken overrides the local licence
        // completely.
        if (businessCloudClient != null && businessCloudClient.localStore.read().has("deviceToken")) {
            return withContext(Dispatchers.IO) { businessCloudClient.isMembershipActive() }
        }
        if (!isConfigured) {
            return true
        }
        return runCatching {
            // If the IO-dispatched read throws, the status is computed again on the calling
            // thread.
            withContext(Dispatchers.IO) { membershipStatus }.active
        }.getOrElse { membershipStatus.active }
    }

    @Throws(
        IOException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        SignatureException::class,
        InvalidKeySpecException::class,
        JSONException::class
    )
    fun verifyLicense(licenseJson: String, token: String): JSONObject {
        // A licence is "payload.signature". The signature covers the Base64 payload text itself,
        // and only afterwards is the payload decoded into JSON.
        val parts = licenseJson.split('.')
        require(parts.size == 2) { "Invalid membership response." }
        val key = KeyFactory.getInstance("RSA").generatePublic(
            X509EncodedKeySpec(Base64.decode(secondary as String, Base64.DEFAULT))
        )
        val verifier = Signature.getInstance("SHA256withRSA")
        verifier.initVerify(key)
        verifier.update(parts[0].toByteArray(Charsets.UTF_8))
        require(verifier.verify(Base64.decode(parts[1], Base64.DEFAULT))) {
            "Membership signature could not be verified."
        }
        val claims = JSONObject(String(Base64.decode(parts[0], Base64.DEFAULT), Charsets.UTF_8))
        val digest = MessageDigest.getInstance("SHA-256").digest(token.toByteArray(Charsets.UTF_8))
        // The license is bound to this installation through a digest of its token
        val installationId = digest.joinToString("") { "%02x".format(it) }
        // A require with no message throws IllegalArgumentException("Failed requirement.") when
        // any claim differs from these fixed values.
        require(
            claims.getString("installationId") == installationId &&
                claims.getString("currency") == "GHS" &&
                claims.getInt("priceMinor") == 500 &&
                claims.getLong("issuedAt") > 0 &&
                claims.getLong("expiresAt") >= 0
        )
        return claims
    }

    @Throws(IOException::class, JSONException::class)
    fun postJson(path: String, body: JSONObject, token: String): JSONObject {
        // A trailing slash on the base is dropped, so a path that starts with "/" joins with a
        // single slash.
        val url = URL((primary as String).trimEnd('/') + path)
        require(url.protocol == "https" && url.userInfo == null) { "Membership needs a secure server URL." }
        val connection = url.openConnection() as HttpsURLConnection
        try {
            connection.requestMethod = "POST"
            // Redirects are not followed, so a redirect response fails the HTTP 200 check below.
            connection.instanceFollowRedirects = false
            connection.connectTimeout = 15_000
            connection.readTimeout = 20_000
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            // A blank token sends no Authorization header, which is how registration calls this.
            if (!token.isBlank()) {
                connection.setRequestProperty("Authorization", "Bearer $token")
            }
            connection.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IllegalArgumentException("Could not verify payment. Check your connection and keep your receipt.")
            }
            val response = connection.inputStream.bufferedReader(Charsets.UTF_8).use { reader ->
                val out = StringBuilder()
                val buffer = CharArray(1024)
                while (true) {
                    val read = reader.read(buffer)
                    if (read < 0) break
                    out.append(buffer, 0, read)
                    // The check runs after each read of at most 1024 chars, so a body longer than
                    // 65536 characters is rejected.
                    if (out.length > 64 * 1024) throw IllegalArgumentException("Invalid membership response.")
                }
                out.toString()
            }
            return JSONObject(response)
        } finally {
            // The connection is disconnected on every path, including the exceptions thrown above.
            connection.disconnect()
        }
    }

    @Throws(IOException::class, JSONException::class)
    fun getOrRegisterToken(): String {
        // Checking for a saved token and registering happen under one lock, so concurrent callers
        // do not register twice.
        synchronized(TOKEN_LOCK) {
            val prefs = quaternary as SharedPreferences
            val existing = prefs.getString("token", "").orEmpty()
            if (!existing.isBlank()) return existing
            val resp = postJson("/v1/register", JSONObject(), "")
            val token = resp.getString("token")
            // matches() needs the whole token to be exactly 64 lowercase hex characters; anything
            // else throws before the token is saved.
            if (!Pattern.compile("[a-f0-9]{64}").matcher(token).matches()) {
                throw IllegalArgumentException("Failed requirement.")
            }
            check(prefs.edit().putString("token", token).commit()) { "Could not save membership identity." }
            return token
        }
    }
}
