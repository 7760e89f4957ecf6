package unnamed

import android.os.Looper
import androidx.room.withTransaction
import com.ixratec.momo.MoMoApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A record's status actions as the records screen runs them - the DelegatingFunction variants
 * RouteContent hands it, through Repository and the first commit's SuspendLambdaAdapter jobs - each
 * changing the record and showing its notice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class RecordStatusActionsTest {
    @Test
    fun failReopenAndProfitChangeTheRecord() {
        val app = RuntimeEnvironment.getApplication() as MoMoApplication
        runBlocking {
            app.authRepository.createOwner("Ama Mensah", "Ama", "counter-2024", 3)
            app.authRepository.signIn("ama", "counter-2024")
        }
        val recorder = app.transactionRepository
        val id = runBlocking {
            val request = RequestData("CASH_IN", "MTN_MOMO", 5_000L, "0244123456", "Walk-in", "", -1)
            val key = StringSizes.counterpartyKey("CASH_IN", "CUSTOMER", request.phoneNumber, 5_000L)
            app.database.withTransaction(
                SaveTransactionAction(recorder, System.currentTimeMillis(), "CASH_IN", "CUSTOMER", request, key,
                    app.identityRepository.ensureLocalDevice()),
            )
        }
        val records = Repository(recorder)
        fun run(variant: Int, value: Any): String {
            DelegatingFunction(variant, records).invoke(id, value)
            val deadline = System.currentTimeMillis() + 10_000L
            while (records.state.value.busy || records.state.value.message == null) {
                check(System.currentTimeMillis() < deadline) { "no notice from variant $variant" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20L)
            }
            return records.state.value.message!!.also { records.clearMessage() }
        }

        assertEquals("Attempt needs review. Actual balance checks remain unchanged.", run(7, "No carrier SMS"))
        assertEquals("FAILED", runBlocking { recorder.getTransaction(id) }.status)

        assertEquals("Transaction reopened as Pending.", run(11, "SMS arrived late"))
        assertEquals("PENDING", runBlocking { recorder.getTransaction(id) }.status)

        assertEquals("Profit earned saved.", run(6, 150L))
        assertEquals(150L, runBlocking { recorder.getTransaction(id) }.profitMinor)
    }
}
