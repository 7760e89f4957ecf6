package unnamed

import androidx.room.withTransaction
import com.ixratec.momo.MoMoApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The immediate review after a USSD attempt. The counter records the Cash In attempt (as
 * recordUssdCheck does before dialling); the agent's review settles it with its profit and note,
 * a review of a changed record is refused, and a second attempt is marked failed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class TransactionReviewTest {
    @Test
    fun reviewSettlesOrFailsTheAttempt() {
        val app = RuntimeEnvironment.getApplication() as MoMoApplication
        runBlocking {
            app.authRepository.createOwner("Ama Mensah", "Ama", "counter-2024", 3)
            app.authRepository.signIn("ama", "counter-2024")
        }
        val recorder = app.transactionRepository
        fun attempt(amountMinor: Long): Long = runBlocking {
            val request = RequestData("CASH_IN", "MTN_MOMO", amountMinor, "0244123456", "Walk-in", "", -1)
            val key = StringSizes.counterpartyKey("CASH_IN", "CUSTOMER", request.phoneNumber, amountMinor)
            app.database.withTransaction(
                SaveTransactionAction(recorder, System.currentTimeMillis(), "CASH_IN", "CUSTOMER", request, key,
                    app.identityRepository.ensureLocalDevice()),
            )
        }

        val id = attempt(5_000L)
        val review = runBlocking { TransactionRecorder.toTransactionModel(recorder.getTransaction(id)) }
        assertEquals("PENDING", review.status)
        runBlocking { recorder.reviewAttempt(review, TransactionReviewOutcome.SUCCESS, 150L, "  Paid at the counter  ") }
        val settled = runBlocking { recorder.getTransaction(id) }
        assertEquals("CONFIRMED", settled.status)
        assertEquals(150L, settled.profitMinor)
        assertEquals("Paid at the counter", settled.note)
        assertTrue(settled.verificationNote, settled.verificationNote.contains("Profit reviewed."))
        assertTrue(settled.verificationNote.endsWith("User confirmed success in the immediate transaction review."))

        // The same review again, now that the record is completed, may only cancel with a fresh look.
        val stale = runBlocking {
            try {
                recorder.reviewAttempt(review, TransactionReviewOutcome.CANCEL, 0L, "")
                ""
            } catch (e: IllegalArgumentException) {
                e.message.orEmpty()
            }
        }
        assertEquals("The transaction outcome changed. Check its updated status before saving.", stale)

        val second = attempt(2_000L)
        runBlocking {
            recorder.reviewAttempt(TransactionRecorder.toTransactionModel(recorder.getTransaction(second)),
                TransactionReviewOutcome.FAILURE, 0L, "")
        }
        assertEquals("FAILED", runBlocking { recorder.getTransaction(second) }.status)
    }
}
