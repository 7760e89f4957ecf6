package unnamed

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import com.ixratec.momo.MoMoApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The notification centre (MoMoComposeHelpers.FilteredList) filters the cloud notices by
 * All/Unread/Read/Counter reminders and by date, and lists them in MoMoComposeHelpers.NotificationList,
 * where opening one shows it and hands it to the centre's onOpen; the reminder rules (SaveReviewRules) refuse a bad
 * threshold or time order and otherwise keep the threshold and the check times.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class NotificationCentreTest {
    private fun texts() = dialogSemantics().texts()

    /** A click's state write announced, then a few frames' time for the recomposition. */
    private fun frames() {
        Snapshot.sendApplyNotifications()
        repeat(5) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }
    }

    private var controller: ActivityController<ComponentActivity>? = null

    /** The activity goes, Compose's dispatcher runs what it posted, and Robolectric's own frame timing is back. */
    @After
    fun destroyActivity() {
        ShadowChoreographer.setPaused(false)
        controller?.pause()?.stop()?.destroy()
        ComposeMainDispatcher.drain()
        ShadowChoreographer.reset()
    }

    private fun click(label: String): List<String> {
        dialogSemantics().clickText(label)
        frames()
        return texts()
    }

    @Test
    fun centreFiltersNoticesAndReminderRulesKeepTheThreshold() {
        ComposeMainDispatcher.revive()
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller!!.get()
        // Frames only as the clock advances, one per 16 ms (as in MainActivityTest).
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val view = ComposeView(activity)
        activity.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val now = System.currentTimeMillis()
        val notices = listOf(
            InboxItem(now, "n1", "Float top-up", "MTN float is low.", false),
            InboxItem(now - 10 * 86_400_000L, "n2", "Price list", "New charges from Monday.", true),
        )
        val opened = mutableListOf<String>()
        view.setContent {
            MoMoComposeHelpers.FilteredList(2, listOf("OPENING"), notices, "", null, {}, {}, {}, {}, { item: Any? -> opened += (item as InboxItem).id }, currentComposer, 0)
        }
        frames()

        val all = texts()
        assertTrue(all.toString(), all.containsAll(listOf("Confirm transaction results", "Record your opening actual balances.", "Cloud inbox", "2 notices · 1 new")))
        val unread = click("Unread cloud")
        assertTrue(unread.toString(), "1 notice · 1 new" in unread && "Balance check due" !in unread)
        val read = click("Read cloud")
        assertTrue(read.toString(), "1 notice · 0 new" in read)
        val counter = click("Counter reminders")
        assertTrue(counter.toString(), "Confirm transaction results" in counter && "Open" !in counter)
        click("All notifications")
        click("Last 7 days")
        val list = click("Open")
        assertTrue(list.toString(), "New · Float top-up" in list && "MTN float is low." in list && "Price list" !in list)
        val detail = click("New · Float top-up")
        assertTrue(detail.toString(), "Float top-up" in detail && "MTN float is low." in detail)
        assertEquals(listOf("n1"), opened)

        // The reminder rules, saved by the signed-in Owner.
        val app = RuntimeEnvironment.getApplication() as MoMoApplication
        runBlocking {
            app.authRepository.createOwner("Ama Mensah", "Ama", "counter-2024", 3)
            app.authRepository.signIn("ama", "counter-2024")
        }
        val scheduler = CounterRuleScheduler(app)
        val saving = mutableStateOf(false)
        val message = mutableStateOf("")
        val threshold = mutableStateOf("0")
        val normal = mutableStateOf("19:00")
        var saved = 0
        val rules = SaveReviewRules(saving, message, app, scheduler, threshold, mutableStateOf("08:00"), normal,
            mutableStateOf("18:00"), mutableStateOf(true)) { saved++ }
        runBlocking { rules.save() }
        assertEquals("Choose 1 to 100 awaiting records.", message.value)
        threshold.value = "12"
        runBlocking { rules.save() }
        assertEquals("Opening must be before normal check, and normal check before closing.", message.value)
        assertEquals(0, saved)
        normal.value = "13:00"
        runBlocking { rules.save() }
        assertEquals("", message.value)
        assertFalse(saving.value)
        assertEquals(1, saved)
        assertEquals(12, scheduler.prefs.getInt("review_threshold", 5))
        assertEquals("13:00", scheduler.prefs.getString("CHECK", null))
        assertTrue(scheduler.prefs.getBoolean("scheduled_checks", false))
    }
}
