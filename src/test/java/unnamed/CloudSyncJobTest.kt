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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * J35 + J34 + J37 against the business cloud stand-in (stubs/business-cloud): the signed-in Owner
 * links this installation to the business's branch (BranchDeviceLinker), the device sync
 * (CloudSyncJob, through ApiClient's syncRepository) uploads the queued records once, and a
 * backup snapshot is uploaded in parts (CloudBackupUploader).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class CloudSyncJobTest {
    // The server starts before the Application (whose background work builds the cloud client) is
    // created, so the setting is in place when the client reads it.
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
            // The JDK's TLS classes are set up here, on the test's thread: the Application's
            // background update check would otherwise be first, on a worker thread, where their
            // set-up fails for the rest of the run.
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
    fun linkedDeviceSyncsRecordsAndUploadsBackup() {
        val app = RuntimeEnvironment.getApplication() as MoMoApplication
        val client = app.businessCloudClient
        val email = "esi@shop.example"
        client.requestCode(email, true)
        val code = mail.readLine().substringAfter(" code=")
        runBlocking { TransactionReviewViewModel(app.authRepository).executeTransaction(email, "counter-owner-2024", client, code, true) }

        // The sign-in keeps an account-level token (ApiClient.linkAccount) but no device or
        // branch; BranchDeviceLinker registers this installation for a branch only when no device
        // token is stored, so the test starts the link from a state without it. Without a device
        // token there is nothing to sync to.
        client.localStore.update { it.remove("deviceToken") }
        assertEquals(0, client.syncRepository.sync())

        val branch = runBlocking { client.loadBranches() }.single()
        runBlocking { BranchDeviceLinker(client, true, branch, "Counter phone").linkBusiness() }
        val state = client.localStore.read()
        assertEquals(branch.id, state.getString("branchId"))
        assertTrue(state.getString("deviceToken").matches(Regex("[a-f0-9]{64}")))
        val identity = runBlocking { app.identityRepository.ensureLocalDevice() }
        assertEquals(branch.id, identity.branchId)
        assertEquals(state.getString("deviceId"), identity.deviceId)

        // The first sync uploads the account and branch records; the next has nothing new.
        assertEquals(2, client.syncRepository.sync())
        assertEquals(0, client.outboxDb.countPending())
        assertEquals(0, client.syncRepository.sync())
        assertTrue(client.localStore.read().getBoolean("lastSyncSuccess"))

        // A backup snapshot of more than one 64K part reaches the cloud whole.
        val snapshot = ByteArray(100_000) { (it % 251).toByte() }
        assertTrue(runBlocking { CloudBackupUploader(client).upload(snapshot) })
    }
}
