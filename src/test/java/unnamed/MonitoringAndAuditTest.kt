package unnamed

import android.os.Looper
import com.ixratec.momo.MoMoApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Monitoring access grant and revoke, and the audit trail's filtered query, as the Owner. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class MonitoringAndAuditTest {
    /** Runs the main looper (the view model's scope) until [probe] gives a value. */
    private fun <T> awaitMain(probe: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            if (System.currentTimeMillis() > deadline) fail("timed out waiting for the state")
            Thread.sleep(20)
        }
    }

    @Test
    fun ownerGrantsAndRevokesMonitoringAndTheAuditTrailFindsIt() {
        val app = RuntimeEnvironment.getApplication() as MoMoApplication
        val auth = app.authRepository
        runBlocking {
            auth.createOwner("Ama Mensah", "Ama", "counter-2024", 3)
            auth.signIn("ama", "counter-2024")
        }

        // The view model over the monitoring repository creates the shop profile, then the
        // grant and the revoke run as the signed-in Owner (MANAGE_MONITORING).
        val monitoring = MonitoringViewModel(app.monitoringRepository)
        val subscriber = CoroutineScope(Dispatchers.Default).launch { monitoring.uiState.collect { } }
        val profile = awaitMain { monitoring.uiState.value.profile }
        assertEquals("My MoMo Shop", profile.shopName)

        monitoring.grantAccess(" ab12 ", "Kofi Boateng")
        val granted = awaitMain {
            monitoring.uiState.value.takeIf { it.grants.isNotEmpty() && !it.busy && it.message != null }
        }
        assertEquals("Monitoring access granted locally.", granted.message)
        val grant = granted.grants.single()
        assertEquals("AB12", grant.granteeUserId)
        assertEquals("ACTIVE", grant.status)

        monitoring.clearMessage()
        monitoring.revokeAccess(grant.id)
        val revoked = awaitMain {
            monitoring.uiState.value.takeIf { it.grants.single().status == "REVOKED" && it.message != null }
        }
        assertEquals("Monitoring access revoked.", revoked.message)
        assertNotNull(revoked.grants.single().revokedAt)
        subscriber.cancel()

        // The audit query for this business and branch, filtered by entity, action and
        // search text, finds the grant's audit row and not the revoke's.
        val store = app.auditRepository
        val rows = runBlocking {
            store.source.observeIdentity().transformLatest(
                AuditLogQueryContinuation(store, 0L, Long.MAX_VALUE, "MONITORING_GRANT", "MONITORING_ACCESS_GRANTED", " AB12 ", 50, 0)
            ).first()
        }
        val row = (rows as List<*>).single() as LedgerEvent
        assertEquals("MONITORING_ACCESS_GRANTED", row.action)
        assertEquals(grant.id, row.entityId)
        val revokes = runBlocking {
            store.source.observeIdentity().transformLatest(
                AuditLogQueryContinuation(store, 0L, Long.MAX_VALUE, "ALL", "MONITORING_ACCESS_REVOKED", "", 50, 0)
            ).first()
        }
        assertEquals(1, (revokes as List<*>).size)
    }
}
