/*
 * The business cloud sync's names for ApiClient's parts. CloudSyncJob, CloudBackupUploader and
 * BranchDeviceLinker were written against a SyncContext (the same client under another name):
 * these hand each of its members on to what ApiClient already holds.
 */
package unnamed

import android.content.Context
import org.json.JSONObject

/** SyncContext.appContext: the application context the client was built with. */
val ApiClient.appContext: Context?
    get() = context

/** SyncContext.appDatabase: the app's Room database. */
val ApiClient.appDatabase
    get() = database

/** SyncContext.permissionStore: who may do what. */
val ApiClient.permissionStore: PermissionManager
    get() = sessionProvider

/** SyncContext.apiClient / sessionService: the local records the sync queues and uploads. */
val ApiClient.apiClient: CloudRecordSource
    get() = CloudRecordSource(this)

val ApiClient.sessionService: CloudRecordSource
    get() = CloudRecordSource(this)

/** SyncContext.mutex: the client's lock around cloud metadata writes and uploads. */
val ApiClient.mutex
    get() = requestMutex

/** ApiClient.accountService: this installation's identity row, stamped with the linked ids. */
val ApiClient.accountService: LinkedDeviceIdentity
    get() = LinkedDeviceIdentity(this)

/** The device profile with its settings_json (POST /v1/device/settings, with retries). */
suspend fun ApiClient.fetchCommands(deviceToken: String): JSONObject =
    postWithRetry("/v1/device/settings", JSONObject(), deviceToken)

/** An authorised POST with the client's retries (postWithRetry). */
suspend fun ApiClient.post(path: String, body: JSONObject, token: String): JSONObject =
    postWithRetry(path, body, token)

/** The saved cloud state (CloudStateStore.read). */
fun CloudStateStore.loadSettings(): JSONObject = read()

/** The permission keys the user holds (PermissionManager.permissionsOf). */
suspend fun PermissionManager.permissionsFor(user: UserAccount): Set<String> = permissionsOf(user)

/** Queues whole records (recordAll): each gets a new pending revision when its content changed. */
fun OutboxDatabase.enqueue(records: List<JSONObject>) {
    recordAll(ArrayList<Any?>(records))
}

/** A user's shown name, as the cloud's staff list calls it. */
val UserAccount.name: String
    get() = displayName

/** Whether the user may sign in, as the cloud's staff list calls it. */
val UserAccount.active: Boolean
    get() = enabled
