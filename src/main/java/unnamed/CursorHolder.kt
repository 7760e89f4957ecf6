package unnamed

/** A long carried across CloudSyncJob's calls: the last upload time or the saved-number cursor. */
class CursorHolder {
    @JvmField var value: Long = 0L
}
