package unnamed

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewModelScope
import com.ixratec.momo.MoMoApplication
import kotlinx.coroutines.cancel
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

/**
 * Balance checks on the checks screen (SyncStatus.TransactionSettingsScreenHolder over ActionSet's
 * state): the buttons carry ActionHandler's labels; "Check history" opens the history under
 * CounterScreens.SectionHeader, whose period chips run PeriodRangeCalculator; "Back to checking"
 * returns.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class CheckHistoryScreenTest {
    private lateinit var controller: ActivityController<ComponentActivity>
    private lateinit var host: ActionSet

    @After
    fun destroyActivity() {
        controller.pause().stop().destroy()
        host.viewModelScope.cancel()
        ComposeMainDispatcher.drain()
    }

    @Test
    fun historyPeriodsFilterTheSavedChecks() {
        val app = RuntimeEnvironment.getApplication() as MoMoApplication
        val now = System.currentTimeMillis()
        runBlocking {
            app.authRepository.createOwner("Ama Mensah", "Ama", "counter-2024", 3)
            app.authRepository.signIn("ama", "counter-2024")
            val cash = WalletBalances(mapOf("PHYSICAL_CASH" to 50_000L))
            app.checkRepository.saveReconciliation(cash, "OPENING", now - 20 * 86_400_000L, emptyList(), "CHECK_SAVED")
            app.checkRepository.saveReconciliation(cash, "CLOSING", now, emptyList(), "CHECK_SAVED")
        }
        host = ActionSet(app.checkRepository, app.debtRepository, app.transactionRepository, app.legacyCheckImporter)
        ComposeMainDispatcher.revive()
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val view = ComposeView(controller.get())
        controller.get().setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        view.setContent {
            val state by host.state.collectAsState()
            TransactionSettingsScreenHolder(PaddingValues(), state, true, true, { _, _ -> }, { _, _ -> }, {}, {}, {}, {}, { _, _ -> }, { _, _ -> }, {}, {}, {})
        }
        fun texts() = view.semanticsRoot(merged = true).texts()
        fun click(label: String, until: (List<String>) -> Boolean): List<String> {
            view.semanticsRoot(merged = true).clickText(label)
            return settle(::texts, done = until)
        }

        val checking = settle(::texts) { "Check history · 2 saved" in it }
        assertTrue(checking.toString(), checking.containsAll(listOf("Save", "Clear balances", "Load Last Balances to Edit", "Manage Accounts & Debt", "Fields")))
        val history = click("Check history · 2 saved") { "Back to checking" in it }
        assertTrue(history.toString(), history.containsAll(listOf("Check history", "2 saved", "2 checks · All dates · Ghana time")))
        // Today keeps the closing check only; the opening one is 20 days old.
        val today = click("Today") { it.any { text -> text.startsWith("1 checks · ") } }
        assertTrue(today.toString(), today.any { it.startsWith("1 checks · ") && it.endsWith(" · Ghana time") && "All dates" !in it })
        val back = click("Back to checking") { "Check history · 2 saved" in it }
        assertTrue(back.toString(), "Back to checking" !in back)
    }
}
