/*
 * Two actions run under the shop owner's shared lock: recording a commission click event in the
 * ledger, and saving a new business name through the owner endpoint. Holding the lock keeps each
 * session read and the call it drives from interleaving with other lock holders.
 */
package unnamed

import java.util.UUID
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

internal class CommissionClickTracker(private val owner: ShopProfileOwner, private val provider: String) {
    suspend operator fun invoke() = owner.lock.withLock {
        val session = owner.session.read()
        // Without a device token, nothing is verified or recorded and the result is false.
        if (!session.has("deviceToken")) return@withLock false
        val accountId = session.getString("accountId")
        val branchId = session.getString("branchId")
        owner.api.verify(accountId, branchId)
        owner.ledger.record(
            JSONObject().put("id", "commission_${UUID.randomUUID()}")
                .put("kind", "EVENT").put("timestamp", System.currentTimeMillis())
                .put("payload", JSONObject().put("type", "COMMISSION_CLICK").put("provider", provider)),
        )
        true
    }
}

internal class BusinessNameUpdater(private val owner: ShopProfileOwner, private val name: String) {
    suspend operator fun invoke() {
        owner.refresh()
        val trimmed = name.trim()
        // This check runs before the lock is taken, so a blank name or one over 80 characters
        // fails with this message without reading the session.
        require(trimmed.isNotEmpty() && trimmed.length <= 80) { "Enter a business name of 1\u201380 characters." }
        owner.lock.withLock {
            val session = owner.session.read()
            if (!session.has("ownerToken")) {
                throw IllegalArgumentException("Sign in to Business cloud as Owner before changing the business name.")
            }
            val body = JSONObject().put("name", trimmed)
            val token = session.getString("ownerToken")
            val savedName = owner.post("/v1/account/name", body, token).getJSONObject("account").getString("name")
            owner.applyBusinessName(savedName)
        }
    }
}
