package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.ixratec.momo.MainActivity
import com.ixratec.momo.MoMoApplication
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Membership from the start, More › Business › Membership (MembershipPaywall, from
 * SubscriptionPaywallContent), against the business-cloud stand-in: the linked Owner picks PLUS for
 * 3 months (GH₵21.00), starts a checkout, verifies it and lists the attempt; the stand-in never
 * takes payment, so it stays pending and the membership inactive.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class MembershipPaywallTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startCloud() = CloudStub.start()

        @AfterClass
        @JvmStatic
        fun stopCloud() = CloudStub.stop()
    }

    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun destroyActivity() = controller.closeMain()

    @Test
    fun checkoutAndVerifyComeBackUnpaid() {
        val app = RuntimeEnvironment.getApplication() as MoMoApplication
        val client = CloudStub.ownerLinked(app, "esi@shop.example")
        controller = launchMain()
        val activity = controller.get()
        activity.waitFor { "More" in it }
        activity.screen().clickText("More")
        activity.waitFor { "Membership" in it }
        activity.screen().clickText("Membership")
        val opened = activity.waitFor { "Start checkout" in it }
        assertTrue(opened.toString(), opened.containsAll(listOf("Membership is inactive or needs an online check.", "GH₵5 monthly plan", "Total: GH₵5.00")))

        dialogSemantics().clickText("PLUS")
        dialogSemantics().nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("3"))
        activity.waitFor { "Total: GH₵21.00" in it }
        dialogSemantics().clickText("Start checkout")
        val started = activity.waitFor { texts -> texts.any { it.startsWith("Checkout started: GH₵21.00 for PLUS, 3 month(s). Reference WTB-") } }
        assertTrue(started.toString(), started.any { it.startsWith("Checkout started:") })

        dialogSemantics().clickText("Verify payment")
        val verified = activity.waitFor { "Payment has not been confirmed yet. Keep your receipt and retry." in it }
        assertTrue(verified.toString(), "Payment has not been confirmed yet. Keep your receipt and retry." in verified)
        dialogSemantics().clickText("Recent payment attempts")
        val listed = activity.waitFor { "PLUS \u00b7 3 month(s) \u00b7 pending" in it }
        assertTrue(listed.toString(), listed.containsAll(listOf("PLUS \u00b7 3 month(s) \u00b7 pending", "Membership is inactive or needs an online check.")))
        assertFalse(client.isMembershipActive())
    }
}
