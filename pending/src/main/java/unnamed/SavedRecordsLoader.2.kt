package unnamed

// The rest of SavedRecordsLoader.kt (variant 1), left out of the build: nothing constructs it,
// and its RecordSource (a holder whose grantStore has saveGrant(id, tag, text)) is not in the
// code; the monitoring screen grants access through AccessGrantCoroutine. Its constructor, then
// its branch of invoke:

    constructor(source: RecordSource, ownerId: Long, tag: String, payload: String) :
            this(
                variant = 1,
                owner = source,
                payload = payload,
                ownerId = ownerId,
                tag = tag
            )

        } else {
            val source = owner as RecordSource
            // Payload is a String only in this variant, set by the second constructor.
            source.grantStore.saveGrant(ownerId, tag, payload as String)
        }
