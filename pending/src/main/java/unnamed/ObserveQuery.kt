package unnamed

import android.database.SQLException

/**
 * Reads the holder's selection inside an immediate transaction; yields an empty set when a
 * transaction is already open or the query fails.
 */
class ObserveQuery(private val holder: SelectionHolder) {
    suspend fun observeSelection(source: SelectionInput): Set<Any> = holder.collectSelection(source)

    suspend fun observeChanges(source: ChangeSource): Set<Any> {
        // Returns empty rather than opening an immediate transaction inside one that is already
        // open.
        if (source.isInTransaction()) return emptySet()
        return try {
            source.withTransaction(DispatchMode.IMMEDIATE, ::observeSelection) as Set<Any>
        } catch (e: SQLException) {
            emptySet()
        }
    }
}
