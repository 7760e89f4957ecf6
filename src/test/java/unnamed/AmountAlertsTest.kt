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
        val client = CloudStub.ownerLinked(app, "ama@shop.example")

        runBlocking { client.syncAmountAlerts(true, 10_000L, 500_000L) }
        val settings = runBlocking { client.fetchSettings() }
        assertTrue(settings.getBoolean("amountAlertEnabled"))
        assertEquals(10_000L, settings.getLong("amountAlertMinMinor"))
        assertEquals(500_000L, settings.getLong("amountAlertMaxMinor"))
    }
}
