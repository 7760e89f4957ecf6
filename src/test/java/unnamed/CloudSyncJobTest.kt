package unnamed

import com.ixratec.momo.MoMoApplication
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Against the business cloud stand-in (stubs/business-cloud): the Owner's cloud sign-in keeps a
 * device token and the owner's session (ApiClient.linkOwner) but registers no device to a branch,
 * so the device sync (CloudSyncJob through ApiClient's syncRepository) has nothing to sync to.
 * Linking this phone from the Business cloud screen and the sync's upload are BranchScreenTest's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class CloudSyncJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startCloud() = CloudStub.start()

        @AfterClass
        @JvmStatic
        fun stopCloud() = CloudStub.stop()
    }

    @Test
    fun signedInOwnerWithoutALinkedDeviceHasNothingToSync() {
        val app = RuntimeEnvironment.getApplication() as MoMoApplication
        val client = app.businessCloudClient
        val email = "esi@shop.example"
        client.requestCode(email, true)
        val code = CloudStub.mail.readLine().substringAfter(" code=")
        runBlocking { TransactionReviewViewModel(app.authRepository).executeTransaction(email, "counter-owner-2024", client, code, true) }

        assertEquals(0, client.syncRepository.sync())
    }
}
