package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewModelScope
import com.ixratec.momo.MoMoApplication
import kotlinx.coroutines.cancel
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
 * The accounts and debt screen (SyncStatus.Content over the ledger view model ActionSet, as
 * RouteContent binds it): the old checks' adjustments, imported at start, list as Earlier and
 * not as debtors; a debtor's balance is written off (LedgerService.writeOffDebt, WRITE_OFF).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class LedgerScreenTest {
    private val app get() = RuntimeEnvironment.getApplication() as MoMoApplication
    private lateinit var controller: ActivityController<ComponentActivity>
    private lateinit var host: ActionSet
    private lateinit var view: ComposeView

    @After
    fun destroyActivity() {
        controller.pause().stop().destroy()
        host.viewModelScope.cancel()
        ComposeMainDispatcher.drain()
    }

    private fun texts() = view.semanticsRoot(merged = true).texts()

    /** The owner signed in, and the screen composed as RouteContent's case 5 does, with every debt permission. */
    private fun ledgerScreen() {
        runBlocking {
            app.authRepository.createOwner("Ama Mensah", "Ama", "counter-2024", 3)
            app.authRepository.signIn("ama", "counter-2024")
        }
        host = ActionSet(app.checkRepository, app.debtRepository, app.transactionRepository, app.legacyCheckImporter)
        ComposeMainDispatcher.revive()
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        view = ComposeView(controller.get())
        controller.get().setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        view.setContent {
            val state by host.state.collectAsState()
            Content(
                PaddingValues(), state, true, true, true, host::createLedgerAccount, host::recordLedgerMovement,
                host::reverseLedgerMovement, host::openLedger, host::closeLedger, host::clearMessage,
            )
        }
    }

    @Test
    fun importedAdjustmentsListAsEarlierNotAsDebtors() {
        app.getSharedPreferences("wonderstech_momo_checks", Context.MODE_PRIVATE).edit().putString(
            "snapshots_v1",
            """[{"timestamp":1700000000000,"type":"CLOSING","physicalCash":500,"debts":[{"name":"Mensah Supplies","amount":300,"impact":"SUBTRACT"}]}]""",
        ).commit()
        ledgerScreen()
        val list = settle(::texts) { "Mensah Supplies" in it }
        assertTrue(list.toString(), list.containsAll(listOf("No debtors yet.", "No creditors yet.", "Earlier", "Mensah Supplies", "-GHS 300.00")))
    }

    @Test
    fun aDebtorsBalanceIsWrittenOff() {
        ledgerScreen()
        runBlocking { app.debtRepository.createAccount("Kofi Boateng", "RECEIVABLE", "CUSTOMER", 50_000L, "", System.currentTimeMillis()) }
        host.refresh()
        settle(::texts) { "Kofi Boateng" in it }
        view.semanticsRoot(merged = true).clickText("Kofi Boateng")
        settle(::texts) { "Write off" in it }
        view.semanticsRoot(merged = true).nodes().first { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("100"))
        settle(::texts) { "100" in it }
        view.semanticsRoot(merged = true).clickText("Write off")
        val after = settle(::texts) { CurrencyUtils.formatCents(40_000L) in it }
        assertTrue(after.toString(), after.containsAll(listOf("Record saved.", "Debtor", CurrencyUtils.formatCents(40_000L))))
        val kofi = host.state.value.openLedger!!.id
        assertEquals(listOf(-10_000L), runBlocking { app.debtRepository.getLedgerMovements(kofi) }.filter { it.type == "WRITE_OFF" }.map { it.impactMinor })
    }
}
