package unnamed

import org.json.JSONObject

/**
 * Stores a completed device registration in the cloud state: the device token and id the cloud
 * gave, the business and branch it is linked to; the pending registration is done.
 */
class AccountLambda(
    private val response: JSONObject,
    private val businessId: String,
    private val branch: BranchItem,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (JSONObject) -> Unit {
    override fun invoke(state: JSONObject) {
        state.put("deviceToken", response.getString("token"))
            .put("deviceId", response.getString("deviceId"))
            .put("accountId", businessId)
            .put("branchId", branch.id)
        state.remove("pendingRegistration")
    }
}
