package unnamed

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.ixratec.momo.MoMoApplication
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * J38: Settings' Membership screen (MembershipPaywall, from SubscriptionPaywallContent) against the
 * business-cloud stand-in: the linked Owner picks PLUS for 3 months (GH₵21.00), starts a checkout,
 * verifies it and lists the attempt; the stand-in never takes payment, so it stays pending and the
 * membership inactive.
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

    private lateinit var controller: ActivityController<ComponentActivity>
    private lateinit var view: ComposeView

    @After
    fun destroyActivity() {
        ShadowChoreographer.setPaused(false)
        controller.pause().stop().destroy()
        ComposeMainDispatcher.drain()
        ShadowChoreographer.reset()
    }

    private fun settle(done: (List<String>) -> Boolean) = settle({ view.semanticsRoot().texts() }, 200, done)

    @Test
    fun checkoutAndVerifyComeBackUnpaid() {
        val app = RuntimeEnvironment.getApplication() as MoMoApplication
        val client = CloudStub.ownerLinked(app, "esi@shop.example")

        ComposeMainDispatcher.revive()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { controller = it }.get()
        view = ComposeView(activity)
        activity.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        view.setContent { MembershipPaywall.membershipContent() }
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val opened = settle { "Start checkout" in it }
        assertTrue(opened.toString(), opened.containsAll(listOf("Membership is inactive or needs an online check.", "GH₵5 monthly plan", "Total: GH₵5.00")))

        view.semanticsRoot().clickText("PLUS")
        view.semanticsRoot().nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("3"))
        settle { "Total: GH₵21.00" in it }
        view.semanticsRoot().clickText("Start checkout")
        val started = settle { texts -> texts.any { it.startsWith("Checkout started: GH₵21.00 for PLUS, 3 month(s). Reference WTB-") } }
        assertTrue(started.toString(), started.any { it.startsWith("Checkout started:") })

        view.semanticsRoot().clickText("Verify payment")
        val verified = settle { "Payment has not been confirmed yet. Keep your receipt and retry." in it }
        assertTrue(verified.toString(), "Payment has not been confirmed yet. Keep your receipt and retry." in verified)
        view.semanticsRoot().clickText("Recent payment attempts")
        val listed = settle { "PLUS \u00b7 3 month(s) \u00b7 pending" in it }
        assertTrue(listed.toString(), listed.containsAll(listOf("PLUS \u00b7 3 month(s) \u00b7 pending", "Membership is inactive or needs an online check.")))
        assertFalse(client.isMembershipActive())
    }
}
