/*
 * Stand-in for the app update feed https://updates.example/momo/latest.json, which can't
 * be had. Plain Java 17 (com.sun.net.httpserver), no build needed:
 *
 *   java stubs/update-feed/UpdateFeedServer.java --apk FILE [--package com.ixratec.momo]
 *        [--version-code 75] [--version-name 1.0.75]
 *
 * It serves, over HTTPS on 127.0.0.1 and a free port:
 *   GET /momo/latest.json    the update listing AppUpdateChecker parses (packageName,
 *                            versionCode, versionName, apkUrl, sha256, size); sha256 and size
 *                            are computed from FILE on every request, so a changed file changes
 *                            the listing too;
 *   GET /momo/<FILE's name>  the file's bytes.
 * The app only talks https to the feed's own host and port, so the server makes a self-signed
 * certificate for 127.0.0.1 with the JDK's keytool in a fresh temp folder. On start it prints
 *   FEED_URL=https://127.0.0.1:<port>/momo/latest.json
 *   TRUST_CERT=<path of the certificate, PEM>
 * Point the app at it with the system property momo.update.url=<FEED_URL> and trust TRUST_CERT.
 * It stops when its standard input closes (or when killed).
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class UpdateFeedServer {
    private final File apk;
    private final String packageName;
    private final long versionCode;
    private final String versionName;
    private HttpsServer server;

    public UpdateFeedServer(File apk, String packageName, long versionCode, String versionName) {
        this.apk = apk;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    public static void main(String[] args) throws Exception {
        File apk = null;
        String packageName = "com.ixratec.momo";
        long versionCode = 75;
        String versionName = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--apk" -> apk = new File(args[i + 1]);
                case "--package" -> packageName = args[i + 1];
                case "--version-code" -> versionCode = Long.parseLong(args[i + 1]);
                case "--version-name" -> versionName = args[i + 1];
                default -> throw new IllegalArgumentException("Unknown option " + args[i]);
            }
        }
        if (apk == null || !apk.isFile()) {
            System.err.println("usage: UpdateFeedServer --apk FILE [--package P] [--version-code N] [--version-name V]");
            System.exit(2);
        }
        UpdateFeedServer feed = new UpdateFeedServer(apk, packageName, versionCode,
                versionName != null ? versionName : "1.0." + versionCode);
        Path certDir = Files.createTempDirectory("update-feed");
        // The temporary certificate goes when the server stops, also when it is killed.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            File[] files = certDir.toFile().listFiles();
            for (File f : files != null ? files : new File[0]) {
                f.delete();
            }
            certDir.toFile().delete();
        }));
        feed.start(certDir);
        System.out.println("FEED_URL=" + feed.feedUrl());
        System.out.println("TRUST_CERT=" + certDir.resolve("feed.pem"));
        System.out.flush();
        // Runs until the parent closes our standard input.
        while (System.in.read() >= 0) {
            // keep reading
        }
        feed.stop();
    }

    /** Makes the certificate in certDir (feed.p12, feed.pem) and starts serving. */
    public void start(Path certDir) throws Exception {
        char[] password = HexFormat.of().formatHex(SecureRandom.getSeed(16)).toCharArray();
        Path keyStore = certDir.resolve("feed.p12");
        Path pem = certDir.resolve("feed.pem");
        String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        run(keytool, "-genkeypair", "-alias", "feed", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1,dns:localhost",
                "-storetype", "PKCS12", "-keystore", keyStore.toString(),
                "-storepass", new String(password), "-keypass", new String(password));
        run(keytool, "-exportcert", "-rfc", "-alias", "feed", "-keystore", keyStore.toString(),
                "-storepass", new String(password), "-file", pem.toString());

        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStore)) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);

        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    public String feedUrl() {
        return baseUrl() + "/momo/latest.json";
    }

    private String baseUrl() {
        return "https://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", "Method not allowed".getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/momo/latest.json")) {
                send(exchange, 200, "application/json", listing().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/momo/" + apk.getName())) {
                byte[] body = Files.readAllBytes(apk.toPath());
                send(exchange, 200, "application/vnd.android.package-archive", body);
            } else {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    /** The listing for the file as it is now. */
    private String listing() throws IOException {
        return "{"
                + "\"packageName\":" + quote(packageName) + ","
                + "\"versionCode\":" + versionCode + ","
                + "\"versionName\":" + quote(versionName) + ","
                + "\"apkUrl\":" + quote(baseUrl() + "/momo/" + apk.getName()) + ","
                + "\"sha256\":" + quote(sha256(apk)) + ","
                + "\"size\":" + apk.length()
                + "}";
    }

    private static String sha256(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) >= 0) {
                digest.update(buffer, 0, n);
            }
            return HexFormat.of().formatHex(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"' -> sb.append("\\\"");
                case '\\' -> sb.append("\\\\");
                default -> {
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
                }
            }
        }
        return sb.append('"').toString();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void run(String... command) throws IOException, InterruptedException {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        byte[] output = process.getInputStream().readAllBytes();
        if (process.waitFor() != 0) {
            throw new IOException(String.join(" ", command[0], command[1]) + " failed: "
                    + new String(output, StandardCharsets.UTF_8));
        }
    }
}
