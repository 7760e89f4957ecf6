package unnamed

import com.ixratec.momo.MainActivity
import com.ixratec.momo.MoMoApplication
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The business cloud and membership with the cloud out of reach (the setting points at a port of
 * this machine where nothing answers): More › Business cloud shows the first commit's "Cloud is
 * unavailable in this build…" (ActionHandler kind 23) instead of the connection error, and a
 * payment in Membership, with no owner signed in to the cloud, answers the paywall's own "Sign in
 * and link this device…".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class CloudUnavailableTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun pointAtNothing() {
            System.setProperty("momo.cloud.url", "https://127.0.0.1:" + ServerSocket(0).use { it.localPort })
        }

        @AfterClass
        @JvmStatic
        fun clear() {
            System.clearProperty("momo.cloud.url")
        }
    }

    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun destroyActivity() = controller.closeMain()

    @Test
    fun cloudScreenAndPaymentsTellWhatIsMissing() {
        val app = RuntimeEnvironment.getApplication() as MoMoApplication
        runBlocking { app.authRepository.createOwner("Ama Mensah", "Ama", "counter-2024", 3) }
        controller = launchMain()
        val activity = controller.get()
        val dialog = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialogSemantics().texts() }.orEmpty() }
        settle({ activity.screen().texts() }) { "More" in it }
        activity.screen().clickText("More")
        settle({ activity.screen().texts() }) { "Business cloud" in it }
        activity.screen().clickText("Business cloud")
        val unavailable = "Cloud is unavailable in this build. Your records remain on this device."
        val cloud = settle(dialog) { unavailable in it }
        assertTrue(cloud.toString(), unavailable in cloud && "Email sign-in code" !in cloud)
        dialogSemantics().clickText("Close")

        activity.screen().clickText("Membership")
        settle(dialog) { "Start checkout" in it }
        dialogSemantics().clickText("Start checkout")
        val notice = "Sign in and link this device under More \u2192 Business cloud before paying."
        val answered = settle(dialog) { texts -> texts.count { it == notice } == 2 }
        assertEquals(answered.toString(), 2, answered.count { it == notice })
    }
}
