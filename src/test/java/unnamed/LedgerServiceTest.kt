package unnamed

import com.ixratec.momo.MoMoApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The signed-in Owner adds a debtor, records a debt, takes a payment and reverses it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class LedgerServiceTest {
    @Test
    fun ownerRecordsSettlesAndReversesADebt() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as MoMoApplication
        app.authRepository.createOwner("Ama Mensah", "Ama", "counter-2024", 3)
        app.authRepository.signIn("ama", "counter-2024")
        // What MoMoApplication.getDebtRepository() hands out.
        val ledger = LedgerService(app.database, app.identityRepository, app.permissionRepository)
        val identity = app.identityRepository.ensureLocalDevice()
        fun balanceOf(accountId: Long) = runBlocking { ledger.getBalance(accountId, identity.businessId, identity.branchId) }

        val now = System.currentTimeMillis()
        val kofi = ledger.createAccount("Kofi Boateng", "RECEIVABLE", "CUSTOMER", 0L, "Market stall", now) as Long
        ledger.writeOffDebt(kofi, "LEDGER_RECORD", 50_000L, "", "Airtime on credit", now + 1, false, 0L)
        assertEquals(50_000L, balanceOf(kofi))

        val payment = ledger.writeOffDebt(kofi, "LEDGER_SETTLEMENT", 20_000L, "", "Part payment", now + 2, false, 50_000L) as Long
        assertEquals(30_000L, balanceOf(kofi))
        assertTrue(ledger.getAccountList().single { it.id == kofi }.hasSettlement)

        ledger.reverseDebt(payment, "Payment entered on the wrong account", now + 3)
        assertEquals(50_000L, balanceOf(kofi))
        val movements = ledger.getLedgerMovements(kofi)
        assertEquals(listOf("REVERSAL", "LEDGER_SETTLEMENT", "LEDGER_REOPENED"), movements.map { it.type })
        assertTrue(movements.single { it.id == payment }.isReversed)

        // A movement is reversed at most once.
        val again = assertThrows(IllegalArgumentException::class.java) {
            runBlocking { ledger.reverseDebt(payment, "Again", now + 4) }
        }
        assertEquals("This movement has already been reversed.", again.message)
        assertEquals(50_000L, balanceOf(kofi))
    }
}
