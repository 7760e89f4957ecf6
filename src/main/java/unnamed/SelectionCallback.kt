package unnamed

import org.json.JSONObject

/**
 * BranchDeviceLinker's pending registration, saved in the cloud state before the request so an
 * interrupted run sends the same body again: the branch, the name given and a random
 * installation id.
 */
class SelectionCallback(
    private val branch: BranchItem,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val name: String,
) : (JSONObject) -> Unit {
    override fun invoke(state: JSONObject) {
        state.put(
            "pendingRegistration",
            JSONObject().put("branchId", branch.id).put("name", name)
                .put("installationId", BranchDeviceLinker.generateSeedHex()),
        )
    }
}
