package unnamed

import com.ixratec.momo.data.local.MoMoDatabase

/**
 * The audit trail's store (MainActivity's AuditRepository, the reports view model's repository):
 * the database whose audit_logs the audit queries read (AuditLogQueryContinuation), and this
 * installation's identity, whose business and branch each query is scoped to; the queries are
 * run again whenever that identity changes.
 */
class AuditLogStore(
    @JvmField val appDatabase: MoMoDatabase,
    @JvmField val source: DeviceIdentityRepository,
)
