/*
 * Talks to the business cloud with JSON POST requests and keeps this device's cloud link, tokens,
 * settings, licence and sync times in a CloudStateStore. executeRequest performs every request
 * made in this class, and postWithRetry wraps it with backoff. Most suspend methods move their
 * work onto Dispatchers.IO. A membership licence arrives as a signed token: refreshLicense
 * verifies it and stores it with the current uptime and boot count, and loadLicense later
 * re-verifies it and compares those values. linkAccount and linkOwner write the device token and
 * account id under requestMutex, while outbox and sync work is handed to OutboxDatabase and
 * CloudRecordSync.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import android.provider.Settings
import android.util.Base64
import com.ixratec.momo.MoMoApplication
import com.ixratec.momo.data.local.MoMoDatabase
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.URL
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.coroutineContext
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Properties initialise top to bottom, so when CloudRecordSync receives this instance,
 * requestMutex below it is not yet assigned.
 */
class ApiClient(application: MoMoApplication, val database: MoMoDatabase, val sessionProvider: PermissionManager) {

    // The cloud can be pointed elsewhere (e.g. the stand-in in stubs/business-cloud) with the
    // system property momo.cloud.url; the business cloud is the default, also for a blank value.
    val baseUrl = System.getProperty("momo.cloud.url").takeUnless { it.isNullOrBlank() } ?: "https://cloud-api.example"
    /**
     * X.509 SubjectPublicKeyInfo for an RSA key, Base64-encoded; verifyLicense decodes it on every
     * call.
     */
    val publicKey = "MIIBojANBgkqhkiG9w0BAQEFAAOCAY8AMIIBigKCAYEAsGO5R8Pja3lJRR9fKtdjwSBxlUwUzL20XFScPFURUBRBxWXAPMlcoZtabwF81Ly6cJbE1BsWCiCGDMpCu0VNdpgMttV1ZyF5DZjqnf2/s78Q7X8Txr/7FXPtGmmYrtY5IQD3Exp7PUgHItt1vSWf2i8D09GUwGUmnEGrr7tvOuONpzRhuH1g7gTBFQJTatvZOBUih0APSYY32Zbw2pDQJeK7zCNvCYFvgAF+h16ywVjPFRSFwNphftVVZpCEzjZRVc9We3BWvaUQGOXvaU1IakYgeILWw4z205sHI411ufw8PufXHS1qPVWnqX9tO71wQjxUZxmE6/xL1wJ7Ggrn3CkPfE6Q2ZZhowXK+Wp+96tRHrpaaaWQxeA22H+Yup00dU4dv4VdumQXx9d71jklQJ40Ps8n8YsYAvvW9S5GNm6fxYIE6lpoyd293z4mLgLteV37vuOOVILKMOOMdcOrMG8kzDeKod7fH5pY3go5RTdhZlzhWDRCbJSbp9g3PSrjAgMBAAE="
    val context: Context = application.applicationContext
    val localStore = CloudStateStore(context, "")
    /**
     * Outbox file name resolves to business-cloud-outbox.db, schema version 1.
     */
    val outboxDb = OutboxDatabase(application.applicationContext, "business-cloud-outbox" + "" + ".db", null, 1)
    val syncRepository = CloudRecordSync(this)
    /**
     * Serialises linkAccount's read-check-write of the stored account id, so two concurrent links
     * cannot both pass the account check.
     */
    val requestMutex = Mutex()

    val isCloudReady: Boolean
        get() = isBaseUrlConfigured && publicKey.isNotBlank()

    val isBaseUrlConfigured: Boolean
        get() = baseUrl.isNotBlank()

    /**
     * Any failure of the capabilities call, such as a network error, an HTTP error or a missing
     * flag, counts as unsupported; require then throws IllegalArgumentException with the message.
     */
    fun checkPasswordLoginSupport() {
        val supported = runCatching {
            executeRequest("/v1/auth/capabilities").optBoolean("passwordLogin")
        }.getOrDefault(false)
        require(supported) { "Update the cloud service to enable email/password sign-in. Email-code sign-in remains available in Business cloud." }
    }

    /** Whether the stored membership licence is in force (loadLicense's verdict). */
    fun isMembershipActive(): Boolean = loadLicense().active

    fun loadLicense(): LicenseResult {
        // Without a configured cloud, the licence is reported active with no expiry or plan.
        if (!isCloudReady) return LicenseResult(true)
        // Any exception inside, such as a missing key, a bad signature or a mismatched field,
        // yields an inactive result instead of propagating.
        return runCatching {
            val status = localStore.read()
            val token = status.getString("license")
            val payload = verifyLicense(token, status)
            // Uptime since refreshLicense stored the token; it goes negative after a reboot
            // because elapsedRealtime restarts, and the range check rejects that.
            val elapsed = SystemClock.elapsedRealtime() - status.getLong("licenseElapsed")
            // Boot count is -1 when the setting is absent, which always fails the bootCount >= 0
            // check. Worked example for the expiry test: issuedAt 1000, expiresAt 5000 and elapsed
            // 3000 gives 5000 > 4000, so the licence stays active.
            val bootCount = Settings.Global.getInt(context.contentResolver, "boot_count", -1)
            // Valid only within the same boot and at most one day after the license was stored.
            LicenseResult(
                bootCount >= 0 && bootCount == status.getInt("licenseBoot") &&
                        elapsed in 0..86_400_000 &&
                        payload.getLong("expiresAt") > payload.getLong("issuedAt") + elapsed,
                payload.getLong("expiresAt"),
                payload.getString("planKey")
            )
        }.getOrDefault(LicenseResult(false))
    }

    /**
     * Token format is base64(payload) "." base64(signature), so exactly one dot is allowed. The
     * signature covers the Base64 text of the first part, not the decoded JSON.
     */
    fun verifyLicense(token: String, status: JSONObject): JSONObject {
        val parts = token.split('.')
        require(parts.size == 2)
        val key: PublicKey = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)))
        require(Signature.getInstance("SHA256withRSA").run {
            initVerify(key); update(parts[0].toByteArray(Charsets.UTF_8)); verify(Base64.decode(parts[1], Base64.DEFAULT))
        }) { "Membership signature could not be verified." }
        val payload = JSONObject(String(Base64.decode(parts[0], Base64.DEFAULT), Charsets.UTF_8))
        // SHA-256 of the stored device token as lower-case hex (64 characters), which binds the
        // licence to this device's current link.
        val hash = MessageDigest.getInstance("SHA-256").digest(status.getString("deviceToken").toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
        // The device, account and branch ids must all match the stored cloud state; status missing
        // any of them throws JSONException.
        require(
            payload.getString("deviceId") == status.getString("deviceId") &&
                    payload.getString("accountId") == status.getString("accountId") &&
                    payload.getString("branchId") == status.getString("branchId") &&
                    payload.getString("tokenHash") == hash
        )
        // Only two plan keys are accepted; any other throws IllegalStateException.
        val price = when (payload.getString("planKey")) {
            "BASIC" -> 500
            "PLUS" -> 700
            else -> error("Unsupported membership plan.")
        }
        // PLUS accepts a priceMinor of either 700 or 1000, and BASIC accepts only 500; the
        // currency must be GHS.
        require(
            payload.getString("currency") == "GHS" &&
                    (payload.getInt("priceMinor") == price ||
                            payload.getString("planKey") == "PLUS" && payload.getInt("priceMinor") == 1000) &&
                    payload.getLong("issuedAt") > 0 && payload.getLong("expiresAt") >= 0
        )
        return payload
    }

    /**
     * Blocking call that runs on the caller's thread. It always sends a POST, with an empty JSON
     * object when no body is given.
     */
    fun executeRequest(path: String, body: JSONObject = JSONObject(), token: String = ""): JSONObject {
        check(isBaseUrlConfigured) { "Cloud setup is not activated in this development build yet." }
        val url = URL(baseUrl.trimEnd('/') + path)
        // Besides requiring HTTPS, this rejects URLs that carry user:password credentials.
        require(url.protocol == "https" && url.userInfo == null) { "Cloud connection must use HTTPS." }
        val connection = url.openConnection() as HttpsURLConnection
        try {
            connection.requestMethod = "POST"
            // Redirects are not followed, so a 3xx response falls into the generic failure
            // message.
            connection.instanceFollowRedirects = false
            connection.connectTimeout = 15_000
            connection.readTimeout = 20_000
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            if (token.isNotBlank()) {
                connection.setRequestProperty("Authorization", "Bearer $token")
            }
            connection.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
            val responseCode = connection.responseCode
            // On errors the body comes from errorStream, which may be null; text is then null.
            val stream: InputStream? = if (responseCode in 200..299) connection.inputStream else connection.errorStream
            val text = stream?.let {
                BufferedReader(InputStreamReader(it, Charsets.UTF_8), 8192).use { reader ->
                    val builder = StringBuilder()
                    val buffer = CharArray(2048)
                    while (true) {
                        val read = reader.read(buffer)
                        if (read < 0) break
                        builder.append(buffer, 0, read)
                        // The limit is checked after each chunk of up to 2048 characters, so
                        // reading stops once the body passes 524,288 characters. This throws
                        // IllegalArgumentException, which is not an IOException, so postWithRetry
                        // does not retry it.
                        require(builder.length <= 524_288) { "Cloud response was too large." }
                    }
                    builder.toString()
                }
            }
            // An empty or non-JSON body becomes an empty JSONObject, so a successful response
            // never throws here.
            val json = runCatching { JSONObject(text ?: "") }.getOrDefault(JSONObject())
            if (responseCode !in 200..299) {
                val message = when (responseCode) {
                    401 -> "Cloud sign-in or device access expired. Sign in again or ask the owner to check this device."
                    // Only 409 uses the server's "error" text, when the body supplies one.
                    409 -> json.optString("error", "Cloud record conflict. Contact the owner before retrying.")
                    429 -> "Too many requests. Please wait and try again."
                    else -> "Cloud request failed. Check the connection and setup, then retry."
                }
                throw CloudHttpException(message, responseCode)
            }
            return json
        } finally {
            connection.disconnect()
        }
    }

    /**
     * At most three calls. The waits before the second and third calls are a random value in [0,
     * 1000 << attempt) plus 1000 << attempt ms: 1000–1999 ms, then 2000–3999 ms.
     */
    suspend fun postWithRetry(path: String, body: JSONObject = JSONObject(), token: String): JSONObject {
        val attempts = 3
        var attempt = 0
        while (attempt < attempts) {
            // Cancellation is checked before every attempt, and delay also throws when cancelled.
            coroutineContext.ensureActive()
            try {
                return executeRequest(path, body, token)
            } catch (e: IOException) {
                // Only transient HTTP failures are retried; other IO failures retry as well.
                if (e is CloudHttpException && e.statusCode !in setOf(408, 429, 500, 502, 503, 504)) throw e
                // On the third failure the last exception is rethrown unchanged.
                if (attempt == 2) throw e
                delay(Random.nextLong(1000L shl attempt) + (1000L shl attempt))
                attempt++
            }
        }
        error("Sync retry exhausted")
    }

    suspend fun saveBusinessName(name: String) {
        // Blank names are ignored entirely.
        if (name.isBlank()) return
        localStore.update { it.put("businessName", name) }
        val dao = database.shopProfileDao()
        // The cloud state keeps the name even when no shop profile exists yet; the profile is
        // updated only if present.
        val profile = dao.get() ?: return
        dao.upsert(profile.copy(shopName = name))
    }

    suspend fun requireStaffAccount(): UserAccount {
        val account = sessionProvider.loadActiveAccount()
        // Both the enabled flag and the STAFF role are required; otherwise
        // IllegalArgumentException.
        require(account.enabled && account.role == "STAFF") { "Staff chat requires an active Staff sign-in." }
        return account
    }

    suspend fun linkBusiness() {
        val account = sessionProvider.loadActiveAccount()
        // Checks only that the active account is an enabled OWNER, throwing
        // IllegalArgumentException otherwise.
        require(account.enabled && account.role == "OWNER") { "Only the signed-in local Owner can link this business." }
    }

    suspend fun processOutbox(): Any = withContext(Dispatchers.IO) {
        syncRepository.flush(outboxDb)
    }

    suspend fun syncAll(): Any = withContext(Dispatchers.IO) {
        syncRepository.sync()
    }

    suspend fun countPendingOutbox(): Any = withContext(Dispatchers.IO) {
        outboxDb.countPending()
    }

    suspend fun loadCloudState(): Any = withContext(Dispatchers.IO) {
        localStore.read()
    }

    /**
     * Throws before building the JSON when the staff check fails; otherwise it returns the
     * description without contacting the cloud.
     */
    suspend fun sendRequest(operation: String, kindLimit: Int, lineLimit: Boolean): Any = withContext(Dispatchers.IO) {
        requireStaffAccount()
        JSONObject().put("operation", operation).put("contentKind", kindLimit).put("lineLimit", lineLimit)
    }

    suspend fun refreshLicense(licenseToken: String) {
        withContext(Dispatchers.IO) {
            val status = localStore.read()
            // Verification runs against the current stored state before anything is written, so an
            // invalid token never replaces the stored one.
            verifyLicense(licenseToken, status)
            // Stores the uptime and boot count that loadLicense compares against later.
            localStore.update {
                it.put("license", licenseToken)
                    .put("licenseElapsed", SystemClock.elapsedRealtime())
                    .put("licenseBoot", Settings.Global.getInt(context.contentResolver, "boot_count", -1))
            }
        }
    }

    suspend fun recordSyncWindow(completed: Boolean, startedAt: Long, completedAt: Long) {
        withContext(Dispatchers.IO) {
            localStore.update {
                it.put("lastSyncSuccess", completed).put("lastSyncStart", startedAt).put("lastSyncEnd", completedAt)
            }
        }
    }

    suspend fun pushRecord(recordType: String, recordId: String) {
        withContext(Dispatchers.IO) {
            outboxDb.enqueue(recordType, recordId)
        }
    }

    /**
     * Returns the number of top-level keys in the settings response.
     */
    suspend fun refreshSettings(): Int {
        try {
            return withContext(Dispatchers.IO) {
                // The stored deviceToken must exist, or getString throws, which is recorded as a
                // settings error.
                val settings = postWithRetry("/v1/device/settings", token = localStore.read().getString("deviceToken"))
                localStore.update { it.put("settings", settings) }
                settings.length()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            withContext(Dispatchers.IO) {
                // Each other failure stores its message in the cloud state and is then rethrown to
                // the caller.
                localStore.update { it.put("settingsError", e.message) }
            }
            throw e
        }
    }

    suspend fun uploadBytes(fileBytes: ByteArray): Any = withContext(Dispatchers.IO) {
        syncRepository.upload(fileBytes)
    }

    suspend fun linkAccount(contactsSyncData: JSONObject, migrateOfflineData: Boolean): LinkedAccount {
        val account = contactsSyncData.getJSONObject("account")
        val token = contactsSyncData.getString("token")
        // The device token must be exactly 64 lower-case hex characters; anything else throws
        // IllegalArgumentException before the lock is taken.
        require(Pattern.compile("[a-f0-9]{64}").matcher(token).matches())
        return requestMutex.withLock {
            val status = localStore.read()
            // An unlinked install accepts any account; a linked one only accepts its own id again.
            require(!status.has("accountId") || status.getString("accountId") == account.getString("id")) {
                "This installation is linked to another cloud business."
            }
            // Existing local data may only be migrated into a fresh link when no local accounts exist yet.
            require(!migrateOfflineData || database.userDao().count() == 0 || status.has("accountId")) {
                "Sign in with your local owner username first, then link this device in Business cloud."
            }
            val ownerId = status.optString("localOwnerId")
            // A blank or missing localOwnerId (set through saveLocalOwner) becomes null in the
            // result.
            val localOwnerId = ownerId.takeUnless { it.isBlank() }
            // The device token is overwritten even when relinking the same account.
            localStore.update { it.put("deviceToken", token).put("accountId", account.getString("id")) }
            LinkedAccount(
                account.getString("id"),
                account.optString("name", "Business Owner"),
                account.getString("email"),
                localOwnerId
            )
        }
    }

    /**
     * The first step of the owner's e-mail sign-in (SignInContinuation): the cloud mails an
     * eight-digit code to the address; createAccount asks it for a new business account, named
     * businessName when one is given.
     */
    fun requestCode(email: String, createAccount: Boolean, businessName: String = "") {
        // Names are trimmed before sending, and a blank business name is sent as an empty string.
        executeRequest("/v1/auth/code", JSONObject().put("email", email.trim()).put("createAccount", createAccount).put("name", businessName.trim()))
    }

    /**
     * The Business cloud screen's "Email sign-in code" (DeviceLinkFlow.verifyCode): has the cloud
     * mail the code that verifies the owner's e-mail; a business name ("Business name (new
     * accounts)") asks for a new account with that name. BranchSettingsSaver.verify then checks
     * the code.
     */
    fun verifyEmailCode(email: String, businessName: String) {
        // A non-blank business name requests account creation, while a blank one signs in to an
        // existing account.
        requestCode(email, businessName.isNotBlank(), businessName)
    }

    /**
     * The owner's sign-in with e-mail and password; links this installation to the account
     * (offline data may only move into a fresh link when migrateOfflineData, as from the sign-in
     * screen).
     */
    suspend fun signIn(email: String, password: String, migrateOfflineData: Boolean = true): LinkedAccount {
        // Throws before any credentials are sent when the cloud does not report password login.
        checkPasswordLoginSupport()
        return linkOwner(executeRequest("/v1/auth/login", JSONObject().put("email", email.trim()).put("password", password)), migrateOfflineData)
    }

    /**
     * Links the account of an owner's sign-in response (code or password) and keeps, beside the
     * device token, the owner's session token and account: the owner calls (branches, devices,
     * BranchDeviceLinker's registration) send that token, and sign-out removes both.
     */
    suspend fun linkOwner(response: JSONObject, migrateOfflineData: Boolean): LinkedAccount {
        // Linking comes first, so a rejected link (wrong account or migration rule) stores no
        // owner token.
        val linked = linkAccount(response, migrateOfflineData)
        // Runs outside requestMutex, after the link's own write.
        localStore.update { it.put("ownerToken", response.getString("ownerToken")).put("ownerAccount", response.getJSONObject("account")) }
        return linked
    }

    /** The local Owner account the linked cloud account stands for (linkAccount reads it back). */
    fun saveLocalOwner(userId: String) {
        // Only records the id; linkAccount returns it as the local owner on later links.
        localStore.update { it.put("localOwnerId", userId) }
    }
}
