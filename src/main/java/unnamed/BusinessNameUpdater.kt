/*
 * Runs one of two locked account actions against ApiClient, chosen by variant. Variant 0 registers
 * the device and queues a commission-click event in the outbox. Any other variant renames the
 * business on the server and saves the returned name. Both read credentials from localStore while
 * holding the shared mutex, which is released in finally blocks even on failure.
 */
package unnamed

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal class BusinessNameUpdater(
    private val repository: ApiClient,
    private val businessName: String,
    private val variant: Int
) : suspend (CoroutineScope) -> Any {
    override suspend operator fun invoke(scope: CoroutineScope): Any {
        if (variant == 0) {
            repository.mutex.lock()
            return try {
                val done = repository.localStore.read()
                // Without a stored device token nothing is registered or queued, and the caller
                // gets false instead of true.
                if (!done.has("deviceToken")) return false
                repository.apiClient.register(done.getString("accountId"), done.getString("branchId"))
                // The event id gets a random UUID, so each click creates a distinct outbox record,
                // with businessName sent as the provider.
                repository.outboxDb.recordOutgoingChange(JSONObject().put("id", "commission_" + UUID.randomUUID()).put("kind", "EVENT").put("timestamp", System.currentTimeMillis()).put("payload", JSONObject().put("type", "COMMISSION_CLICK").put("provider", businessName)))
                true
            } finally {
                repository.mutex.unlock()
            }
        }

        // This runs before the name is validated and before the mutex is taken.
        repository.linkBusiness()
        val name = businessName.trim()
        // Length is checked after trimming. For example, "  Cafe  " becomes "Cafe" (4) and passes,
        // while an all-space name trims to 0 and throws IllegalArgumentException.
        require(name.length in 1..80) { "Enter a business name of 1\u201380 characters." }
        repository.mutex.lock()
        try {
            val credentials = repository.localStore.read()
            require(credentials.has("ownerToken")) { "Sign in to Business cloud as Owner before changing the business name." }
            val body = JSONObject().put("name", name)
            val updatedName = repository.post("/v1/account/name", body, credentials.getString("ownerToken"))
                .getJSONObject("account").getString("name")
            // The name saved is the one the server echoes back, not the local input.
            repository.saveBusinessName(updatedName)
        } finally {
            repository.mutex.unlock()
        }
        return Unit
    }
}
