package unnamed

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import com.ixratec.momo.MainActivity
import com.ixratec.momo.MoMoApplication
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.util.Random
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The app update from the start: More › System › "App updates" offers the update that the start's
 * own check found on the update-feed stand-in (stubs/update-feed, started before the Application so
 * the app's own client reads it); "Update now" downloads and verifies it, then opens Android's
 * installer on the file through the app's FileProvider.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class AppUpdateInstallTest {
    companion object {
        private const val VERSION_CODE = 75L
        private val apk: File = File.createTempFile("momo-release", ".apk").apply { writeBytes(ByteArray(200_000).also { Random(39).nextBytes(it) }) }
        private lateinit var feed: Process
        private var previousFactory: SSLSocketFactory? = null

        @BeforeClass
        @JvmStatic
        fun startFeed() {
            val server = File(System.getProperty("user.dir"), "stubs/update-feed/UpdateFeedServer.java")
            feed = ProcessBuilder(File(System.getProperty("java.home"), "bin/java").path, server.path, "--apk", apk.path,
                "--version-code", VERSION_CODE.toString()).redirectError(ProcessBuilder.Redirect.INHERIT).start()
            val out = BufferedReader(InputStreamReader(feed.inputStream, Charsets.UTF_8))
            val lines = generateSequence { out.readLine() }.take(2).associate { it.substringBefore('=') to it.substringAfter('=') }
            // Trust the stub's self-signed certificate, as a device trusts the real feed's.
            val trust = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null) }
            File(lines.getValue("TRUST_CERT")).inputStream().use {
                trust.setCertificateEntry("feed", CertificateFactory.getInstance("X.509").generateCertificate(it))
            }
            val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(trust) }
            val tls = SSLContext.getInstance("TLS").apply { init(null, tmf.trustManagers, null) }
            // TLS set up on this thread first (see CloudStub): the app's start checks from a worker thread.
            tls.socketFactory.createSocket().close()
            previousFactory = HttpsURLConnection.getDefaultSSLSocketFactory()
            HttpsURLConnection.setDefaultSSLSocketFactory(tls.socketFactory)
            System.setProperty("momo.update.url", lines.getValue("FEED_URL"))
        }

        @AfterClass
        @JvmStatic
        fun stopFeed() {
            System.clearProperty("momo.update.url")
            previousFactory?.let { HttpsURLConnection.setDefaultSSLSocketFactory(it) }
            feed.outputStream.close()
            if (!feed.waitFor(10, TimeUnit.SECONDS)) feed.destroy()
            apk.delete()
        }
    }

    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun destroyActivity() = controller.closeMain()

    @Test
    fun settingsUpdateNowOpensTheInstaller() {
        val app = RuntimeEnvironment.getApplication() as MoMoApplication
        // Android's package manager stands in for parsing the APK: installed app and download
        // signed alike, the download at the listed version.
        val signer = Signature(byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8))
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(signer)
        val archive = PackageInfo().apply { packageName = app.packageName; longVersionCode = VERSION_CODE; signatures = arrayOf(signer) }
        val target = File(File(app.cacheDir, "verified-updates"), "momo-$VERSION_CODE.apk")
        shadowOf(app.packageManager).setPackageArchiveInfo(target.absolutePath, archive)
        runBlocking { app.authRepository.createOwner("Ama Mensah", "Ama", "counter-2024", 3) }
        controller = launchMain()
        val activity = controller.get()
        // The start's own check finds the update and prompts; "Later", then More › System › App updates.
        activity.waitFor { "Later" in it }
        dialogSemantics().clickText("Later")
        for (label in listOf("More", "System", "App updates")) {
            activity.waitFor { label in it }
            activity.screen().clickText(label)
        }
        activity.waitFor(300) { "Update now" in it }
        val offered = dialogSemantics().texts()
        assertTrue(offered.toString(), offered.containsAll(listOf("App updates", "Update now")) && shownDialogs().size == 1)
        dialogSemantics().clickText("Update now")

        val opened = "Android installer opened. Tap Update to finish. If you cancel, you can retry installation here."
        val after = activity.waitFor(300) { opened in it }
        assertTrue(after.toString(), opened in after)
        val install = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("content://com.ixratec.momo.fileprovider/verified_updates/momo-75.apk", install.data.toString())
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}
