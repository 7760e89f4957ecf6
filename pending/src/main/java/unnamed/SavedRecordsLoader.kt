package unnamed

/**
 * The constructors are the only way to set owner and payload. Each one fixes their types to match
 * its variant, which the casts in invoke rely on.
 */
internal class SavedRecordsLoader private constructor(
    private val variant: Int,
    private val owner: Any,
    private val ownerId: Long,
    private val tag: String,
    private val payload: Any
) : suspend () -> Any? {

    constructor(manager: CheckFieldManager, isTarget: SyncTarget, tag: String, ownerId: Long) :
            this(
                variant = 0,
                owner = manager,
                payload = isTarget,
                ownerId = ownerId,
                tag = tag
            )


    constructor(source: RecordSource, ownerId: Long, tag: String, payload: String) :
            this(
                variant = 1,
                owner = source,
                payload = payload,
                ownerId = ownerId,
                tag = tag
            )

    override suspend operator fun invoke(): Any? {
        if (variant == 0) {
            val manager = owner as CheckFieldManager
            val isTarget = payload as SyncTarget
            // Suspends until the binding is available. Its two keys scope the saved-record query.
            val isUserAuth = manager.binding.await()
            val saved = manager.database.savedDao().getSaved(isUserAuth.primaryKey, isUserAuth.secondaryKey)
                .filter { it.savedAt != 0L }.map {
                    RecordItem(
                        it.id,
                        it.title,
                        it.savedAt,
                        it.subtitle,
                        it.note,
                        it.data
                    )
                }
            return manager.recordReconciliation(isTarget, tag, ownerId, saved, "CHECK_SAVED")
        } else {
            val source = owner as RecordSource
            // Payload is a String only in this variant, set by the second constructor.
            source.grantStore.saveGrant(ownerId, tag, payload as String)
        }
        return Unit
    }
}
