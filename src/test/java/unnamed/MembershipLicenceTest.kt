package unnamed

import com.ixratec.momo.MoMoApplication
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
 * J38: the membership licence stays in force against the business cloud stand-in
 * (stubs/business-cloud, which always refuses the licence and answers payments unpaid): a signed-in
 * owner has no licence, a forged licence is not stored, verifying the last payment leaves the
 * membership inactive, and MembershipManager's check for a linked client refuses too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class MembershipLicenceTest {
    companion object {
        private lateinit var cloud: Process
        private lateinit var mail: BufferedReader
        private var previousFactory: SSLSocketFactory? = null

        @BeforeClass
        @JvmStatic
        fun startCloud() {
            val server = File(System.getProperty("user.dir"), "stubs/business-cloud/BusinessCloudServer.java")
            cloud = ProcessBuilder(File(System.getProperty("java.home"), "bin/java").path, server.path)
                .redirectError(ProcessBuilder.Redirect.INHERIT).start()
            mail = BufferedReader(InputStreamReader(cloud.inputStream, Charsets.UTF_8))
            var url: String? = null
            var cert: String? = null
            while (url == null || cert == null) {
                val line = mail.readLine() ?: break
                if (line.startsWith("CLOUD_URL=")) url = line.substring(10)
                if (line.startsWith("TRUST_CERT=")) cert = line.substring(11)
            }
            assertNotNull("the business cloud stub did not start", url)
            val trust = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null) }
            File(cert!!).inputStream().use {
                trust.setCertificateEntry("cloud", CertificateFactory.getInstance("X.509").generateCertificate(it))
            }
            val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(trust) }
            val tls = SSLContext.getInstance("TLS").apply { init(null, tmf.trustManagers, null) }
            previousFactory = HttpsURLConnection.getDefaultSSLSocketFactory()
            HttpsURLConnection.setDefaultSSLSocketFactory(tls.socketFactory)
            // Loads the TLS classes on this thread, before the Application's background loops
            // open their first connection on a worker thread.
            tls.socketFactory.createSocket().close()
            System.setProperty("momo.cloud.url", url!!)
        }

        @AfterClass
        @JvmStatic
        fun stopCloud() {
            System.clearProperty("momo.cloud.url")
            previousFactory?.let { HttpsURLConnection.setDefaultSSLSocketFactory(it) }
            cloud.outputStream.close()
            if (!cloud.waitFor(10, TimeUnit.SECONDS)) {
                cloud.destroy()
                cloud.waitFor()
            }
        }
    }

    @Test
    fun licenceRefusedAgainstTheStandIn() {
        val app = RuntimeEnvironment.getApplication() as MoMoApplication
        val client = app.businessCloudClient
        assertTrue("the cloud is configured, so the licence check applies", client.isCloudReady)
        assertFalse(client.isMembershipActive())

        // The owner signs in through the sign-in screen's view model (this links the
        // installation and opens the local Owner session): still no licence.
        val email = "kofi@shop.example"
        client.requestCode(email, true)
        val code = mail.readLine().substringAfter(" code=")
        runBlocking { TransactionReviewViewModel(app.authRepository).executeTransaction(email, "counter-owner-2024", client, code, true) }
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

        // Verifying a payment: the stand-in answers unpaid, so the membership stays inactive.
        client.localStore.update { it.put("lastPaymentReference", "MOMO-REF-1") }
        assertEquals(
            "Payment has not been confirmed yet. Keep your receipt and retry.",
            runBlocking { client.verifyLastPayment() }
        )
        assertFalse(client.isMembershipActive())

        // MembershipManager hands a linked client's check to the same licence: refused.
        assertFalse(runBlocking { MembershipManager(app).checkMembership() })
    }
}
