package unnamed

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.ixratec.momo.MoMoApplication
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Checks and ledger from their view model: the checks screen adds a custom field
 * (ActionDispatcher kind 6, CheckFieldToggler); the ledger screen takes a payment
 * (SaveMovementCoroutine) and reverses it on the open account (DelegatingFunction case 13,
 * MovementAuditCoroutine, LedgerMovementReversal).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class LedgerHostActionsTest {
    private fun waitFor(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < until)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun ownerAddsAFieldAndReversesAPayment() {
        val app = RuntimeEnvironment.getApplication() as MoMoApplication
        val ledger = app.debtRepository
        val kofi = runBlocking {
            app.authRepository.createOwner("Ama Mensah", "Ama", "counter-2024", 3)
            app.authRepository.signIn("ama", "counter-2024")
            val now = System.currentTimeMillis()
            val kofi = ledger.createAccount("Kofi Boateng", "RECEIVABLE", "CUSTOMER", 0L, "Market stall", now) as Long
            ledger.writeOffDebt(kofi, "LEDGER_RECORD", 50_000L, "", "Airtime on credit", now + 1, false, 0L)
            kofi
        }
        val host = ActionSet(app.checkRepository, ledger, app.transactionRepository, app.legacyCheckImporter)
        try {
            ActionDispatcher(6, host).invoke("Mobile Float")
            waitFor("the field") { host.message.value == "Check field added." && !host.busy.value }
            assertTrue(runBlocking { app.database.checkFieldDao().getOrdered() }.any { it.label == "Mobile Float" })

            host.openLedger(runBlocking { ledger.getAccountList() }.single { it.id == kofi })
            host.recordLedgerMovement(kofi, "LEDGER_SETTLEMENT", 20_000L, "", "Part payment", false, 50_000L)
            waitFor("the payment") { host.message.value == "Payment saved." && !host.busy.value }
            assertEquals(30_000L, runBlocking { ledger.getAccountList() }.single { it.id == kofi }.balanceMinor)
            val payment = runBlocking { ledger.getLedgerMovements(kofi) }.single { it.type == "LEDGER_SETTLEMENT" }.id
            host.reverseLedgerMovement(payment, "Payment entered on the wrong account")
            waitFor("the reversal") { host.message.value == "Movement reversed with a new audit event." && !host.busy.value }
            assertEquals(50_000L, runBlocking { ledger.getAccountList() }.single { it.id == kofi }.balanceMinor)

            // A second reversal of the same payment is refused; the refusal is the notice.
            host.reverseLedgerMovement(payment, "Again")
            waitFor("the refusal") { host.message.value == "This movement has already been reversed." && !host.busy.value }
        } finally {
            host.viewModelScope.cancel()
        }
    }
}
