package unnamed

/** A review postponed in memory until [until] (monotonic milliseconds). */
data class ReviewEntry(@JvmField val until: Long)

/**
 * In-memory review postponements keyed by "businessId:branchId", used when there is no check
 * scheduler to keep them in preferences. Callers synchronize on this object.
 */
object ReviewStore {
    @JvmField
    val postponed: MutableMap<String, ReviewEntry> = LinkedHashMap()
}
