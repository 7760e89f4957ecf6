package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.room.withTransaction
import com.ixratec.momo.MainActivity
import com.ixratec.momo.MoMoApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * J7/J16 through MainActivity, the Owner signed in: the dashboard's "Needs action" card opens
 * Records on the records that need action, and its count follows a status change made there.
 * Attempts are stored as the counter's record step stores them, since new money-moving records
 * stop at the licence check, which stays in force.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class NeedsActionCardTest {
    private val app get() = RuntimeEnvironment.getApplication() as MoMoApplication
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun destroyActivity() {
        ShadowChoreographer.setPaused(false)
        controller.pause().stop().destroy()
        ComposeMainDispatcher.drain()
        app.database.close()
        ShadowChoreographer.reset()
    }

    private fun attempt(amountMinor: Long) = runBlocking {
        val request = RequestData("CASH_IN", "MTN_MOMO", amountMinor, "0244123456", "Walk-in", "", -1)
        val key = StringSizes.counterpartyKey("CASH_IN", "CUSTOMER", request.phoneNumber, amountMinor)
        app.database.withTransaction(
            SaveTransactionAction(app.transactionRepository, System.currentTimeMillis(), "CASH_IN", "CUSTOMER", request, key,
                app.identityRepository.ensureLocalDevice()),
        )
    }

    private fun MainActivity.screen() = window.decorView.semanticsRoot(merged = true)

    /** Frames with a layout pass of every window (as RecordsReviewTest's, a private copy) until [done] holds for the texts shown. */
    private fun MainActivity.waitFor(done: (List<String>) -> Boolean): List<String> {
        fun root(view: View): RootForTest? = view as? RootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        var seen = emptyList<String>()
        repeat(150) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            val windows = listOf(window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
            windows.forEach { root(it)?.measureAndLayoutForTest() }
            Thread.sleep(20)
            seen = windows.flatMap { it.semanticsRoot(merged = true).texts() }
            if (done(seen)) return seen
        }
        return seen
    }

    @Test
    fun needsActionCardOpensTheRecordsAndItsCountFollows() {
        runBlocking { app.authRepository.createOwner("Ama Mensah", "Ama", "counter-2024", 3) }
        ComposeMainDispatcher.revive()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val activity = controller.get()
        attempt(1_000L)
        attempt(2_000L)
        activity.waitFor { "GHS 10.00 • PENDING" in it && "GHS 20.00 • PENDING" in it }
        // The card's button comes before the quick actions' and the tab's.
        activity.screen().nodes().first { it.texts() == listOf("Transactions") && SemanticsActions.OnClick in it.config }.click()
        val records = activity.waitFor { "1–2 of 2 · Profit GHS 0.00" in it }
        assertTrue(records.toString(), "1–2 of 2 · Profit GHS 0.00" in records && "Status: Needs action" in records)

        activity.screen().clickText("GHS 10.00")
        activity.waitFor { "Mark failed" in it }
        dialogSemantics().clickText("Mark failed")
        activity.waitFor { "1–1 of 1 · Profit GHS 0.00" in it }
        activity.screen().clickText("Dashboard")
        val dashboard = activity.waitFor { "Needs action" to "1" in it.zipWithNext() }
        assertTrue(dashboard.toString(), "Needs action" to "1" in dashboard.zipWithNext() && "GHS 10.00 • PENDING" !in dashboard)
    }
}
