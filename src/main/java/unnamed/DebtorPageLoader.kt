/*
 * Runs one grouped SQL query over debtors and their debt movements, then walks the cursor to turn
 * each row into a JSON ledger record. Rows come in ascending id order, at most 100 per call, and
 * only ids greater than afterId are read, so passing the last id returned fetches the next page.
 */
package unnamed

import android.database.Cursor
import org.json.JSONObject

/**
 * Loads one page of debtors, with their balances, as ledger records keyed by the row id.
 */
class DebtorPageLoader(
    private val repository: AccountService,
    private val businessId: String,
    private val branchId: String,
    private val afterId: Long,
    private val detailsRequested: Boolean
) {
    suspend fun load(): List<Pair<Long, JSONObject>> {
        // The LEFT JOIN keeps debtors with no movements: their balance is 0 through COALESCE and
        // their count is 0 because COUNT(m.id) skips the NULLs. asOf is the later of updatedAt and
        // the newest movement timestamp, so updatedAt 500 and a movement at 800 give 800.
        val cursor = repository.database.openHelper.writableDatabase.query(
            """
SELECT d.*, COALESCE(SUM(m.impactMinor),0) AS balanceMinor,COUNT(m.id) AS movementCount,
MAX(d.updatedAt,COALESCE(MAX(m.timestamp),d.updatedAt)) AS asOf
FROM debtors d LEFT JOIN debt_movements m ON m.debtorId=d.id
WHERE d.businessId=? AND d.branchId=? AND d.id>? GROUP BY d.id ORDER BY d.id LIMIT 100
""".trimIndent(),
            arrayOf(businessId, branchId, afterId)
        )
        return cursor.use { c ->
            buildList {
                val device = DeviceIdentityRepository(repository.database).ensureLocalDevice()
                while (c.moveToNext()) {
                    val id = c.getLong(c.getColumnIndexOrThrow("id"))
                    // A null or blank publicId falls back to the row id, so row 42 becomes
                    // legacy:42.
                    val sourceId = stringOrEmpty(c, "publicId")
                        .ifBlank { "legacy:$id" }
                    // active is true only when isActive is exactly 1.
                    val payload =
                        JSONObject().put("sourceId", sourceId).put("name", stringOrEmpty(c, "name")).put("accountType", stringOrEmpty(c, "accountType")).put("category", stringOrEmpty(c, "category")).put("balanceMinor", c.getLong(c.getColumnIndexOrThrow("balanceMinor"))).put("active", c.getLong(c.getColumnIndexOrThrow("isActive")) == 1L).put("asOf", c.getLong(c.getColumnIndexOrThrow("asOf")))
                    if (detailsRequested) payload.put(
                        "note",
                        stringOrEmpty(c, "note")
                    ).put("updatedAt", c.getLong(c.getColumnIndexOrThrow("updatedAt"))).put(
                        "movementCount",
                        c.getLong(c.getColumnIndexOrThrow("movementCount"))
                    )
                    // The id comes from the kind plus deviceId:sourceId, and the timestamp is
                    // createdAt rather than asOf.
                    val record = JSONObject()
                        .put("id", repository.recordId("LEDGER", "${device.deviceId}:$sourceId"))
                        .put("kind", "LEDGER")
                        .put("timestamp", c.getLong(c.getColumnIndexOrThrow("createdAt")))
                        .put("payload", payload)
                    add(id to record)
                }
            }
        }
    }

    companion object {
        /** Reads a text column, treating SQL NULL as an empty string. */
        @JvmStatic
        fun stringOrEmpty(cursor: Cursor, column: String): String =
            cursor.getString(cursor.getColumnIndexOrThrow(column)) ?: ""
    }
}
