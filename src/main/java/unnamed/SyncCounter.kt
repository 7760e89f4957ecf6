package unnamed

/** The running count of records the cloud acknowledged in one sync run (CloudSyncJob). */
class SyncCounter {
    @JvmField var value: Int = 0
}
