package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.ixratec.momo.MoMoApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The update check, download and verification against the stand-in feed in
 * stubs/update-feed (started here as its own process, over HTTPS on 127.0.0.1).
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateCheckerTest {
    private static final long VERSION_CODE = 75;

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private Process feed;
    private File served;
    private SSLSocketFactory previousFactory;
    private MoMoApplication app;

    @Before
    public void startFeed() throws Exception {
        served = temp.newFile("momo-release.apk");
        byte[] bytes = new byte[300_000];
        new Random(39).nextBytes(bytes);
        Files.write(served.toPath(), bytes);

        File server = new File(System.getProperty("user.dir"), "stubs/update-feed/UpdateFeedServer.java");
        feed = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), server.getPath(),
                "--apk", served.getPath(), "--package", "com.ixratec.momo", "--version-code", String.valueOf(VERSION_CODE))
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(feed.getInputStream(), StandardCharsets.UTF_8));
        String feedUrl = null;
        String cert = null;
        for (String line; (feedUrl == null || cert == null) && (line = out.readLine()) != null; ) {
            if (line.startsWith("FEED_URL=")) feedUrl = line.substring(9);
            if (line.startsWith("TRUST_CERT=")) cert = line.substring(11);
        }
        assertNotNull("the update feed stub did not start", feedUrl);
        assertNotNull(cert);

        // Trust the stub's self-signed certificate, as a device trusts the real feed's.
        KeyStore trust = KeyStore.getInstance(KeyStore.getDefaultType());
        trust.load(null, null);
        try (InputStream in = Files.newInputStream(new File(cert).toPath())) {
            trust.setCertificateEntry("feed", CertificateFactory.getInstance("X.509").generateCertificate(in));
        }
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trust);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(null, tmf.getTrustManagers(), null);
        previousFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());

        // The setting that points the app at the feed.
        System.setProperty("momo.update.url", feedUrl);
        app = (MoMoApplication) RuntimeEnvironment.getApplication();

        // Android's package manager stands in for parsing the APK: the installed app and the
        // downloaded archive carry the same signing certificate, the archive the listed version.
        Signature signer = new Signature(new byte[] {1, 2, 3, 4, 5, 6, 7, 8});
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[] {signer};
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.setLongVersionCode(VERSION_CODE);
        archive.signatures = new Signature[] {signer};
        File target = new File(new File(app.getCacheDir(), "verified-updates"), "momo-" + VERSION_CODE + ".apk");
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(target.getAbsolutePath(), archive);
    }

    @After
    public void stopFeed() throws Exception {
        System.clearProperty("momo.update.url");
        if (previousFactory != null) HttpsURLConnection.setDefaultSSLSocketFactory(previousFactory);
        if (feed != null) {
            feed.getOutputStream().close();
            if (!feed.waitFor(10, TimeUnit.SECONDS)) {
                feed.destroy();
                feed.waitFor();
            }
        }
    }

    @Test
    public void findsTheUpdateDownloadsAndVerifiesIt() throws Exception {
        AppUpdateChecker checker = new AppUpdateChecker(app);
        assertTrue(checker.updateUrl.startsWith("https://127.0.0.1:"));

        UpdateInfo update = check(checker);
        assertNotNull("the feed offers version " + VERSION_CODE, update);
        assertEquals(VERSION_CODE, update.versionCode);
        assertEquals(served.length(), update.size);
        assertEquals(sha256(served), update.sha256);
        assertEquals(update, checker.updateFlow.getValue());
        assertTrue(checker.isUpdateNewer(update));

        List<DownloadProgress> progress = new ArrayList<>();
        File apk = download(checker, update, progress);
        assertTrue(apk.isFile());
        assertArrayEquals(Files.readAllBytes(served.toPath()), Files.readAllBytes(apk.toPath()));
        DownloadProgress last = progress.get(progress.size() - 1);
        assertTrue(last.complete);
        assertEquals(update.size, last.bytesCopied);

        // The kept file verifies again on its own (size, SHA-256, package, version, signer).
        checker.verifyAndInstall(apk, update);

        // Once that version is installed, its listing is no longer offered.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).setLongVersionCode(VERSION_CODE);
        assertFalse(checker.shouldShow(update));
    }

    @Test
    public void rejectsATamperedDownload() throws Exception {
        AppUpdateChecker checker = new AppUpdateChecker(app);
        UpdateInfo update = check(checker);
        assertNotNull(update);

        // The file on the server changes after the listing was read: same size, one byte flipped.
        try (RandomAccessFile file = new RandomAccessFile(served, "rw")) {
            file.seek(1234);
            int b = file.read();
            file.seek(1234);
            file.write(b ^ 0xff);
        }
        try {
            download(checker, update, new ArrayList<>());
            fail("a tampered update must not verify");
        } catch (IllegalArgumentException expected) {
            assertEquals("Update checksum did not match. No installation was started.", expected.getMessage());
        }
        File target = new File(new File(app.getCacheDir(), "verified-updates"), "momo-" + VERSION_CODE + ".apk");
        assertFalse("the rejected file is deleted", target.exists());
        assertFalse(new File(target.getParentFile(), "download.part").exists());
    }

    private static UpdateInfo check(AppUpdateChecker checker) throws InterruptedException {
        UpdateCheckJob job = new UpdateCheckJob(checker, true);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> job.invoke(cont));
    }

    private static File download(AppUpdateChecker checker, UpdateInfo update, List<DownloadProgress> progress)
            throws InterruptedException {
        Function1<DownloadProgress, Unit> updater = p -> {
            progress.add(p);
            return Unit.INSTANCE;
        };
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> UpdateDownloadCoroutineKt.downloadUpdate(checker, update, updater, (Continuation<? super File>) cont));
    }

    private static String sha256(File file) throws Exception {
        return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(file.toPath())));
    }
}
