package unnamed

import androidx.room.withTransaction
import com.ixratec.momo.MoMoApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The signed-in Owner records a manual transaction, completes it and voids it, and a
 * voided record refuses to be reopened. Recording through startTransaction is refused here, as
 * it must be without a membership licence; the record is then saved by the same save action
 * startTransaction runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class TransactionRecorderTest {
    private fun failureOf(block: suspend () -> Unit): String = runBlocking {
        try {
            block()
        } catch (e: RuntimeException) {
            return@runBlocking e.message.orEmpty()
        }
        fail("expected a refusal")
        ""
    }

    @Test
    fun manualTransactionIsRecordedCompletedAndVoided() {
        val app = RuntimeEnvironment.getApplication() as MoMoApplication
        runBlocking {
            app.authRepository.createOwner("Ama Mensah", "Ama", "counter-2024", 3)
            app.authRepository.signIn("ama", "counter-2024")
        }
        val recorder = app.transactionRepository
        val request = SaveRequest("CASH_IN", "CUSTOMER", "MTN_MOMO", 25_000L, "MP240501.1234", "Walk-in customer", 0L)
        val now = System.currentTimeMillis()

        // No licence, so the membership check refuses the new record.
        val refused = failureOf { recorder.startTransaction(request, "PENDING", now) }
        assertTrue(refused, refused.startsWith("Membership is inactive"))

        val id = runBlocking {
            val identity = app.identityRepository.ensureLocalDevice()
            val key = StringSizes.counterpartyKey(request.type, request.counterparty, request.phoneNumber, request.amountMinor)
            app.database.withTransaction(SaveTransactionAction(recorder, now, null, request, key, "PENDING", identity))
        }
        val saved = runBlocking { recorder.getTransaction(id) }
        assertEquals("PENDING", saved.status)
        assertEquals("MTN_MOMO", saved.providerAccountCode)
        assertEquals(25_000L, saved.amountMinor)
        assertEquals("MANUAL", saved.source)
        assertEquals("MP240501.1234", saved.reference)

        // The list finds it by its reference.
        @Suppress("UNCHECKED_CAST")
        val page = runBlocking {
            recorder.observeTransactions(20, 0, 0L, Long.MAX_VALUE, "ALL", "ALL", "%", "ALL", "mp240501.1234").first()
        } as Pair<List<TransactionRecord>, Int>
        assertEquals(1, page.second)
        assertEquals(id, page.first.single().id)

        // Complete it, then void it; each change is read back.
        runBlocking { recorder.settleTransaction(id, "", "Customer confirmed by SMS") }
        val completed = runBlocking { recorder.getTransaction(id) }
        assertEquals("CONFIRMED", completed.status)
        assertNotNull(completed.completedAt)
        assertEquals("Customer confirmed by SMS", completed.verificationNote)

        runBlocking { recorder.voidTransaction(id, "Entered twice") }
        assertEquals("VOIDED", runBlocking { recorder.getTransaction(id) }.status)

        // A voided record is final: reopening it is refused and leaves it voided.
        val reopen = failureOf { recorder.markPending(id, "Reopen") }
        assertEquals("A voided transaction is final and cannot be changed.", reopen)
        assertEquals("VOIDED", runBlocking { recorder.getTransaction(id) }.status)
    }
}
