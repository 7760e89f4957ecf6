/*
 * Reads the next batch of debt movements for one business and branch, taking up to 100 rows with
 * ids above a given movement id. Each row becomes a ledger movement event in JSON, paired with its
 * local row id. Missing sync ids are replaced by legacy ids built from local columns, both for the
 * movement and for the movement it reverses. Rows come back in ascending id order, so the last
 * pair holds the highest id in the batch.
 */
package unnamed

import android.database.Cursor
import org.json.JSONObject
import kotlin.Pair as RoleOption

class DebtMovementExporter(private val accountService: AccountService,
    private val businessId: String,
    private val branchId: String,
    private val afterMovementId: Long
) {
    /**
     * A null column reads as an empty string. A column name absent from the result set throws.
     */
    private fun Cursor.stringOrEmpty(column: String) = getString(getColumnIndexOrThrow(column)).orEmpty()

    suspend fun exportMovements(): List<RoleOption<Long, JSONObject>> {
        val database = accountService.dbProvider
        // The inner join drops movements whose debtor doesn't share their business and branch. The
        // left join keeps movements that reverse nothing, with reversedSyncId and reversedDeviceId
        // left null.
        return database.openHelper.writableDatabase.query(
            "SELECT m.*,d.publicId AS ledgerSourceId,d.id AS ledgerLocalId,\n" +
                "    r.syncId AS reversedSyncId,r.deviceId AS reversedDeviceId\n" +
                "FROM debt_movements m JOIN debtors d ON d.id=m.debtorId AND d.businessId=m.businessId AND d.branchId=m.branchId\n" +
                "LEFT JOIN debt_movements r ON r.id=m.reversesMovementId\n" +
                "WHERE m.businessId=? AND m.branchId=? AND m.id>? ORDER BY m.id LIMIT 100",
            arrayOf(businessId, branchId, afterMovementId)
        ).use { cursor ->
            buildList {
                // The device identity is looked up once per batch and prefixes every event id
                // below.
                val identity = DeviceIdentityRepository(database).ensureLocalDevice()
                while (cursor.moveToNext()) {
                    // Rows without a sync id get a legacy id built from local data.
                    val sourceId =
                        cursor.stringOrEmpty("ledgerSourceId").ifBlank { "legacy:" + cursor.getLong(cursor.getColumnIndexOrThrow("ledgerLocalId")) }
                    // For example, a row with a blank syncId, deviceId "d1" and id 42 gets
                    // movementId "legacy:d1:42".
                    val movementId = cursor.stringOrEmpty("syncId").ifBlank {
                        "legacy:${cursor.stringOrEmpty("deviceId")}:${cursor.getLong(cursor.getColumnIndexOrThrow("id"))}"
                    }
                    // When reversesMovementId is null the payload gets JSON null. Otherwise it
                    // uses the reversed row's sync id, or a legacy id built from that row's device
                    // id and the referenced id.
                    val reversedId = if (cursor.isNull(cursor.getColumnIndexOrThrow("reversesMovementId"))) JSONObject.NULL else {
                        cursor.stringOrEmpty("reversedSyncId").ifBlank {
                            "legacy:${cursor.stringOrEmpty("reversedDeviceId")}:${cursor.getLong(cursor.getColumnIndexOrThrow("reversesMovementId"))}"
                        }
                    }
                    val payload = JSONObject().put("sourceId", sourceId).put("movementId", movementId)
                        .put("type", cursor.stringOrEmpty("type"))
                        .put("impactMinor", cursor.getLong(cursor.getColumnIndexOrThrow("impactMinor")))
                        .put("accountCode", cursor.stringOrEmpty("accountCode"))
                        .put("accountImpactMinor", cursor.getLong(cursor.getColumnIndexOrThrow("accountImpactMinor")))
                        .put("note", cursor.stringOrEmpty("note"))
                        .put("actor", cursor.stringOrEmpty("actorId"))
                        .put("reversesMovementId", reversedId)
                    // The event id is derived by eventId from the kind and the device id joined to
                    // the movement id. The same movement exported from the same device therefore
                    // always feeds eventId the same input.
                    add(RoleOption(
                        cursor.getLong(cursor.getColumnIndexOrThrow("id")), JSONObject()
                            .put("id", accountService.eventId("LEDGER_MOVEMENT", identity.deviceId + ":" + movementId))
                            .put("kind", "LEDGER_MOVEMENT")
                            .put("timestamp", cursor.getLong(cursor.getColumnIndexOrThrow("timestamp")))
                            .put("payload", payload)
                    ))
                }
            }
        }
    }
}
