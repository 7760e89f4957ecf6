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
import org.junit.Assert.assertNotNull

/**
 * The business-cloud stand-in (stubs/business-cloud) for a test class: started from a companion
 * @BeforeClass, before the Application (whose background work builds the cloud client) is created,
 * so the setting that points the app at it is in place when the client reads it.
 */
object CloudStub {
    private lateinit var cloud: Process
    private var previousFactory: SSLSocketFactory? = null

    /** The stub's output: its "MAIL to=... code=..." lines. */
    lateinit var mail: BufferedReader

    fun start() {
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
        // Trust the stub's self-signed certificate, as a device trusts the real cloud's.
        val trust = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null) }
        File(cert!!).inputStream().use {
            trust.setCertificateEntry("cloud", CertificateFactory.getInstance("X.509").generateCertificate(it))
        }
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(trust) }
        val tls = SSLContext.getInstance("TLS").apply { init(null, tmf.trustManagers, null) }
        // TLS set up on this thread first: the application's background work may make the
        // process's first HTTPS call from a worker thread, where Robolectric breaks its setup.
        tls.socketFactory.createSocket().close()
        previousFactory = HttpsURLConnection.getDefaultSSLSocketFactory()
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.socketFactory)
        // The setting that points the app at the cloud.
        System.setProperty("momo.cloud.url", url!!)
    }

    /**
     * The Owner signs in with the cloud by e-mail code and links this phone to the cloud's one
     * branch (the steps BranchScreenTest takes on the Business cloud screen); the client is then
     * the linked one.
     */
    fun ownerLinked(app: MoMoApplication, email: String): ApiClient {
        val client = app.businessCloudClient
        client.requestCode(email, true)
        val code = mail.readLine().substringAfter(" code=")
        runBlocking { TransactionReviewViewModel(app.authRepository).executeTransaction(email, "counter-owner-2024", client, code, true) }
        val branch = runBlocking { client.loadBranches() }.single()
        runBlocking { BranchDeviceLinker(client, true, branch, "Counter phone").linkBusiness() }
        return client
    }

    /** Holds a remote-support command for a device, as a line on the stub's console. */
    fun hold(command: String) {
        cloud.outputStream.write("COMMAND $command\n".toByteArray(Charsets.UTF_8))
        cloud.outputStream.flush()
    }

    fun stop() {
        System.clearProperty("momo.cloud.url")
        previousFactory?.let { HttpsURLConnection.setDefaultSSLSocketFactory(it) }
        cloud.outputStream.close()
        if (!cloud.waitFor(10, TimeUnit.SECONDS)) {
            cloud.destroy()
            cloud.waitFor()
        }
    }
}
