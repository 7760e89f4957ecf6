package unnamed

class MonitoringAccessGrant(
    private val session: UssdSessions,
    private val grantee: String,
    private val displayName: String,
    private val permissions: List<String>,
    private val timestamp: Long,
    private val identity: Listener
) {
    suspend fun grant() {
        // A blank display name falls back to the grantee value.
        val cleanGrantee = displayName.trim().ifBlank { grantee }
        // Stored permissions are deduplicated, but the audit detail lists them as given,
        // duplicates included.
        val generation = session.grants.insert(
            MonitoringGrantRecord(
                0L, grantee, cleanGrantee, permissions.distinct().joinToString(","), timestamp, null, "ACTIVE"
            )
        )
        // The insert result is recorded as the audited entity's id.
        session.auditLog.record(
            AuditLogEntry(
                timestamp, "MONITORING_ACCESS_GRANTED", "MONITORING_GRANT", generation,
                "grantee=$grantee; permissions=${permissions.joinToString(",")}", AuditStamp.create(),
                identity.businessId, identity.branchId, identity.deviceId, identity.actorId
            )
        )
    }
}
