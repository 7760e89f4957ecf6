/*
 * Keeps a single app identity row and creates it on first use with local placeholder IDs and a
 * random device ID. An existing row that still holds the LOCAL_DEVICE placeholder gets a random
 * device ID in place. setActor goes through the same step before it changes the actor.
 */
package unnamed

import com.ixratec.momo.data.local.MoMoDatabase
import java.util.UUID
import kotlinx.coroutines.flow.Flow

class DeviceIdentityRepository(database: MoMoDatabase) {
    val dao = database.appIdentityDao()

    suspend fun ensureLocalDevice(): AppIdentity {
        val existing = dao.getIdentity()
        if (existing != null) {
            // A row with any other device ID is returned unchanged; only the placeholder is
            // migrated.
            if (existing.deviceId != "LOCAL_DEVICE") {
                return existing
            }
            val migrated = existing.copy(
                deviceId = "device-${UUID.randomUUID()}",
                updatedAt = System.currentTimeMillis()
            )
            dao.upsert(migrated)
            return migrated
        }
        val now = System.currentTimeMillis()
        val created = AppIdentity(
            id = 1L,
            businessId = "LOCAL_BUSINESS",
            branchId = "LOCAL_BRANCH",
            deviceId = "device-${UUID.randomUUID()}",
            actorId = "LOCAL_ACTOR",
            createdAt = now,
            updatedAt = now
        )
        dao.insert(created)
        // Reads the row back after the insert so the caller gets it as stored.
        return requireNotNull(dao.getIdentity())
    }

    fun observeIdentity(): Flow<AppIdentity?> = dao.observeIdentity()

    suspend fun setActor(actorId: String): AppIdentity {
        val current = ensureLocalDevice()
        // When the actor is the same, nothing is written and updatedAt stays as it was.
        if (current.actorId == actorId) {
            return current
        }
        val updated = current.copy(actorId = actorId, updatedAt = System.currentTimeMillis())
        dao.upsert(updated)
        return updated
    }
}
