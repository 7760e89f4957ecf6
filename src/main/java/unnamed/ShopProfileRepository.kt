/*
 * Keeps one local shop profile row in step with the business name, and writes monitoring records
 * and times after a MANAGE_MONITORING permission check. ensureBusinessProfile creates or renames
 * the row with id 1. The two monitoring writers fetch an attempt from api and then write through
 * monitorDao inside one database transaction. updateBusinessName tries the remote rename first and
 * changes the local row only when that call returns false. Profile reads go through runQuery on
 * profileDao's database.
 */
package unnamed

import androidx.room.withTransaction
import com.ixratec.momo.data.local.MoMoDatabase
import java.util.Locale
import java.util.UUID

class ShopProfileRepository(
    val database: MoMoDatabase,
    val api: DeviceIdentityRepository,
    val permissions: PermissionManager,
    val remoteProfiles: ShopProfileRemote,
    val monitoringSource: MonitoringSource
    ) {

    val profileDao = database.shopProfileDao()
    val monitorDao = database.monitoringDao()

    /**
     * Creates the local shop profile if it is missing, otherwise keeps its name in line
     * with the business name.
     */
    suspend fun ensureBusinessProfile() {
        // The fetched business name is held as uid; a blank value never overwrites a stored shop
        // name.
        val uid = monitoringSource.fetchBusinessName()

        val existing: ProfileRow? = profileDao.get()

        if (existing != null) {
            // Only a non-blank name that differs from the stored one causes an upsert, so repeated
            // calls with the same name write nothing.
            if (!uid.isBlank() && existing.shopName != uid) {
                profileDao.upsert(existing.copy(shopName = uid))
            }
            return
        }

        val now = System.currentTimeMillis()
        // The UUID has its dashes removed, is cut to ten characters and is uppercased; e.g.
        // 1b4e28ba-2fa1-11d2-883f-0016d3cca427 gives 1B4E28BA2F, stored as WTM-1B4E28BA2F.
        val compactUid = UUID.randomUUID().toString().replace("-", "").take(10).uppercase(Locale.ROOT)

        // A new row always gets id 1 and falls back to My MoMo Shop when the name is blank.
        profileDao.upsert(
            ProfileRow(
                id = 1L,
                shopName = if (uid.isNotBlank()) uid else "My MoMo Shop",
                waitUserNo = "WTM-$compactUid",
                createdAtMs = now,
                null,
            )
        )
    }

    /**
     * Saves one manual monitoring record in a database transaction.
     */
    suspend fun addMonitoringRecord(userId: String, adminName: String, mode: List<String>) {

        // The permission check runs before input validation and before the remote fetch.
        permissions.requirePermission(permission = "MANAGE_MONITORING")

        // IDs are normalized before the blank check, e.g. "  ab12 " becomes "AB12", and an input
        // of only spaces is rejected.
        val cleanUserId = userId.trim().uppercase(Locale.ROOT)

        if (cleanUserId.isBlank()) {
            throw IllegalArgumentException("User ID is required.")
        }

        val now = System.currentTimeMillis()
        // The timestamp and attempt are taken before the transaction opens, so the fetch runs
        // outside it.
        val attempt = api.ensureLocalDevice()

        database.withTransaction {
            monitorDao.saveRecord(cleanUserId, adminName, mode, now, attempt)
        }
    }

    /**
     * Saves a monitoring time in a database transaction.
     */
    suspend fun saveMonitoringTime(mode: Long) {

        permissions.requirePermission(permission = "MANAGE_MONITORING")

        val now = System.currentTimeMillis()
        val attempt = api.ensureLocalDevice()

        database.withTransaction {
            monitorDao.saveTime(mode, now, attempt)
        }
    }

    /**
     * Owner-only. Updates the local profile when the remote rename returns false.
     */
    suspend fun updateBusinessName(newName: String) {
        // 1. Authorization check — must be OWNER.
        val current = permissions.currentUser()
        if (!current.enabled || current.role != "OWNER") {
            throw IllegalArgumentException("Only the Owner can change the business name.")
        }
        val trimmed = newName.trim()
        // Length is measured after trimming, so surrounding spaces do not count toward the
        // 80-character limit.
        if (trimmed.isBlank() || trimmed.length > 80) {
            throw IllegalArgumentException("Enter a business name of 1–80 characters.")
        }
        // 2. Remote update.
        if (remoteProfiles.renameBusiness(trimmed)) return
        // 3. Otherwise update the local profile row.
        val row: ProfileRow = profileDao.get()
            ?: throw IllegalArgumentException("Monitoring profile is not ready.")
        val name = newName.trim()
        // All other fields of the existing row are kept; only shopName is replaced.
        profileDao.upsert(row.copy(shopName = if (name.isBlank()) "My MoMo Shop" else name))
    }
}
