package unnamed

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import com.ixratec.momo.ussd.UssdAutomationService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The accessibility service answers each carrier prompt of a counter session with the step
 * that the prompt's menu expects (UssdCounterKt.getPromptSteps / matchesPrompts), reading the
 * option to pick off the screen where the counter's step names it (MomoMessageParser). Money-moving
 * sessions are started past the licence check that refuses their record here (UssdSessions, as the
 * counter's launch does once the attempt is recorded).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UssdAutomationServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val warning = mutableStateOf<Any?>(null)

    @Before
    fun phone() = mtnPhone(app)

    /** The counter's action button (UssdCounterKt.submitTransaction) on MTN with this amount and customer number. */
    private fun counter(action: UssdAction, amount: String, phone: String) = UssdCounterKt.submitTransaction(
        MobileNetwork.MTN, FocusRequester(), UssdSimRouter(app), mutableStateOf(false), mutableStateOf(amount), mutableStateOf(null),
        mutableStateOf(phone), mutableStateOf(null), app, AccessibilityPrefs(app), warning, null, mutableStateOf(false),
        CoroutineScope(Dispatchers.Unconfined), { _: Any?, _: Any? -> error("no record for this action") }, ClientNumberStore(app), mutableStateOf(null), null, mutableStateOf(null), action, null)

    /** A money-moving request held at its warning limit, started as the counter starts it after recording the attempt. */
    private fun startHeldRequest(amountMinor: Long, phone: String) {
        val request = (warning.value as WarningState).request
        assertEquals(UssdStarted, UssdSessions.startUssdSession(app, request.action, request.network, request.plan, request.sim, amountMinor, phone, 42L))
    }

    private fun service() = Robolectric.setupService(UssdAutomationService::class.java)

    @Test
    fun commissionIsAnsweredOnlyOnTheMenusItExpects() {
        counter(UssdAction.COMMISSION, "", "")
        val service = service()
        assertEquals("7", service.show("MainMenuAgent\n1) Send money\n7) My Wallet"))
        // Not the wallet menu the next step answers: nothing is typed, the dialog is the agent's.
        assertNull(service.show("Buy bundles\n1) Daily\n2) Weekly"))
        assertEquals("The USSD menu could not be identified safely. Automation stopped for manual continuation.", ShadowToast.getTextOfLatestToast())
        assertNull(service.show("My Wallet\n1) Check balance\n2) Commissions"))
    }

    @Test
    fun payToAgentPicksTheAgentOptionTheMenuShows() {
        counter(UssdAction.PAY_TO_AGENT, "2500", "0244123456")
        startHeldRequest(250_000L, "0244123456")
        val service = service()
        assertEquals("2", service.show("MainMenuAgent\n1) Send money\n2) Pay to Agent"))
        assertEquals("2", service.show("Pay to\n1) Merchant\n2) MoMo Agent"))
        assertEquals("0244123456", service.show("Enter mobile number"))
    }

    @Test
    fun sellAirtimePicksTheListedAmountThenTypesTheNumber() {
        counter(UssdAction.AIRTIME_TRANSFER, "100", "0244123456")
        startHeldRequest(10_000L, "0244123456")
        val service = service()
        assertEquals("5", service.show("MainMenuAgent\n1) Send money\n5) Airtime & Bundles"))
        assertEquals("1", service.show("Airtime & Bundles\n1) Sell Airtime\n2) Bundles"))
        // GHS 100 is listed: it is picked, and no amount is typed.
        assertEquals("3", service.show("Select amount\n1) GHS 1\n2) GHS 5\n3) GHS 100\n4) Other amount"))
        assertEquals("0244123456", service.show("Enter mobile number"))
        assertEquals("0244123456", service.show("Repeat mobile number"))
        assertNull(service.show("Enter MM PIN to confirm"))
    }

    @Test
    fun tokenCashOutStepsReachTheServiceFromMemory() {
        // The Voucher / token dialog's MTN plan (buildTokenRequest), started past the licence check.
        val plan = UssdCounterKt.buildTokenRequest(MobileNetwork.MTN, "123456", "1", "GHA-123456789-0")
        UssdSessions.startUssdSession(app, UssdAction.TOKEN_CASH_OUT, MobileNetwork.MTN, plan, SimRoute.SIM1, 0L, "", 42L)
        assertEquals("", app.getSharedPreferences("ussd_automation_session", 0).getString("steps", null))
        val service = service()
        assertEquals("2", service.show("MainMenuAgent\n1) Cash in\n2) Cash out"))
        assertEquals("2", service.show("Cash out\n1) Mobile money user\n2) From token"))
        assertEquals("123456", service.show("Enter token"))
    }
}
