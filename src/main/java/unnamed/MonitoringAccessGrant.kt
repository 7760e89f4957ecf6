/*
 * Stores a monitoring access grant with status ACTIVE and then writes an audit entry for it.
 * Permissions are stored without duplicates as a comma-joined string. The value returned by
 * insertGrant becomes the audit entry's reference.
 */
package unnamed

import com.ixratec.momo.data.local.MoMoDatabase
import java.util.UUID

class MonitoringAccessGrant(
    private val session: MonitoringDao,
    private val grantee: String,
    private val displayName: String,
    private val permissions: List<String>,
    private val timestamp: Long,
    private val identity: AppIdentity
) {
    suspend fun grant() {
        // A blank or whitespace-only display name falls back to the grantee string.
        val cleanGrantee = displayName.trim().ifBlank { grantee }
        val generation = session.insertGrant(
            MonitoringGrantRecord(
                0L, grantee, cleanGrantee, permissions.distinct().joinToString(","), timestamp, null, "ACTIVE"
            )
        )
        (session.db as MoMoDatabase).auditLogDao().insert(
            LedgerEvent(
                0L, timestamp, "MONITORING_ACCESS_GRANTED", "MONITORING_GRANT", generation,
                "grantee=$grantee; permissions=${permissions.joinToString(",")}", UUID.randomUUID().toString(),
                identity.businessId, identity.branchId, identity.deviceId, identity.actorId
            )
        )
    }
}
