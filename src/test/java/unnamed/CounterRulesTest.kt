package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import com.ixratec.momo.MoMoApplication
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * J24: the Owner saves the counter rules from Settings' "Counter rules" dialog (its Save:
 * SaveScheduleAction -> SaveReviewRules -> BranchSettingsSaver into CounterRuleScheduler's
 * preferences); times out of order are refused, and once saved the opening check is due in the
 * notification centre's reminders, which also take the saved review threshold.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class CounterRulesTest {
    private val app get() = RuntimeEnvironment.getApplication() as MoMoApplication

    /** The save writes snapshot states: their apply notices are run before the next test. */
    @After
    fun drain() = ComposeMainDispatcher.drain()

    @Test
    fun ownerSavesCheckTimesAndTheOpeningCheckFallsDue() = runBlocking {
        app.authRepository.createOwner("Ama Mensah", "Ama", "counter-2024", 3)
        app.authRepository.signIn("ama", "counter-2024")
        val scheduler = CounterRuleScheduler(app)
        val enabled = mutableStateOf(true)
        val pending = mutableStateOf(false)
        val notice = mutableStateOf("")
        val threshold = mutableStateOf("3")
        val opening = mutableStateOf("09:00")
        val normal = mutableStateOf("09:00")
        val closing = mutableStateOf("17:00")
        var saved = 0
        suspend fun save() = coroutineScope {
            SaveScheduleAction(this, app, scheduler, { saved++ }, pending, notice, threshold, opening, normal, closing, enabled).invoke(null)
        }

        save()
        assertEquals("Opening must be before normal check, and normal check before closing.", notice.value)
        assertEquals(0, saved)
        assertFalse(pending.value)
        assertEquals("08:00", scheduler.getScheduledTime("OPENING"))
        assertTrue(CounterRuleScheduler.getDueChecks(scheduler).isEmpty())

        opening.value = "00:00"
        normal.value = "00:01"
        closing.value = "23:59"
        save()
        assertEquals("", notice.value)
        assertEquals(1, saved)
        assertEquals(listOf("00:00", "00:01", "23:59"), listOf("OPENING", "CHECK", "CLOSING").map { scheduler.getScheduledTime(it) })

        val dueChecks = mutableStateOf<Any?>(null)
        val statusText = mutableStateOf<Any?>(null)
        val limitCount = mutableIntStateOf(0)
        HomeForms.loadReviewState(
            false, true, app, true, true, mutableIntStateOf(0), limitCount, dueChecks,
            mutableStateOf(null), mutableStateOf(null), mutableStateOf(null), statusText, mutableLongStateOf(0L),
        )
        assertEquals("", statusText.value)
        assertEquals(3, limitCount.intValue)
        val midnight = Calendar.getInstance(TimeZone.getTimeZone("Africa/Accra")).apply {
            set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        val due = CounterRuleScheduler.getDueChecks(scheduler)
        assertEquals(Pair("OPENING", midnight), due.first())
        // The bell's counter reminders: one "Balance check due" card per due check, opening first.
        assertEquals(due.map { (it as Pair<*, *>).first }, dueChecks.value)
        assertEquals("OPENING", (dueChecks.value as List<*>).first())
    }
}
