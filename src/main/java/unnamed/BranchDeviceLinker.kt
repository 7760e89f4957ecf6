/*
 * Links the installation to a chosen branch while holding the owner's request mutex. It first
 * checks that the local records and any stored branch match. When no device id is stored, it
 * registers the device from a pending registration and stores the result. It then posts the device
 * token for the business, branch and device.
 */
package unnamed

import java.io.IOException
import java.security.SecureRandom
import java.util.regex.Pattern
import kotlinx.coroutines.sync.withLock

/**
 * Links this installation to one branch of the owner's business, registering the device first when
 * it holds no device id yet (a sign-in stores a device token, the registration its id).
 */
class BranchDeviceLinker(
    private val owner: ApiClient,
    private val confirmExisting: Boolean,
    private val branch: BranchItem,
    private val branchName: String,
) {
    suspend fun linkBusiness() {
        owner.linkBusiness()
        require(confirmExisting) { "Confirm that existing records belong to the selected branch." }
        // Everything from the session read to the token post happens under requestMutex, so other
        // holders of that lock cannot interleave with these session updates.
        owner.requestMutex.withLock {
            var session = owner.localStore.read()
            val businessId = session.getJSONObject("ownerAccount").getString("id")
            val localDevice = owner.database.appIdentityDao().findLocal()
            // The local records pass if there are none, if they still hold the placeholder
            // business and branch, or if they already match this business and branch.
            require(
                localDevice == null ||
                    (
                        (
                            localDevice.businessId == "LOCAL_BUSINESS" &&
                                localDevice.branchId == "LOCAL_BRANCH"
                        ) ||
                            (localDevice.businessId == businessId && localDevice.branchId == branch.id)
                    ),
            ) { "The local records belong to a different business or branch." }

            // A stored branchId must equal the chosen branch; with none stored, linking goes
            // ahead.
            if (session.has("branchId")) {
                require(session.getString("branchId") == branch.id) {
                    "This installation is already linked to another branch."
                }
            }

            if (!session.has("deviceId")) {
                // An existing pendingRegistration is reused, so an interrupted registration
                // resumes. The session is reread after each update so later steps see the stored
                // changes.
                if (!session.has("pendingRegistration")) {
                    owner.localStore.update(SelectionCallback(branch, 0x0b, branchName))
                    session = owner.localStore.read()
                }
                val pendingRegistration = session.getJSONObject("pendingRegistration")
                require(pendingRegistration.getString("branchId") == branch.id) {
                    "Complete the interrupted registration for its original branch first."
                }
                val registrationResponse = owner.executeRequest(
                    path = "/v1/devices/register",
                    body = pendingRegistration,
                    token = session.getString("ownerToken"),
                )
                val token = registrationResponse.getString("token")
                // The returned token must be exactly 64 lowercase hex characters before anything
                // is stored.
                require(TOKEN_PATTERN.matcher(token).matches()) { "Failed requirement." }
                owner.localStore.update(AccountLambda(registrationResponse, businessId, branch, 0x05))
                session = owner.localStore.read()
            }

            val service = owner.accountService
            service.PostDeviceToken(
                businessId = businessId,
                branchId = branch.id,
                deviceId = session.getString("deviceId"),
            )
        }
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun generateSeedHex(): String {
            // The 32 seed bytes become 64 lowercase hex characters; for example, bytes 0x0a, 0xff
            // give "0aff".
            val seed = SecureRandom().generateSeed(32)
            return seed.joinToString("") { "%02x".format(it) }
        }

        private val TOKEN_PATTERN = Pattern.compile("[a-f0-9]{64}")
    }
}
