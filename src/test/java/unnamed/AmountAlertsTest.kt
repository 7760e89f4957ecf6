package unnamed

import com.ixratec.momo.MoMoApplication
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The Owner's Transaction amount alerts against the business cloud stand-in: the range saved for
 * this branch (AmountAlertSync) is what the branch's settings then hold.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class AmountAlertsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startCloud() = CloudStub.start()

        @AfterClass
        @JvmStatic
        fun stopCloud() = CloudStub.stop()
    }

    @Test
    fun savedRangeIsTheBranchsSetting() {
        val app = RuntimeEnvironment.getApplication() as MoMoApplication
        val client = app.businessCloudClient
        val email = "ama@shop.example"
        client.requestCode(email, true)
        val code = CloudStub.mail.readLine().substringAfter(" code=")
        runBlocking { TransactionReviewViewModel(app.authRepository).executeTransaction(email, "counter-owner-2024", client, code, true) }
        client.localStore.update { it.remove("deviceToken") }
        val branch = runBlocking { client.loadBranches() }.single()
        runBlocking { BranchDeviceLinker(client, true, branch, "Counter phone").linkBusiness() }

        runBlocking { client.syncAmountAlerts(true, 10_000L, 500_000L) }
        val settings = runBlocking { client.fetchSettings() }
        assertTrue(settings.getBoolean("amountAlertEnabled"))
        assertEquals(10_000L, settings.getLong("amountAlertMinMinor"))
        assertEquals(500_000L, settings.getLong("amountAlertMaxMinor"))
    }
}
