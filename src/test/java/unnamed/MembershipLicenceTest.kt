package unnamed

import com.ixratec.momo.MoMoApplication
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The membership licence stays in force against the business cloud stand-in
 * (stubs/business-cloud, which always refuses the licence and answers payments unpaid): a signed-in
 * owner has no licence, a forged licence is not stored, and MembershipManager's check for a
 * linked client refuses too (payments: MembershipPaywallTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class MembershipLicenceTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startCloud() = CloudStub.start()

        @AfterClass
        @JvmStatic
        fun stopCloud() = CloudStub.stop()
    }

    @Test
    fun licenceRefusedAgainstTheStandIn() {
        val app = RuntimeEnvironment.getApplication() as MoMoApplication
        val client = app.businessCloudClient
        assertTrue("the cloud is configured, so the licence check applies", client.isCloudReady)
        assertFalse(client.isMembershipActive())

        // The owner signs in (the local Owner session) and links this phone to a branch: still no
        // licence.
        CloudStub.ownerLinked(app, "kofi@shop.example")
        assertFalse(client.loadLicense().active)

        // A licence not signed by the cloud's key is refused and never stored.
        val forged = android.util.Base64.encodeToString(
            "{\"planKey\":\"PLUS\",\"currency\":\"GHS\",\"priceMinor\":700,\"issuedAt\":1,\"expiresAt\":9999999999999}".toByteArray(),
            android.util.Base64.NO_WRAP
        ) + ".c2lnbmF0dXJl"
        val refused = runCatching { runBlocking { client.refreshLicense(forged) } }
        assertTrue(refused.isFailure)
        assertFalse(client.localStore.read().has("license"))
        assertFalse(client.isMembershipActive())

        // MembershipManager hands a linked client's check to the same licence: refused.
        assertFalse(runBlocking { MembershipManager(app).checkMembership() })
    }
}
