package unnamed

import kotlinx.coroutines.runBlocking

/**
 * ApiClient's record sync (its syncRepository), for callers that are not coroutines (the sync
 * job service, the sync loop, ApiClient's IO blocks): it hands on to the business cloud sync's
 * own classes. flush uploads the pending outbox records (CloudSyncJob.uploadAndAcknowledge),
 * sync runs one full device sync (CloudSyncJob.run), upload sends one backup snapshot
 * (CloudBackupUploader). Until the device is registered (its deviceId) there is nothing to send
 * to and each returns before any request.
 */
class CloudRecordSync(private val client: ApiClient) {

    /** Uploads every pending record of the client's outbox; returns how many the cloud acknowledged. */
    fun flush(@Suppress("UNUSED_PARAMETER") outbox: OutboxDatabase): Int = runBlocking {
        val state = client.localStore.read()
        if (!client.isBaseUrlConfigured || !state.has("deviceId")) return@runBlocking 0
        val counter = SyncCounter()
        CloudSyncJob.uploadAndAcknowledge(client, CursorHolder(), state, counter)
        counter.value
    }

    /** One full device sync (ApiClient.syncAll, CloudSyncService, the sync loop). */
    fun sync(): Int = runBlocking { CloudSyncJob(client).run() }

    /**
     * Uploads one backup snapshot (at most 12 MB); true once the cloud holds all of it, false
     * without a device token.
     */
    fun upload(snapshot: ByteArray): Boolean = runBlocking { CloudBackupUploader(client).upload(snapshot) }
}
