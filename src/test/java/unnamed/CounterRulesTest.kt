package unnamed

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import com.ixratec.momo.MainActivity
import com.ixratec.momo.MoMoApplication
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The Owner saves the counter rules in Settings' "Counter rules" dialog: the schedule form
 * (the first commit's BalanceCheckScreenContent) turns the schedule on and takes the three check
 * times, and Done on the closing time saves (SaveScheduleAction -> SaveReviewRules ->
 * BranchSettingsSaver into CounterRuleScheduler's preferences); times out of order are refused in
 * the dialog, and once saved the opening check is due. The bell's reminders, through MainActivity,
 * take the recorder's due rule: a saved check drops its reminder and the badge's count at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class CounterRulesTest {
    private val app get() = RuntimeEnvironment.getApplication() as MoMoApplication
    private var controller: ActivityController<ComponentActivity>? = null
    private var main: ActivityController<MainActivity>? = null

    /** Leaves Compose's shared UI dispatcher with nothing posted (ComposeMainDispatcher). */
    @After
    fun destroyActivity() {
        controller?.pause()?.stop()?.destroy()
        main?.closeMain()
        ComposeMainDispatcher.drain()
    }

    private fun dialog(): List<SemanticsNode> = dialogSemantics().nodes()

    /** Types [text] into the dialog's text field number [index] (threshold, opening, normal, closing). */
    private fun type(index: Int, text: String) =
        dialog().filter { SemanticsActions.SetText in it.config }[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))

    /** The three check times, then Done on the closing time (its keyboard action). */
    private fun enterTimesAndPressDone(opening: String, normal: String, closing: String) {
        type(1, opening)
        type(2, normal)
        type(3, closing)
        settle({ dialogSemantics().texts() }) { closing in it }
        dialog().filter { SemanticsActions.OnImeAction in it.config }[3].config[SemanticsActions.OnImeAction].action!!.invoke()
    }

    @Test
    fun ownerSavesCheckTimesAndTheOpeningCheckFallsDue() {
        runBlocking {
            app.authRepository.createOwner("Ama Mensah", "Ama", "counter-2024", 3)
            app.authRepository.signIn("ama", "counter-2024")
        }
        val scheduler = CounterRuleScheduler(app)
        var saved = 0
        ComposeMainDispatcher.revive()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { controller = it }.get()
        val view = ComposeView(activity)
        activity.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        view.setContent { balanceCheckScheduleDialog { saved++ } }

        val shown = settle({ dialogSemantics().texts() }) { "Balance check schedule" in it }
        assertTrue(shown.toString(), shown.containsAll(listOf("Counter rules", "Balance check schedule", "Ghana time \u00b7 24-hour format",
            "Opening", "Start of business", "Normal check", "Closing")))
        // The schedule is off until its switch is turned on; then the times can be edited.
        dialog().first { SemanticsProperties.ToggleableState in it.config }.click()
        settle({ dialog().filter { SemanticsActions.SetText in it.config && SemanticsProperties.Disabled !in it.config }.map { "field" } }) { it.size == 4 }
        type(0, "3")
        enterTimesAndPressDone("09:00", "09:00", "17:00")
        val refused = "Opening must be before normal check, and normal check before closing."
        settle({ dialogSemantics().texts() }) { refused in it }
        assertEquals(0, saved)
        assertEquals("08:00", scheduler.getScheduledTime("OPENING"))
        assertTrue(CounterRuleScheduler.getDueChecks(scheduler).isEmpty())

        enterTimesAndPressDone("00:00", "00:01", "23:59")
        val after = settle({ dialogSemantics().texts() + listOf("saved $saved") }) { "saved 1" in it }
        assertEquals(after.toString(), 1, saved)
        assertTrue(after.toString(), refused !in after)
        assertEquals(listOf("00:00", "00:01", "23:59"), listOf("OPENING", "CHECK", "CLOSING").map { scheduler.getScheduledTime(it) })

        val midnight = Calendar.getInstance(TimeZone.getTimeZone("Africa/Accra")).apply {
            set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        assertEquals(Pair("OPENING", midnight), CounterRuleScheduler.getDueChecks(scheduler).first())
    }

    /** Bell › Open checks › Reconciliation: an opening check saved there drops the opening reminder. */
    @Test
    @Config(qualifiers = "w400dp-h2000dp")
    fun savedOpeningCheckDropsItsReminder() {
        runBlocking {
            app.authRepository.createOwner("Ama Mensah", "Ama", "counter-2024", 3)
            BranchSettingsSaver(app.businessCloudClient, true, "00:00", "00:01", "23:59").save()
        }
        val due = CounterRuleScheduler.getDueChecks(CounterRuleScheduler(app)).size
        val activity = launchMain().also { main = it }.get()
        val opening = "Record your opening actual balances."
        activity.waitFor { "Quick actions" in it }
        activity.waitFor { activity.bell().texts() == listOf("$due") }
        assertEquals(listOf("$due"), activity.bell().texts())
        activity.bell().click()
        activity.waitFor { opening in it }
        dialogSemantics().clickText("Open checks")
        activity.waitFor { "Balances subtotal" in it }
        activity.screen().clickText("Opening")
        activity.waitFor { activity.screen().nodes().any { SemanticsActions.SetText in it.config } }
        activity.screen().nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("500"))
        activity.waitFor { "GHS 500.00" in it }
        activity.screen().clickText("Save")
        activity.waitFor { "Balance check saved" in it }
        val left = listOfNotNull((due - 1).takeIf { it > 0 }?.toString())
        activity.waitFor { activity.bell().texts() == left }
        assertEquals(left, activity.bell().texts())
        activity.bell().click()
        val shown = activity.waitFor { "You're all caught up." in it || "Record your scheduled actual balance check." in it }
        assertTrue(shown.toString(), opening !in shown)
    }
}
