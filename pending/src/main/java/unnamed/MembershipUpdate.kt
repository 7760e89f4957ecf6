/*
 * Wraps membership and device storage calls: it saves updates, loads and removes devices on the IO
 * dispatcher while refreshing the state holders, and logs permission changes after running the
 * member's statement block.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun applyUpdate(updater: MembershipUpdater, member: Member, action: String, details: String, extra: String) {
    updater.store.saveUpdate(member, action, details, extra)
}

suspend fun loadDeviceDetails(
    client: MembershipRepository,
    device: DeviceSummary,
    nameState: MutableValue<Any?>,
    devicesState: MutableValue<Any?>
) {
    // The name is fetched before the device list, and each result is cast to the type its holder
    // expects.
    nameState.value = withContext(Dispatchers.IO, RepositoryTask(client, device.id, null, 5)) as String
    devicesState.value = withContext(Dispatchers.IO, RepositoryQueryTask(client, null, 4)) as List<*>
}

suspend fun removeDevice(
    client: MembershipRepository,
    device: DeviceRecord,
    devicesState: MutableValue<Any?>,
    messageState: MutableValue<Any?>
) {
    withContext(Dispatchers.IO, RepositoryTask(client, device.id, null, 3))
    // The list is reloaded after the removal finishes, so the holder no longer shows the removed
    // device.
    val devices = client.loadDevices()
    devicesState.value = devices as List<*>
    messageState.value = "Device removed. Its membership slot is available."
}

suspend fun notifyPermissions(service: PermissionService, member: Member, actor: Member, list: ArrayList<*>, set: Set<String>) {
    val dao = service.dao
    z20.R(StatementBlock(member.id, 20), dao.db, false, true)
    if (list.isNotEmpty()) {
        val listDao = service.dao
        z20.R(DaoListBlock(listDao, 1, list), listDao.db, false, true)
    }
    // Sorting keeps the logged value independent of set order; for example, {"write","read"} is
    // logged as "read,write".
    val value = set.sorted().joinToString(",")
    service.logEvent(actor, member, "USER_PERMISSIONS_CHANGED", value)
}
