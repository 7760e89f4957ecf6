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
class MembershipManager : VectorizedSpec, ViewModelFactory, FiniteVectorizedSpec {
    companion object {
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
     * Builds a lookup from emoji metadata. Secondary holds two chars per entry, and tertiary is
     * the root node that every entry is put into.
     */
    constructor(typeface: Typeface, metadataList: MetadataListTable) {
        quaternary = typeface
        primary = metadataList
        tertiary = MetadataNode(1024)
        // Field 6 of the metadata table is the vector of emoji entries; its first int is the length.
        val listOffset = metadataList.fieldOffset(6)
        val listSize = if (listOffset != 0) {
            val position = listOffset + metadataList.position
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(position) + position
            (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            0
        }
        // Each entry gets two chars, so 10 entries need 20 chars. A supplementary code point fills
        // both chars, and a BMP code point leaves the second char as zero.
        secondary = CharArray(listSize * 2)
        // Reads the same vector length again, so count always equals listSize and the loop stays
        // inside the array.
        val countOffset = metadataList.fieldOffset(6)
        val count = if (countOffset != 0) {
            val position = countOffset + metadataList.position
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(position) + position
            (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            0
        }
        for (index in 0 until count) {
            val metadata = EmojiEntry(this, index)
            val idItem = metadata.metadataItem()
            val idOffset = idItem.fieldOffset(4)
            // Writes the entry's id at index * 2. If the field is absent, U+0000 is written.
            Character.toChars(
                if (idOffset != 0) (idItem.buffer as ByteBuffer).getInt(idOffset + idItem.position) else 0,
                secondary as CharArray,
                index * 2
            )
            val lengthItem = metadata.metadataItem()
            val lengthOffset = lengthItem.fieldOffset(16)
            val codepointsLength = if (lengthOffset != 0) {
                val position = lengthOffset + lengthItem.position
                val vectorStart = (lengthItem.buffer as ByteBuffer).getInt(position) + position
                (lengthItem.buffer as ByteBuffer).getInt(vectorStart)
            } else {
                0
            }
            // A zero length would make endLength - 1 equal -1 in put below, so such entries are
            // rejected here.
            require(codepointsLength > 0) { "invalid metadata codepoint length" }
            val rootNode = tertiary as MetadataNode
            val endItem = metadata.metadataItem()
            val endOffset = endItem.fieldOffset(16)
            val endLength = if (endOffset != 0) {
                val position = endOffset + endItem.position
                val vectorStart = (endItem.buffer as ByteBuffer).getInt(position) + position
                (endItem.buffer as ByteBuffer).getInt(vectorStart)
            } else {
                0
            }
            // Puts the entry over indices 0 to length - 1. For example, 3 code points cover 0..2.
            rootNode.put(metadata, 0, endLength - 1)
        }
    }

    /**
     * Quaternary becomes the lock object that getViewModel synchronizes on.
     */
    constructor(store: ViewModelStore, factory: ViewModelFactory, extras: CreationExtras) {
        primary = store
        secondary = factory
        tertiary = extras
        quaternary = Marker(13)
    }

    /**
     * Primary is the server base URL and secondary is the Base64 public key. Both start blank, so
     * isConfigured is false until they are set. The application context is kept instead of the
     * caller's context.
     */
    constructor(context: Context) {
        primary = ""
        secondary = ""
        val applicationContext = context.applicationContext
        tertiary = applicationContext
        quaternary = applicationContext.getSharedPreferences("membership", Context.MODE_PRIVATE)
    }

    constructor(animations: SpecSet) {
        primary = animations
    }

    constructor(anim: FloatSpec) : this(SpecSet(13, anim))

    constructor()

    /**
     * The duration is the longest one across components. For example, 200 ms and 300 ms give 300
     * ms.
     */
    override fun getDurationNanos(
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): Long {
        val size = initialValue.size()
        var maxDuration = 0L
        for (i in 0 until size) {
            maxDuration = maxOf(
                maxDuration,
                (primary as SpecSet).get(i)
                    .durationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return maxDuration
    }

    @Throws(
        IOException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        SignatureException::class,
        InvalidKeySpecException::class,
        JSONException::class
    )
    /**
     * The license is verified before anything is written, so a license that fails verification is
     * never stored. Any exception from verification propagates to the caller.
     */
    fun saveLicense(license: String, token: String) {
        verifyLicense(license, token)
        // The commit is synchronous. If the write fails, check throws IllegalStateException.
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

    /**
     * Only MembershipViewModel can be created, and the four slots must hold the types cast here.
     */
    override fun create(modelClass: Class<*>): ViewModel {
        if (modelClass.isAssignableFrom(MembershipViewModel::class.java)) {
            return MembershipViewModel(
                primary as DataModel,
                secondary as MembershipRepository,
                tertiary as AppRepository,
                quaternary as PreferenceStore
            )
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }

    /**
     * The extras are ignored.
     */
    override fun createWithExtras(modelClass: Class<*>, extras: CreationExtras): ViewModel = create(modelClass)

    /**
     * When isConfigured is false, membership counts as active. Any exception while reading or
     * verifying the license yields an inactive status.
     */
    val membershipStatus: MembershipStatus
        get() {
            val prefs = quaternary as SharedPreferences
            if (!isConfigured) return MembershipStatus(true)
            return runCatching {
                val license = prefs.getString("license", "").orEmpty()
                val token = prefs.getString("token", "").orEmpty()
                val claims = verifyLicense(license, token)
                // If no check was saved, the -1 default makes elapsed positive. Freshness still
                // fails, because the default of -2 for checkedBoot never equals a valid boot
                // count.
                val elapsed = SystemClock.elapsedRealtime() - prefs.getLong("checkedElapsed", -1L)
                val expiresAt = claims.getLong("expiresAt")
                val boot = Settings.Global.getInt(
                    (tertiary as Context).contentResolver,
                    Settings.Global.BOOT_COUNT,
                    -1
                )
                // The saved check only counts within the same boot and at most one day after it
                val fresh = boot >= 0 && boot == prefs.getInt("checkedBoot", -2)
                // The license is active only when it is fresh, at most 86,400,000 ms (one day)
                // have passed since the saved check, and expiresAt > issuedAt + elapsed. For
                // example, issuedAt 1000, expiresAt 5000 and elapsed 3000 give 5000 > 4000, so it
                // is active.
                MembershipStatus(
                    expiresAt,
                    fresh &&
                        elapsed in 0L..86_400_000L &&
                        expiresAt > (claims.getLong("issuedAt") + elapsed)
                )
            }.getOrElse { MembershipStatus(false) }
        }

    /**
     * Finds the nearest attached ancestor that has the same traverse key and is exactly
     * NestedScrollNode, not a subclass. The search runs again from primary, and the fling goes to
     * that second result. If the second search finds nothing, the result is zero velocity.
     */
    suspend fun dispatchPostFling(consumed: Velocity, available: Velocity): Velocity {
        val scrollNode = primary as NestedScrollNode?
        var ancestor: TraversableNode? = null
        if (scrollNode != null && scrollNode.isAttached) {
            check(scrollNode.node.isAttached) { "visitAncestors called on an unattached node" }
            var current: ModifierNode? = scrollNode.node.parent
            var layoutNode: LayoutTreeNode? = NodeTraversal.requireLayoutNode(scrollNode)
            // 0x40000 marks traversable nodes; look for the nearest nested scroll ancestor with the same key
            search@ while (layoutNode != null) {
                // The aggregate kind set lets a whole layout node be skipped when nothing inside
                // it carries the flag.
                if ((layoutNode.nodes.head as ModifierNode).aggregateChildKindSet and 0x40000 != 0) {
                    while (current != null) {
                        if (current.kindSet and 0x40000 != 0) {
                            var pending: NodeStack? = null
                            var candidate: ModifierNode? = current
                            while (candidate != null) {
                                if (candidate is TraversableNode) {
                                    if (scrollNode.traverseKey == candidate.traverseKey &&
                                        NestedScrollNode::class.java == candidate.javaClass
                                    ) {
                                        ancestor = candidate
                                        break@search
                                    }
                                } else if (candidate.kindSet and 0x40000 != 0 && candidate is DelegatingNode) {
                                    var delegate = candidate.delegate
                                    var matches = 0
                                    while (delegate != null) {
                                        if (delegate.kindSet and 0x40000 != 0) {
                                            matches++
                                            if (matches == 1) {
                                                candidate = delegate
                                            } else {
                                                if (pending == null) {
                                                    pending = NodeStack(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (candidate != null) {
                                                    pending.add(candidate)
                                                    candidate = null
                                                }
                                                pending.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (matches == 1) {
                                        // Re-examines candidate, which now holds the single
                                        // flagged delegate.
                                        continue
                                    }
                                }
                                candidate = NodeTraversal.popOrNull(pending)
                            }
                        }
                        current = current.parent
                    }
                }
                layoutNode = layoutNode.parentLayoutNode
                // After moving up a layout node, the walk restarts from the tail of that node's
                // modifier chain.
                current = layoutNode?.nodes?.tail as TailNode?
            }
        }
        val parent = ancestor as NestedScrollNode?
        var result = Velocity(0L)
        if (parent == null) {
            // Without an attached parent the fling goes to the last known parent
            val lastKnownParent = secondary as NestedScrollNode?
            if (lastKnownParent != null) {
                result = lastKnownParent.onPostFling(consumed, available)
            }
        } else {
            val currentNode = primary as NestedScrollNode?
            var currentAncestor: TraversableNode? = null
            if (currentNode != null && currentNode.isAttached) {
                check(currentNode.node.isAttached) { "visitAncestors called on an unattached node" }
                var current: ModifierNode? = currentNode.node.parent
                var layoutNode: LayoutTreeNode? = NodeTraversal.requireLayoutNode(currentNode)
                search@ while (layoutNode != null) {
                    if ((layoutNode.nodes.head as ModifierNode).aggregateChildKindSet and 0x40000 != 0) {
                        while (current != null) {
                            if (current.kindSet and 0x40000 != 0) {
                                var candidate: ModifierNode? = current
                                var pending: NodeStack? = null
                                while (candidate != null) {
                                    if (candidate is TraversableNode) {
                                        if (currentNode.traverseKey == candidate.traverseKey &&
                                            NestedScrollNode::class.java == candidate.javaClass
                                        ) {
                                            currentAncestor = candidate
                                            break@search
                                        }
                                    } else if (candidate.kindSet and 0x40000 != 0 && candidate is DelegatingNode) {
                                        var delegate = candidate.delegate
                                        var matches = 0
                                        while (delegate != null) {
                                            if (delegate.kindSet and 0x40000 != 0) {
                                                matches++
                                                if (matches == 1) {
                                                    candidate = delegate
                                                } else {
                                                    if (pending == null) {
                                                        pending = NodeStack(arrayOfNulls<ModifierNode>(16))
                                                    }
                                                    if (candidate != null) {
                                                        pending.add(candidate)
                                                        candidate = null
                                                    }
                                                    pending.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (matches == 1) {
                                            continue
                                        }
                                    }
                                    candidate = NodeTraversal.popOrNull(pending)
                                }
                            }
                            current = current.parent
                        }
                    }
                    layoutNode = layoutNode.parentLayoutNode
                    current = layoutNode?.nodes?.tail as TailNode?
                }
            }
            val currentParent = currentAncestor as NestedScrollNode?
            if (currentParent != null) {
                result = currentParent.onPostFling(consumed, available)
            }
        }
        return result
    }

    override fun createFromReference(modelClass: ClassReference, extras: MutableCreationExtras): ViewModel {
        val jClass = modelClass.jClass
        return createWithExtras(jClass, extras)
    }

    /**
     * Uses the same ancestor search as dispatchPostFling. When no parent is found, the result is
     * zero velocity and no last known parent is tried.
     */
    suspend fun dispatchPreFling(available: Velocity): Velocity {
        val scrollNode = primary as NestedScrollNode?
        var ancestor: TraversableNode? = null
        if (scrollNode != null && scrollNode.isAttached) {
            check(scrollNode.node.isAttached) { "visitAncestors called on an unattached node" }
            var current: ModifierNode? = scrollNode.node.parent
            var layoutNode: LayoutTreeNode? = NodeTraversal.requireLayoutNode(scrollNode)
            search@ while (layoutNode != null) {
                if ((layoutNode.nodes.head as ModifierNode).aggregateChildKindSet and 0x40000 != 0) {
                    while (current != null) {
                        if (current.kindSet and 0x40000 != 0) {
                            var candidate: ModifierNode? = current
                            var pending: NodeStack? = null
                            while (candidate != null) {
                                if (candidate is TraversableNode) {
                                    if (scrollNode.traverseKey == candidate.traverseKey &&
                                        NestedScrollNode::class.java == candidate.javaClass
                                    ) {
                                        ancestor = candidate
                                        break@search
                                    }
                                } else if (candidate.kindSet and 0x40000 != 0 && candidate is DelegatingNode) {
                                    var delegate = candidate.delegate
                                    var matches = 0
                                    while (delegate != null) {
                                        if (delegate.kindSet and 0x40000 != 0) {
                                            matches++
                                            if (matches == 1) {
                                                candidate = delegate
                                            } else {
                                                if (pending == null) {
                                                    pending = NodeStack(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (candidate != null) {
                                                    pending.add(candidate)
                                                    candidate = null
                                                }
                                                pending.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (matches == 1) {
                                        continue
                                    }
                                }
                                candidate = NodeTraversal.popOrNull(pending)
                            }
                        }
                        current = current.parent
                    }
                }
                layoutNode = layoutNode.parentLayoutNode
                current = layoutNode?.nodes?.tail as TailNode?
            }
        }
        val parent = ancestor as NestedScrollNode?
        if (parent == null) {
            return Velocity(0L)
        }
        return parent.onPreFling(available)
    }

    /**
     * Both strings must be non-blank. On instances built by other constructors this cast throws.
     */
    val isConfigured: Boolean
        get() = !(primary as String).isBlank() && !(secondary as String).isBlank()

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        // The velocity vector is created on first use and reused afterwards
        if (tertiary as AnimVector? == null) {
            // The same vector is returned on every call and overwritten by the next one.
            tertiary = initialVelocity.newVector()
        }
        val size = (tertiary as AnimVector).size()
        for (i in 0 until size) {
            (tertiary as AnimVector).setComponent(
                (primary as SpecSet).get(i)
                    .velocityAt(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
                i
            )
        }
        return tertiary as AnimVector
    }

    /**
     * The whole lookup runs under the Marker lock, so two callers with the same key get one
     * instance.
     */
    fun getViewModel(modelClass: ClassReference, key: String): ViewModel {
        var viewModel: ViewModel?
        synchronized(quaternary as Marker) {
            val store = primary as ViewModelStore
            viewModel = store.map[key] as ViewModel?
            if (modelClass.isInstance(viewModel)) {
                val factory = secondary as ViewModelFactory
                if (factory is SavedStateViewModelFactory) {
                    val lifecycle = factory.lifecycle
                    if (lifecycle != null) {
                        LegacySavedStateHandleController.attachHandleIfNeeded(
                            viewModel!!,
                            factory.savedStateRegistry!!,
                            lifecycle
                        )
                    }
                }
            } else {
                val extras = MutableCreationExtras(tertiary as CreationExtras)
                // The key is passed to the factory through the extras.
                extras.map[ViewModelKeys.VIEW_MODEL_KEY] = key
                val factory = secondary as ViewModelFactory
                // Older factories may not implement the newer create variants
                viewModel = try {
                    factory.createFromReference(modelClass, extras)
                } catch (error: AbstractMethodError) {
                    try {
                        factory.createWithExtras(modelClass.jClass, extras)
                    } catch (nestedError: AbstractMethodError) {
                        factory.create(modelClass.jClass)
                    }
                }
                // The new instance replaces the stored one before the previous one is cleared.
                val previous = store.map.put(key, viewModel) as ViewModel?
                previous?.clear()
            }
        }
        return viewModel!!
    }

    /**
     * A signed-in cloud client takes precedence over the local license. If the check on the IO
     * dispatcher throws, the status is computed again on the calling thread.
     */
    suspend fun checkMembership(): Boolean {
        val application = (tertiary as Context?) as? MoMoApplication
        val businessCloudClient = application?.businessCloudClient
        if (businessCloudClient != null && businessCloudClient.isSignedIn()) {
            return withContext(Dispatchers.IO) { businessCloudClient.hasMembership() }
        }
        if (!isConfigured) {
            return true
        }
        return runCatching {
            withContext(Dispatchers.IO) { membershipStatus }.active
        }.getOrElse { membershipStatus.active }
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        // As with velocity, the value vector is created once and overwritten on every call.
        if (secondary as AnimVector? == null) {
            secondary = initialValue.newVector()
        }
        val size = (secondary as AnimVector).size()
        for (i in 0 until size) {
            (secondary as AnimVector).setComponent(
                (primary as SpecSet).get(i)
                    .valueAt(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
                i
            )
        }
        return secondary as AnimVector
    }

    override fun getEndVelocity(
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        // The end-velocity vector is created once and overwritten on every call.
        if (quaternary as AnimVector? == null) {
            quaternary = initialVelocity.newVector()
        }
        val size = (quaternary as AnimVector).size()
        for (i in 0 until size) {
            (quaternary as AnimVector).setComponent(
                (primary as SpecSet).get(i)
                    .endVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
                i
            )
        }
        return quaternary as AnimVector
    }

    @Throws(
        IOException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        SignatureException::class,
        InvalidKeySpecException::class,
        JSONException::class
    )
    /**
     * The license must be "payload.signature" with exactly one dot, and both parts must be Base64.
     * The signature covers the UTF-8 bytes of the Base64 payload text, not the decoded JSON.
     */
    fun verifyLicense(licenseJson: String, token: String): JSONObject {
        val parts = licenseJson.split('.')
        require(parts.size == 2) { "Invalid membership response." }
        // The key is an X.509-encoded RSA public key, Base64 in secondary.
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
        // Any claim that is missing or mismatched throws, either JSONException or
        // IllegalArgumentException. The price must be exactly 500 in minor units of GHS.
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
        // Trailing slashes are trimmed from the base, so path should start with '/'.
        val url = URL((primary as String).trimEnd('/') + path)
        // The HttpsURLConnection cast below depends on this https-only check.
        require(url.protocol == "https" && url.userInfo == null) { "Membership needs a secure server URL." }
        val connection = url.openConnection() as HttpsURLConnection
        try {
            connection.requestMethod = "POST"
            // Redirects are not followed. A redirect status is not 200, so it fails below.
            connection.instanceFollowRedirects = false
            connection.connectTimeout = 15_000
            connection.readTimeout = 20_000
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            if (!token.isBlank()) {
                connection.setRequestProperty("Authorization", "Bearer $token")
            }
            connection.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
            // Any status other than 200 is reported with a message for the user, not as
            // IOException.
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
                    // The response is limited to 64 * 1024 = 65,536 chars. The limit is checked
                    // after each append, so up to 1024 extra chars are read before the throw.
                    if (out.length > 64 * 1024) throw IllegalArgumentException("Invalid membership response.")
                }
                out.toString()
            }
            return JSONObject(response)
        } finally {
            // The connection is disconnected on every path, including failures.
            connection.disconnect()
        }
    }

    @Throws(IOException::class, JSONException::class)
    fun getOrRegisterToken(): String {
        // The lock is on the companion object, so all instances share it and concurrent callers
        // register at most once.
        synchronized(TOKEN_LOCK) {
            val prefs = quaternary as SharedPreferences
            val existing = prefs.getString("token", "").orEmpty()
            // A stored token is always reused, and registration is only attempted when none is
            // saved.
            if (!existing.isBlank()) return existing
            // Registration is sent without an Authorization header.
            val resp = postJson("/v1/register", JSONObject(), "")
            val token = resp.getString("token")
            // The token must be exactly 64 lowercase hex chars, because matches() requires the
            // whole string to fit.
            if (!Pattern.compile("[a-f0-9]{64}").matcher(token).matches()) {
                throw IllegalArgumentException("Failed requirement.")
            }
            // The token is returned only after the synchronous commit succeeds.
            check(prefs.edit().putString("token", token).commit()) { "Could not save membership identity." }
            return token
        }
    }
}
