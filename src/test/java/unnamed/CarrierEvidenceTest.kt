package unnamed

import android.telephony.SubscriptionManager
import androidx.room.withTransaction
import com.ixratec.momo.MoMoApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder

/**
 * The carrier's result dialog after a USSD Cash In confirms the pending attempt. The
 * accessibility service hands the dialog lines to CarrierResultObserver, TransactionSmsParser
 * reads amount, recipient and transaction id, and the reconciliation marks the attempt CONFIRMED.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class CarrierEvidenceTest {
    @Test
    fun carrierResultConfirmsTheActiveUssdAttempt() {
        // Failure and pending wording is never a confirmation.
        assertNull(
            TransactionSmsParser.parseConfirmedTransaction(
                "MTN", "CASH_IN", listOf("Cash In of GHS 50.00 to 0244123456 failed."), 5_000L, "0244123456", true, 1L, null,
            ),
        )
        val app = RuntimeEnvironment.getApplication() as MoMoApplication
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE")
        shadowOf(app.getSystemService(SubscriptionManager::class.java)).setActiveSubscriptionInfos(
            SubscriptionInfoBuilder.newBuilder().setId(7).setSimSlotIndex(0).setCarrierName("MTN GH").buildSubscriptionInfo(),
        )
        UssdSimRouter(app).setSimSelection(MobileNetwork.MTN, SimRoute.SIM1)
        val recorder = app.transactionRepository
        val startedAt = System.currentTimeMillis() - 60_000L
        // The counter records the attempt before dialling (as recordUssdCheck does).
        val id = runBlocking {
            val identity = app.identityRepository.ensureLocalDevice()
            app.database.withTransaction(
                SaveTransactionAction(
                    recorder, startedAt, "CASH_IN", "CUSTOMER",
                    RequestData("CASH_IN", "MTN_MOMO", 5_000L, "0244123456", "USSD attempt", "", -1),
                    CounterpartyKey("MTN_MOMO"), identity,
                ),
            )
        }
        // The session UssdSessions.startUssdSession stores, after the hand-off to the agent.
        app.getSharedPreferences("ussd_automation_session", 0).edit()
            .putBoolean("active", true).putString("action", "CASH_IN").putString("network", "MTN")
            .putLong("started_at", startedAt).putBoolean("observe_result_after_handoff", true)
            .putBoolean("automation_complete", true).putLong("expected_amount_minor", 5_000L)
            .putString("expected_phone", "0244123456").putLong("transaction_id", id).apply()

        CarrierResultObserver.observe(
            app,
            listOf(
                "Cash In of GHS 50.00 to Kofi Boateng 0244123456 was successful.",
                "Transaction ID: 58213477620. Your new balance: GHS 1,250.00",
                "OK",
            ),
        )
        var saved = runBlocking { recorder.getTransaction(id) }
        val session = app.getSharedPreferences("ussd_automation_session", 0)
        val deadline = System.currentTimeMillis() + 10_000L
        // The observer marks the session verified after it saves the status: wait for both.
        while ((saved.status != "CONFIRMED" || !session.getBoolean("confirmation_verified", false)) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50L)
            saved = runBlocking { recorder.getTransaction(id) }
        }
        assertEquals("CONFIRMED", saved.status)
        assertEquals("58213477620", saved.reference)
        assertTrue(saved.verificationNote, saved.verificationNote.contains("[USSD] MTN CASH IN; verified successful; customer=Kofi Boateng"))
        assertTrue(session.getBoolean("confirmation_verified", false))
    }
}
