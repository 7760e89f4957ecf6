package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * Room query body over audit_logs with the filters of AuditLogQuery2 ('ALL' turns the entity and
 * action filters off, '%%' the search): [list] 1 gives every matching row (AuditLogQuery2 with no
 * limit), 0 the number of matching rows.
 */
class AuditQueryCallable(
    private val businessId: String,
    private val branchId: String,
    private val fromTime: Long,
    private val toTime: Long,
    private val entityType: String,
    private val action: String,
    private val searchText: String,
    private val list: Int,
) : (SQLiteConnection) -> Any {

    override fun invoke(connection: SQLiteConnection): Any {
        if (list != 0) {
            return AuditLogQuery2(businessId, branchId, fromTime, toTime, entityType, action, searchText, -1, 0)
                .invoke(connection) as List<*>
        }
        val statement = connection.prepare(
            """
        SELECT COUNT(*) FROM audit_logs
        WHERE businessId = ? AND branchId = ?
          AND timestamp >= ? AND timestamp < ?
          AND (? = 'ALL' OR entityType = ?)
          AND (? = 'ALL' OR action = ?)
          AND (
              ? = '%%' OR
              LOWER(action) LIKE ? OR
              LOWER(entityType) LIKE ? OR
              LOWER(details) LIKE ? OR
              LOWER(reason) LIKE ? OR
              LOWER(actorId) LIKE ? OR
              LOWER(deviceId) LIKE ? OR
              LOWER(eventId) LIKE ?
          )
        """
        )
        try {
            statement.bindText(1, businessId)
            statement.bindText(2, branchId)
            statement.bindLong(3, fromTime)
            statement.bindLong(4, toTime)
            statement.bindText(5, entityType)
            statement.bindText(6, entityType)
            statement.bindText(7, action)
            statement.bindText(8, action)
            for (index in 9..16) {
                statement.bindText(index, searchText)
            }
            return if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
            statement.close()
        }
    }
}
