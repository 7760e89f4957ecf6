package unnamed

import android.provider.Settings
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.room.withTransaction
import com.ixratec.momo.MainActivity
import com.ixratec.momo.MoMoApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Records and their review through MainActivity, the Owner signed in: the records list follows a
 * status change, the bell's "Review records" opens the records needing review, a dial's return
 * marks a launch that failed or opens the attempt's immediate review, the manual record form runs
 * the record checks, and the dashboard's "Needs action" card opens the records needing action.
 * Attempts are stored as the counter's record step stores them (SaveTransactionAction), since new
 * money-moving records stop at the licence check, which stays in force.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class RecordsReviewTest {
    private val app get() = RuntimeEnvironment.getApplication() as MoMoApplication
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun destroyActivity() {
        controller.closeMain()
        app.database.close()
    }

    private fun launch(): MainActivity {
        runBlocking { app.authRepository.createOwner("Ama Mensah", "Ama", "counter-2024", 3) }
        controller = launchMain()
        // The home screen first, as a user sees it: the start's own writes (the session restore)
        // are done before a test stores its records.
        return controller.get().also { activity -> activity.waitFor { "Reports" in it } }
    }

    private fun attempt(amountMinor: Long): Long = runBlocking {
        val request = RequestData("CASH_IN", "MTN_MOMO", amountMinor, "0244123456", "Walk-in", "", -1)
        val key = StringSizes.counterpartyKey("CASH_IN", "CUSTOMER", request.phoneNumber, amountMinor)
        app.database.withTransaction(
            SaveTransactionAction(app.transactionRepository, System.currentTimeMillis(), "CASH_IN", "CUSTOMER", request, key,
                app.identityRepository.ensureLocalDevice()),
        ) as Long
    }

    private fun status(id: Long) = runBlocking { app.transactionRepository.getTransaction(id) }

    private fun SemanticsNode.field(label: String) =
        nodes().first { SemanticsActions.SetText in it.config && label in it.texts() }

    /** "Mark failed" in a record's details changes the row it was opened from. */
    @Test
    fun listFollowsAStatusChange() {
        val activity = launch()
        attempt(1_000L)
        activity.screen().clickText("Reports")
        activity.waitFor { "GHS 10.00" in it }
        activity.screen().clickText("GHS 10.00")
        activity.waitFor { "Mark failed" in it }
        dialogSemantics().clickText("Mark failed")
        val shown = activity.waitFor { texts -> texts.any { it.endsWith("· Failed") } }
        assertTrue(shown.toString(), shown.any { it.endsWith("· Failed") } && shown.none { it.endsWith("· Pending") })
    }

    /** The bell's reminder opens Reports on the records that need review, the bell's list closed. */
    @Test
    fun bellReviewRecordsOpensTheRecordsNeedingReview() {
        val activity = launch()
        repeat(5) { attempt(1_000L * (it + 1)) }
        activity.bell().click()
        activity.waitFor { "Transactions waiting" in it }
        dialogSemantics().clickText("Review records")
        val shown = activity.waitFor { "1–5 of 5 · Profit GHS 0.00" in it }
        assertTrue(shown.toString(), "1–5 of 5 · Profit GHS 0.00" in shown && "Show all" in shown)
        assertTrue(shownDialogs().isEmpty())
    }

    /** After the dial, a launch that failed is marked so; a launched attempt opens its review. */
    @Test
    fun dialReturnMarksAFailedLaunchOrOpensTheReview() {
        val activity = launch()
        activity.screen().clickText("Transactions")
        val ids = mutableListOf<Long>()
        val record: suspend (RequestData) -> Any? = { ids += attempt(it.amountMinor); ids.last() }
        fun dial() = runBlocking {
            val request = UssdRequest(UssdAction.CASH_IN, MobileNetwork.MTN, UssdPlan("*171#", emptyList(), "", false, false, ""),
                SimRoute.SIM1, RequestData("CASH_IN", "MTN_MOMO", 5_000L, "0244123456", "Walk-in", "", -1))
            launchRequest(activity, request, record, ClientNumberStore(app), mutableStateOf(null), mutableStateOf(true))(this)
        }

        // No phone access: the launch fails and the attempt is marked failed with the reason.
        dial()
        assertEquals("FAILED", status(ids[0]).status)
        assertEquals("USSD was not launched: Allow Phone access for calls, SIM status and SIM call-account information, then retry.",
            status(ids[0]).verificationNote)

        // SIM 1's call account present: the dial goes out and the attempt's review opens over the counter.
        mtnPhone(app)
        dial()
        activity.waitFor { "Awaiting confirmation" in it }
        dialogSemantics().field("Profit earned (GHS)").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("2.50"))
        dialogSemantics().clickText("Mark completed")
        activity.waitFor { ShadowToast.getTextOfLatestToast() == "Transaction recorded as completed." }
        assertEquals("Transaction recorded as completed.", ShadowToast.getTextOfLatestToast())
        assertEquals("CONFIRMED", status(ids[1]).status)
        assertEquals(250L, status(ids[1]).profitMinor)
        assertTrue(shownDialogs().isEmpty())
    }

    /** The manual record form keeps the record checks' refusal; a record that passes goes on to be saved. */
    @Test
    fun manualRecordFormRunsTheRecordChecks() {
        val activity = launch()
        activity.screen().clickText("Reports")
        activity.waitFor { "Record manual transaction" in it }
        activity.screen().clickText("Record manual transaction")
        activity.waitFor { "Save completed record" in it }
        dialogSemantics().field("Amount (GHS)").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("0"))
        dialogSemantics().clickText("Save completed record")
        assertTrue(activity.waitFor { "Amount must be greater than zero." in it }.contains("Amount must be greater than zero."))
        dialogSemantics().field("Amount (GHS)").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("25"))
        dialogSemantics().clickText("Save completed record")
        val refusal = "Membership is inactive or needs an online check. The owner can renew from More → Membership."
        activity.waitFor { ShadowToast.getTextOfLatestToast() == refusal }
        assertEquals(refusal, ShadowToast.getTextOfLatestToast())
        assertTrue(shownDialogs().isEmpty())
    }

    /** The Owner's review prompt at its threshold: "Later" postpones it for this user until the next boot, also over a restart. */
    @Test
    fun laterPostponesTheReviewPromptForTheSignedInUser() {
        Settings.Global.putInt(app.contentResolver, "boot_count", 3)
        CounterRuleScheduler(app).prefs.edit().putInt("review_threshold", 1).commit()
        runBlocking { app.authRepository.createOwner("Ama Mensah", "Ama", "counter-2024", 3) }
        attempt(1_000L)
        controller = launchMain()
        val prompt = "1 transactions are waiting for their network result (reminder at 1). Check them before marking them completed or cancelled."
        assertTrue(prompt in controller.get().waitFor { prompt in it })
        dialogSemantics().clickText("Later")
        val owner = runBlocking { app.authRepository.restoreSession() }!!
        assertTrue(CounterRuleScheduler(app).prefs.all.keys.any { it.startsWith("${owner.id}:Ama:") && it.endsWith(".review.until") })
        controller.closeMain()
        controller = launchMain()
        assertTrue(prompt !in controller.get().waitFor(60) { prompt in it })
    }

    /** The dashboard's "Needs action" card opens the records needing action, and its count follows a status change. */
    @Test
    fun needsActionCardOpensTheRecordsAndItsCountFollows() {
        val activity = launch()
        val first = attempt(1_000L)
        attempt(2_000L)
        activity.waitFor { "GHS 10.00 • PENDING" in it && "GHS 20.00 • PENDING" in it }
        // The card's button comes before the quick actions' and the tab's.
        activity.screen().nodes().first { it.texts() == listOf("Transactions") && SemanticsActions.OnClick in it.config }.click()
        val records = activity.waitFor { "1–2 of 2 · Profit GHS 0.00" in it }
        assertTrue(records.toString(), "1–2 of 2 · Profit GHS 0.00" in records && "Status: Needs action" in records)

        // A failed record leaves the count (the details dialog's "Mark failed" is listFollowsAStatusChange's path).
        runBlocking { app.transactionRepository.failTransaction(first, "") }
        activity.screen().clickText("Dashboard")
        val dashboard = activity.waitFor { "Needs action" to "1" in it.zipWithNext() }
        assertTrue(dashboard.toString(), "Needs action" to "1" in dashboard.zipWithNext() && "GHS 10.00 • PENDING" !in dashboard)
    }
}
