package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.ixratec.momo.MainActivity
import com.ixratec.momo.MoMoApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * The counter (Transactions) from the program's start, with an MTN SIM routed and the automation
 * service on: its action buttons, the custom workflows' order, the withdrawal dialog.
 */
@RunWith(RobolectricTestRunner::class)
class CounterScreenTest {
    private val app get() = RuntimeEnvironment.getApplication() as MoMoApplication
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun destroyActivity() {
        controller.closeMain()
        app.database.close()
    }

    /** The owner created on the first start's setup, then the Transactions tab. */
    private fun counter(): MainActivity {
        mtnPhone(app)
        controller = launchMain()
        val activity = controller.get()
        activity.waitFor { "Create owner account" in it }
        activity.authViewModel.createOwner("Ama Mensah", "ama", "counter-2024", "counter-2024")
        activity.waitFor { "Quick actions" in it }
        activity.screen().clickText("Transactions")
        activity.waitFor { "Voucher / token" in it }
        return activity
    }

    /** A click's state write announced, then a few frames' time for the recomposition. */
    private fun frames() {
        Snapshot.sendApplyNotifications()
        repeat(5) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }
    }

    private fun dialogClick(label: String): List<String> {
        dialogSemantics().clickText(label)
        frames()
        return dialogSemantics().texts()
    }

    @Test
    fun actionLabelsStayAfterARefusedLaunch() {
        val activity = counter()
        for ((label, text) in listOf("Amount (GHS)" to "50", "Recipient number" to "0244123456")) {
            val field = activity.screen().nodes().first { SemanticsActions.SetText in it.config && label in it.texts() }
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        }
        activity.waitFor { "0244123456" in it }
        activity.screen().clickText("Cash In")
        // The attempt's record is refused at the licence check; the buttons come back with their labels.
        activity.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Membership is inactive or needs an online check. The owner can renew from More → Membership.", ShadowToast.getTextOfLatestToast())
        val after = activity.waitFor(100) { false }
        assertTrue(after.toString(), after.containsAll(listOf("Cash In", "Custom USSD", "Commission", "Balance", "Voucher / token")))
    }

    @Test
    fun customWorkflowsMoveUpAndDown() {
        val store = UssdStore(app)
        for (name in listOf("Float top-up", "Agent balance")) {
            store.saveEntry(UssdEntry("", name, "*171#, 6, 1", UssdMode.STEP_BY_STEP, SimRoute.SIM1, RecordOrigin.USER_CREATED, false))
        }
        val activity = counter()
        activity.screen().clickText("Custom USSD")
        frames()
        val list = dialogClick("I UNDERSTAND \u2014 CONTINUE")
        assertTrue(list.toString(), list.indexOf("Float top-up") < list.indexOf("Agent balance"))
        // The first workflow's Move down: the list and the store's order swap.
        val moved = dialogClick("Move down")
        assertTrue(moved.toString(), moved.indexOf("Agent balance") < moved.indexOf("Float top-up"))
        assertEquals(listOf("Agent balance", "Float top-up"), UssdStore(app).loadEntries().map { (it as UssdEntry).name })
    }

    @Test
    fun withdrawalDialogNamesEachNetworksWithdrawal() {
        val activity = counter()
        activity.screen().clickText("Voucher / token")
        frames()
        val mtn = dialogSemantics().texts()
        assertTrue(mtn.toString(), mtn.containsAll(listOf("MTN token withdrawal", "Token", "National ID Card")))
        dialogClick("Cancel")
        activity.screen().clickText("AT")
        activity.screen().clickText("Voucher / token")
        frames()
        val at = dialogSemantics().texts()
        assertTrue(at.toString(), at.containsAll(listOf("AirtelTigo coupon withdrawal", "6-digit coupon/code", "Customer name", "Lost ID Receipt")))
    }
}
