package unnamed

/**
 * BranchDeviceLinker's last step (accountService.PostDeviceToken): stamps this installation's
 * identity row with the business, branch and device the cloud registered, so that the records it
 * writes from now on carry them.
 */
class LinkedDeviceIdentity(private val client: ApiClient) {
    suspend fun PostDeviceToken(businessId: String, branchId: String, deviceId: String) {
        val dao = client.database.appIdentityDao()
        val now = System.currentTimeMillis()
        val current = dao.getIdentity()
        if (current == null) {
            dao.upsert(AppIdentity(1L, businessId, branchId, deviceId, "LOCAL_ACTOR", now, now))
        } else if (current.businessId != businessId || current.branchId != branchId || current.deviceId != deviceId) {
            dao.upsert(current.copy(businessId = businessId, branchId = branchId, deviceId = deviceId, updatedAt = now))
        }
    }
}
