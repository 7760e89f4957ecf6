/*
 * Stand-in for the business cloud https://cloud-api.example (ApiClient), which can't be had.
 * Plain Java 17 (com.sun.net.httpserver), no build needed, everything in memory:
 *
 *   java stubs/business-cloud/BusinessCloudServer.java
 *
 * It serves, over HTTPS on 127.0.0.1 and a free port, the owner sign-in the app calls (all POST
 * with a JSON body, answers JSON):
 *   /v1/auth/capabilities  {"passwordLogin":true}
 *   /v1/auth/code          {email, createAccount, name?}: makes a fresh eight-digit code for the
 *                          address (10 minutes, one use, 5 wrong tries) and "mails" it: the mail is
 *                          a line MAIL to=<email> code=<code> on standard output. Without
 *                          createAccount only known addresses get mail; the answer is the same
 *                          either way. A name is the new account's (business) name.
 *   /v1/auth/verify        {email, code, password?}: checks the code; makes the account on first
 *                          use; a password (12-128 characters) becomes the account's password.
 *   /v1/auth/login         {email, password}: checks the account's password.
 *   /v1/auth/logout        (Bearer owner token): ends that owner session.
 * verify and login answer {account:{id,email[,name]}, token, ownerToken}: ownerToken is a new owner
 * session (64 hex chars), which the owner calls below send; token is a new token for the signed-in
 * installation (64 hex chars), which the device calls refuse: a device gets its own token when it
 * is registered.
 * A new account starts with one branch, "Main branch". With the owner token (Bearer):
 *   /v1/branches           {branches:[{id,name,active:1}]}; /v1/branches/create {name} makes one
 *                          {id,name}; /v1/devices lists the linked devices {results:[{id,branch_id,
 *                          name,active:1}]}
 *   /v1/devices/register   {branchId, name, installationId}: links a device to one of the
 *                          account's branches; the same installationId gets the same device.
 *                          Answers {token, deviceId}: token is the device's token (64 hex chars).
 *   /v1/settings           {branchId, settings}: keeps the settings object for one of the
 *                          account's branches; answers {ok:true}.
 *   /v1/branches/settings  {branchId, enabled, opening, normal, closing}: the branch's counter rules
 *                          (HH:mm, in time order); /v1/branches/archive {branchId} takes a branch
 *                          without devices out of the list; /v1/devices/revoke {deviceId} removes a
 *                          device (its token stops working)
 *   /v1/account            {account:{id,email[,name],reportFrequency}}; /v1/account/name {name}
 *                          renames the business (1-80 characters), answers {account}; and
 *                          /v1/reports/preference {frequency} keeps the report frequency
 * With a registered device's token (Bearer):
 *   /v1/device/settings    the branch's profile: {business_name, checks_enabled, opening_time,
 *                          check_time, closing_time, settings_json} (the account's name; the
 *                          branch's counter rules, 07:00/13:00/20:00 and off until saved;
 *                          settings_json: the saved settings as text, absent until the Owner saved
 *                          some)
 *   /v1/device/commands    {users:[...]}: keeps the device's staff list; answers the commands
 *                          held for the device and the sync flags: {commands:[{id, kind, payload,
 *                          expires_at}], ledgerSync, ledgerHistory, auditSync (false here),
 *                          savedNumbers (true: the account's phones share saved numbers)}
 *   /v1/device/commands/ack {id, status, result}: the device answered the command (shown on the
 *                          console's error output)
 *   /v1/device/numbers     {changes:[{id, phone, deleted}], after}: keeps the changes in the
 *                          account's log; answers {accepted:[ids], records:[{phone, deleted,
 *                          timestamp}] after the cursor, next, more}
 *   /v1/device/chat/read   {staffId, markRead}: that staff member's chat thread {messages:[{id,
 *                          direction, sender_name, message, timestamp, delivered_at, read_at}],
 *                          unread} (the latest 100; markRead marks the owner's messages read)
 *   /v1/device/chat/send   {staffId, message}: adds a STAFF message to the thread and a notice
 *                          "Message from <name>" to the owner's inbox
 *   /v1/inbox              (Bearer owner token): the owner's notices {messages:[{id, title,
 *                          message, timestamp, read_at}]}; /v1/inbox/read {id} marks one read
 *   /v1/sync/upload        {records:[{id, revision, ...}]}: keeps each record at its revision
 *                          (a lower revision than the one kept is a 409); answers
 *                          {accepted:[{id, revision}]}
 *   /v1/backup/upload      {id, parts, digest, part?, content?, finish?}: keeps the base64 parts
 *                          of a snapshot; finish answers {complete}: true once every part is there
 *                          and the SHA-256 of the decoded bytes is digest.
 * A wrong or used code, or a wrong password, is refused with 401; too many tries with 429.
 * Membership: /v1/register gives an installation a new token {token} (64 hex chars). With the
 * owner token (Bearer): /v1/payment/checkout {planKey: BASIC or PLUS, months} starts a payment of
 * GHS 5 or GHS 7 a month with a reference "WTB-" + 64 hex chars {reference, state, status};
 * /v1/payment/history lists the account's payments, newest first {payments:[{reference, plan_key,
 * months, state}]}; /v1/payment/verify {reference} checks one of them.
 * Billing is a stand-in: nothing is ever paid, so a payment stays "pending" and verification
 * answers unpaid {active:false, state, status}. The licence part (/v1/license...) always refuses (403).
 * Nothing else is served (404).
 * Like the update feed stub it makes a self-signed certificate for 127.0.0.1 with the JDK's
 * keytool in a fresh temp folder, and on start prints
 *   CLOUD_URL=https://127.0.0.1:<port>
 *   TRUST_CERT=<path of the certificate, PEM>
 * Point the app at it with the system property momo.cloud.url=<CLOUD_URL> and trust TRUST_CERT.
 * A command is held for a device (remote support, RemoteSupportHandler) by a console line
 *   COMMAND {"device":"<device id or name, or *>","kind":"USER_UPDATE","payload":{...}}
 * or at the start by the arguments --command '<the same JSON>'; each device it is for gets it with
 * its next /v1/device/commands until it answers it (for a day).
 * It stops when its standard input closes (or when killed).
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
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
import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BusinessCloudServer {
    private static final long CODE_LIFETIME_MS = 10 * 60 * 1000L;
    private static final int CODE_TRIES = 5;

    /** A business account: the owner's e-mail and, once set, the password's salt and hash. */
    private static final class Account {
        final String id = UUID.randomUUID().toString();
        final String email;
        byte[] salt;
        byte[] hash;

        Account(String email) {
            this.email = email;
        }
    }

    /** An e-mailed code not yet used. */
    private static final class Code {
        final String value;
        final long expiresAt;
        final boolean createAccount;
        int wrongTries;

        Code(String value, long expiresAt, boolean createAccount) {
            this.value = value;
            this.expiresAt = expiresAt;
            this.createAccount = createAccount;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accountsByEmail = new HashMap<>();
    private final Map<String, Code> codesByEmail = new HashMap<>();
    /** Owner sessions: token to account id. */
    private final Map<String, String> ownerTokens = new HashMap<>();
    /** Branches by id, each with its account id and name; a new account gets "Main branch". */
    private final Map<String, String[]> branches = new LinkedHashMap<>();
    /** Registered devices: installation id to device, device token to device. */
    private final Map<String, Device> devicesByInstallation = new HashMap<>();
    private final Map<String, Device> devicesByToken = new HashMap<>();
    /** Branch id -> the settings object the Owner saved for it (/v1/settings), as JSON text. */
    private final Map<String, String> branchSettings = new HashMap<>();
    /** Device names by device id, as registered. */
    private final Map<String, String> deviceNames = new HashMap<>();
    /** Uploaded records by device account and record id: their revisions. */
    private final Map<String, Integer> records = new HashMap<>();
    /** Backup uploads by id: the parts received so far. */
    private final Map<String, Map<Integer, String>> backups = new HashMap<>();
    /** Staff names by account and staff id, as the devices' user pushes (/v1/device/commands) gave them. */
    private final Map<String, String> staffNames = new HashMap<>();
    /** Staff chat messages by account and staff id, oldest first. */
    private final Map<String, java.util.List<Map<String, Object>>> chats = new HashMap<>();
    /** The owner's inbox by account: a notice for each staff chat message, oldest first. */
    private final Map<String, java.util.List<Map<String, Object>>> inboxes = new HashMap<>();

    // Account (business) names, asked for with the code that makes the account.
    /** The name asked for with each address's latest code, and each account's name ("" for none). */
    private final Map<String, String> requestedNames = new HashMap<>();
    private final Map<String, String> accountNames = new HashMap<>();

    /** {id, email[, name]} of an account. */
    private String accountJson(String accountId) {
        for (Account account : accountsByEmail.values()) {
            if (account.id.equals(accountId)) {
                String name = accountNames.getOrDefault(accountId, "");
                return "{\"id\":" + quote(accountId) + ",\"email\":" + quote(account.email)
                        + (name.isEmpty() ? "" : ",\"name\":" + quote(name)) + "}";
            }
        }
        throw new IllegalStateException("No account " + accountId);
    }

    // Owner actions (archive a branch, remove a device, report frequency, account name,
    // branch counter rules), saved numbers shared by an account's devices, and commands held for
    // devices.
    /** Archived branches (out of the list), each account's report frequency, each branch's counter rules. */
    private final Map<String, String[]> archivedBranches = new HashMap<>();
    private final Map<String, String> reportFrequencies = new HashMap<>();
    private final Map<String, String[]> branchRules = new HashMap<>();
    /** Each account's saved-number changes, oldest first: {phone, deleted, timestamp}; the cursor is the count. */
    private final Map<String, java.util.List<Object[]>> numberLogs = new HashMap<>();
    /** Commands held for devices: a device (id or name, or * for every device) fetches each until it answers it. */
    private final java.util.List<HeldCommand> heldCommands = new java.util.ArrayList<>();

    private record HeldCommand(String id, String device, String kind, String payload, long expiresAt, java.util.Set<String> answeredBy) {
    }

    private static final java.util.regex.Pattern TIME = java.util.regex.Pattern.compile("([01][0-9]|2[0-3]):[0-5][0-9]");

    private Reply ownerAction(String path, Map<String, Object> body, String ownerToken) {
        String accountId = ownerTokens.get(ownerToken);
        if (accountId == null) {
            return new Reply(401, error("Owner session not found."));
        }
        switch (path) {
            case "/v1/branches/archive": {
                String branchId = String.valueOf(body.get("branchId"));
                String[] branch = branches.get(branchId);
                if (branch == null || !branch[0].equals(accountId)) {
                    return new Reply(404, error("Branch not found."));
                }
                for (Device device : devicesByInstallation.values()) {
                    if (device.branchId().equals(branchId)) {
                        return new Reply(409, error("Remove the branch's devices before archiving it."));
                    }
                }
                archivedBranches.put(branchId, branches.remove(branchId));
                return new Reply(200, "{\"ok\":true}");
            }
            case "/v1/devices/revoke": {
                // The device's token stops working at once; its records stay in the cloud.
                for (Map.Entry<String, Device> entry : devicesByInstallation.entrySet()) {
                    Device device = entry.getValue();
                    if (device.id().equals(body.get("deviceId")) && device.accountId().equals(accountId)) {
                        devicesByInstallation.remove(entry.getKey());
                        devicesByToken.remove(device.token());
                        return new Reply(200, "{\"ok\":true}");
                    }
                }
                return new Reply(404, error("Device not found."));
            }
            case "/v1/reports/preference": {
                if (!(body.get("frequency") instanceof String frequency) || frequency.isBlank() || frequency.length() > 32) {
                    return new Reply(400, error("Report frequency missing."));
                }
                reportFrequencies.put(accountId, frequency.trim());
                return new Reply(200, "{\"ok\":true}");
            }
            case "/v1/account": {
                String account = accountJson(accountId);
                return new Reply(200, "{\"account\":" + account.substring(0, account.length() - 1) + ",\"reportFrequency\":"
                        + quote(reportFrequencies.getOrDefault(accountId, "OFF")) + "}}");
            }
            case "/v1/account/name": {
                String name = body.get("name") instanceof String text ? text.trim() : "";
                if (name.isEmpty() || name.length() > 80) {
                    return new Reply(400, error("Enter a business name of 1\u201380 characters."));
                }
                accountNames.put(accountId, name);
                return new Reply(200, "{\"account\":" + accountJson(accountId) + "}");
            }
            default: {
                String branchId = String.valueOf(body.get("branchId"));
                String[] branch = branches.get(branchId);
                if (branch == null || !branch[0].equals(accountId)) {
                    return new Reply(404, error("Branch not found."));
                }
                if (!(body.get("enabled") instanceof Boolean enabled) || !(body.get("opening") instanceof String opening)
                        || !(body.get("normal") instanceof String normal) || !(body.get("closing") instanceof String closing)
                        || !TIME.matcher(opening).matches() || !TIME.matcher(normal).matches() || !TIME.matcher(closing).matches()) {
                    return new Reply(400, error("Counter rules need a switch and three HH:mm times."));
                }
                // Zero-padded times compare in time order as text.
                if (opening.compareTo(normal) >= 0 || normal.compareTo(closing) >= 0) {
                    return new Reply(400, error("Opening, normal check and closing must be in time order."));
                }
                branchRules.put(branchId, new String[]{enabled ? "1" : "0", opening, normal, closing});
                return new Reply(200, "{\"ok\":true}");
            }
        }
    }

    /** A device's branch profile: the business name and the branch's counter rules (07:00, 13:00, 20:00, off until the Owner saves them). */
    private String branchProfile(Device device) {
        String[] rules = branchRules.getOrDefault(device.branchId(), new String[]{"0", "07:00", "13:00", "20:00"});
        return "\"business_name\":" + quote(accountNames.getOrDefault(device.accountId(), "")) + ",\"checks_enabled\":" + rules[0]
                + ",\"opening_time\":" + quote(rules[1]) + ",\"check_time\":" + quote(rules[2]) + ",\"closing_time\":" + quote(rules[3]);
    }

    /**
     * /v1/device/numbers {changes:[{id, phone, deleted}], after}: keeps the device's changes in its
     * account's log and answers {accepted:[ids], records:[{phone, deleted, timestamp}] after the
     * cursor (100 at most), next, more}.
     */
    private Reply savedNumbers(Device device, Map<String, Object> body) {
        java.util.List<Object[]> log = numberLogs.computeIfAbsent(device.accountId(), k -> new java.util.ArrayList<>());
        if (!(body.get("changes") instanceof java.util.List<?> changes) || !(body.get("after") instanceof Double after) || after < 0) {
            return new Reply(400, error("Changes and a cursor are needed."));
        }
        StringBuilder accepted = new StringBuilder();
        for (Object item : changes) {
            if (!(item instanceof Map<?, ?> change) || !(change.get("id") instanceof String id)
                    || !(change.get("phone") instanceof String phone) || !phone.matches("0[0-9]{9}")
                    || !(change.get("deleted") instanceof Boolean deleted)) {
                return new Reply(400, error("Each change needs an id, a phone number and the deleted flag."));
            }
            log.add(new Object[]{phone, deleted, System.currentTimeMillis()});
            accepted.append(accepted.length() == 0 ? "" : ",").append(quote(id));
        }
        // A cursor past the log (kept from before this stand-in started) waits there.
        int from = Math.min(after.intValue(), log.size());
        int to = Math.min(log.size(), from + 100);
        StringBuilder records = new StringBuilder();
        for (int i = from; i < to; i++) {
            Object[] entry = log.get(i);
            records.append(records.length() == 0 ? "" : ",").append("{\"phone\":").append(quote((String) entry[0]))
                    .append(",\"deleted\":").append(entry[1]).append(",\"timestamp\":").append(entry[2]).append('}');
        }
        return new Reply(200, "{\"accepted\":[" + accepted + "],\"records\":[" + records + "],\"next\":"
                + Math.max(to, after.intValue()) + ",\"more\":" + (to < log.size()) + "}");
    }

    /**
     * Holds a command from the console or the start arguments: {"device": id, name or "*", "kind":
     * NOTICE, USER_UPDATE, USER_PASSWORD_RESET or CUSTOM_USSD, "payload": {...}}; it waits a day.
     */
    synchronized void queueCommand(String text) {
        Map<String, Object> spec;
        try {
            spec = parseObject(text.trim());
        } catch (IllegalArgumentException e) {
            System.err.println("COMMAND refused: " + e.getMessage());
            return;
        }
        if (!(spec.get("device") instanceof String device) || !(spec.get("kind") instanceof String kind)
                || !(spec.get("payload") instanceof Map<?, ?> payload)) {
            System.err.println("COMMAND refused: it needs device, kind and payload.");
            return;
        }
        String id = UUID.randomUUID().toString();
        heldCommands.add(new HeldCommand(id, device, kind, json(payload), System.currentTimeMillis() + 24 * 60 * 60 * 1000L, new java.util.HashSet<>()));
        System.err.println("COMMAND held id=" + id + " device=" + device + " kind=" + kind);
    }

    /** The held commands a device has not answered yet, as /v1/device/commands lists them. */
    private String commandsFor(Device device) {
        StringBuilder list = new StringBuilder();
        for (HeldCommand command : heldCommands) {
            boolean forDevice = command.device().equals("*") || command.device().equals(device.id())
                    || command.device().equals(deviceNames.get(device.id()));
            if (forDevice && !command.answeredBy().contains(device.id()) && command.expiresAt() > System.currentTimeMillis()) {
                list.append(list.length() == 0 ? "" : ",").append("{\"id\":").append(quote(command.id()))
                        .append(",\"kind\":").append(quote(command.kind())).append(",\"payload\":").append(command.payload())
                        .append(",\"expires_at\":").append(command.expiresAt()).append('}');
            }
        }
        return "[" + list + "]";
    }

    /** /v1/device/commands/ack {id, status, result}: the device answered the command; the console shows how. */
    private Reply commandDone(Device device, Map<String, Object> body) {
        for (HeldCommand command : heldCommands) {
            if (command.id().equals(body.get("id"))) {
                command.answeredBy().add(device.id());
                System.err.println("COMMAND answered id=" + command.id() + " device=" + deviceNames.get(device.id())
                        + " status=" + body.get("status") + " result=" + body.get("result"));
            }
        }
        // An answer to a command this stand-in no longer holds (it was restarted) is taken too.
        return new Reply(200, "{\"ok\":true}");
    }

    /** A device linked to a branch of an account. */
    private record Device(String id, String accountId, String branchId, String token) {
    }
    private HttpsServer server;

    public static void main(String[] args) throws Exception {
        BusinessCloudServer cloud = new BusinessCloudServer();
        Path certDir = Files.createTempDirectory("business-cloud");
        // The temporary certificate goes when the server stops, also when it is killed.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            File[] files = certDir.toFile().listFiles();
            for (File f : files != null ? files : new File[0]) {
                f.delete();
            }
            certDir.toFile().delete();
        }));
        cloud.start(certDir);
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--command")) {
                cloud.queueCommand(args[i + 1]);
            }
        }
        System.out.println("CLOUD_URL=https://127.0.0.1:" + cloud.server.getAddress().getPort());
        System.out.println("TRUST_CERT=" + certDir.resolve("cloud.pem"));
        System.out.flush();
        // Runs until the parent closes our standard input; a COMMAND line queues a device command.
        java.io.BufferedReader console = new java.io.BufferedReader(new java.io.InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = console.readLine(); line != null; line = console.readLine()) {
            if (line.startsWith("COMMAND ")) {
                cloud.queueCommand(line.substring(8));
            }
        }
        cloud.server.stop(0);
    }

    /** Makes the certificate in certDir (cloud.p12, cloud.pem) and starts serving. */
    public void start(Path certDir) throws Exception {
        char[] password = HexFormat.of().formatHex(SecureRandom.getSeed(16)).toCharArray();
        Path keyStore = certDir.resolve("cloud.p12");
        Path pem = certDir.resolve("cloud.pem");
        String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        run(keytool, "-genkeypair", "-alias", "cloud", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1,dns:localhost",
                "-storetype", "PKCS12", "-keystore", keyStore.toString(),
                "-storepass", new String(password), "-keypass", new String(password));
        run(keytool, "-exportcert", "-rfc", "-alias", "cloud", "-keystore", keyStore.toString(),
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

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            if (!"POST".equals(exchange.getRequestMethod())) {
                reply(exchange, 405, error("Method not allowed."));
                return;
            }
            Map<String, Object> body;
            try {
                body = parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                reply(exchange, 400, error("Malformed JSON."));
                return;
            }
            String bearer = exchange.getRequestHeaders().getFirst("Authorization");
            String token = bearer != null && bearer.startsWith("Bearer ") ? bearer.substring(7) : "";
            Reply answer;
            synchronized (this) {
                answer = route(path, body, token);
            }
            reply(exchange, answer.status, answer.json);
        }
    }

    private record Reply(int status, String json) {
    }

    // The settings feedback form. /v1/feedback {kind, rating, message}: kind
    // REVIEW, COMMENT or SUGGESTION, rating a whole number 0-5, message 1-2000 characters (not
    // blank); a registered device's token (Bearer) ties it to that device's branch, no token sends
    // it without one. Each entry is kept and printed as a line FEEDBACK <entry as JSON>; answers {id}.
    private final java.util.List<Map<String, Object>> feedback = new java.util.ArrayList<>();

    private Reply feedback(Map<String, Object> body, String token) {
        Device device = devicesByToken.get(token);
        if (!token.isEmpty() && device == null) {
            return new Reply(401, error("Device not registered."));
        }
        if (!(body.get("kind") instanceof String kind && java.util.List.of("REVIEW", "COMMENT", "SUGGESTION").contains(kind))) {
            return new Reply(400, error("Choose review, comment or suggestion."));
        }
        if (!(body.get("rating") instanceof Double rating && rating == Math.rint(rating) && rating >= 0 && rating <= 5)) {
            return new Reply(400, error("The rating is 0 to 5 stars."));
        }
        if (!(body.get("message") instanceof String message && !message.isBlank() && message.length() <= 2000)) {
            return new Reply(400, error("Write a message of up to 2000 characters."));
        }
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("id", UUID.randomUUID().toString());
        entry.put("kind", kind);
        entry.put("rating", rating);
        entry.put("message", message.strip());
        entry.put("branchId", device == null ? null : device.branchId());
        entry.put("timestamp", (double) System.currentTimeMillis());
        feedback.add(entry);
        System.out.println("FEEDBACK " + json(entry));
        System.out.flush();
        return new Reply(200, "{\"id\":" + quote((String) entry.get("id")) + "}");
    }

    private Reply route(String path, Map<String, Object> body, String token) {
        switch (path) {
            case "/v1/feedback":
                return feedback(body, token);
            case "/v1/auth/capabilities":
                return new Reply(200, "{\"passwordLogin\":true}");
            case "/v1/auth/code":
                return requestCode(body);
            case "/v1/auth/verify":
                return verify(body);
            case "/v1/auth/login":
                return login(body);
            case "/v1/auth/logout":
                if (ownerTokens.remove(token) == null) {
                    return new Reply(401, error("Owner session not found."));
                }
                return new Reply(200, "{\"ok\":true}");
            // Installation registration and membership payments.
            case "/v1/register":
            case "/v1/payment/checkout":
            case "/v1/payment/history":
            case "/v1/payment/verify":
                return membership(path, body, token);
            case "/v1/branches":
                return listBranches(token);
            case "/v1/branches/create":
                return createBranch(body, token);
            case "/v1/devices":
                return listDevices(token);
            case "/v1/inbox":
            case "/v1/inbox/read":
                return inbox(path, body, token);
            case "/v1/devices/register":
                return registerDevice(body, token);
            case "/v1/settings":
                return saveSettings(body, token);
            case "/v1/device/settings":
            case "/v1/device/commands":
            case "/v1/device/commands/ack":
            case "/v1/device/chat/read":
            case "/v1/device/chat/send":
            case "/v1/sync/upload":
            case "/v1/backup/upload":
                Device device = devicesByToken.get(token);
                if (device == null) {
                    return new Reply(401, error("Device not registered."));
                }
                return deviceRequest(path, device, body);
            // The owner's branch, device, report and account calls; saved numbers.
            case "/v1/branches/archive":
            case "/v1/devices/revoke":
            case "/v1/reports/preference":
            case "/v1/account":
            case "/v1/account/name":
            case "/v1/branches/settings":
                return ownerAction(path, body, token);
            case "/v1/device/numbers": {
                Device numbersDevice = devicesByToken.get(token);
                return numbersDevice == null ? new Reply(401, error("Device not registered.")) : savedNumbers(numbersDevice, body);
            }
            default:
                if (path.startsWith("/v1/license") || path.startsWith("/v1/membership") || path.startsWith("/v1/payment")) {
                    return new Reply(403, error("Membership is not available."));
                }
                return new Reply(404, error("Not found."));
        }
    }

    private Reply requestCode(Map<String, Object> body) {
        String email = email(body);
        if (email == null) {
            return new Reply(400, error("Enter your owner email."));
        }
        boolean createAccount = Boolean.TRUE.equals(body.get("createAccount"));
        // Unknown addresses get no mail unless an account is to be made; the answer does not tell.
        if (createAccount || accountsByEmail.containsKey(email)) {
            String code = String.format(Locale.ROOT, "%08d", random.nextInt(100_000_000));
            codesByEmail.put(email, new Code(code, System.currentTimeMillis() + CODE_LIFETIME_MS, createAccount));
            requestedNames.put(email, body.get("name") instanceof String name ? name.trim() : "");
            System.out.println("MAIL to=" + email + " code=" + code);
            System.out.flush();
        }
        return new Reply(200, "{\"sent\":true}");
    }

    private Reply verify(Map<String, Object> body) {
        String email = email(body);
        Object codeValue = body.get("code");
        Code code = email == null ? null : codesByEmail.get(email);
        if (code == null || code.expiresAt < System.currentTimeMillis()) {
            codesByEmail.remove(email);
            return new Reply(401, error("The code is not valid. Ask for a new one."));
        }
        if (!code.value.equals(codeValue)) {
            if (++code.wrongTries >= CODE_TRIES) {
                codesByEmail.remove(email);
                return new Reply(429, error("Too many tries. Ask for a new code."));
            }
            return new Reply(401, error("The code is not valid."));
        }
        Object password = body.get("password");
        if (password != null && !(password instanceof String p && p.length() >= 12 && p.length() <= 128)) {
            return new Reply(400, error("Use 12 to 128 characters."));
        }
        codesByEmail.remove(email);
        Account account = accountsByEmail.get(email);
        if (account == null) {
            if (!code.createAccount) {
                return new Reply(401, error("No business account for this email."));
            }
            account = new Account(email);
            accountsByEmail.put(email, account);
            accountNames.put(account.id, requestedNames.getOrDefault(email, ""));
            branches.put(UUID.randomUUID().toString(), new String[]{account.id, "Main branch"});
        }
        if (password != null) {
            account.salt = new byte[16];
            random.nextBytes(account.salt);
            account.hash = hash((String) password, account.salt);
        }
        return signedIn(account);
    }

    private Reply login(Map<String, Object> body) {
        String email = email(body);
        Account account = email == null ? null : accountsByEmail.get(email);
        Object password = body.get("password");
        if (account == null || account.hash == null || !(password instanceof String p)
                || !MessageDigest.isEqual(account.hash, hash(p, account.salt))) {
            return new Reply(401, error("Email or password is not correct."));
        }
        return signedIn(account);
    }

    private Reply listBranches(String ownerToken) {
        String accountId = ownerTokens.get(ownerToken);
        if (accountId == null) {
            return new Reply(401, error("Owner session not found."));
        }
        StringBuilder list = new StringBuilder();
        for (Map.Entry<String, String[]> branch : branches.entrySet()) {
            if (branch.getValue()[0].equals(accountId)) {
                list.append(list.length() == 0 ? "" : ",").append("{\"id\":").append(quote(branch.getKey()))
                        .append(",\"name\":").append(quote(branch.getValue()[1])).append(",\"active\":1}");
            }
        }
        return new Reply(200, "{\"branches\":[" + list + "]}");
    }

    /** The owner's inbox (/v1/inbox lists it) and marking one notice read (/v1/inbox/read {id}). */
    private Reply inbox(String path, Map<String, Object> body, String ownerToken) {
        String accountId = ownerTokens.get(ownerToken);
        if (accountId == null) {
            return new Reply(401, error("Owner session not found."));
        }
        java.util.List<Map<String, Object>> notices = inboxes.getOrDefault(accountId, java.util.List.of());
        if (path.equals("/v1/inbox/read")) {
            for (Map<String, Object> notice : notices) {
                if (notice.get("id").equals(body.get("id"))) {
                    notice.put("read_at", System.currentTimeMillis());
                    return new Reply(200, "{\"ok\":true}");
                }
            }
            return new Reply(404, error("Notice not found."));
        }
        StringBuilder list = new StringBuilder();
        for (Map<String, Object> notice : notices) {
            list.append(list.length() == 0 ? "" : ",").append("{\"id\":").append(quote((String) notice.get("id")))
                    .append(",\"title\":").append(quote((String) notice.get("title")))
                    .append(",\"message\":").append(quote((String) notice.get("message")))
                    .append(",\"timestamp\":").append(notice.get("timestamp"))
                    .append(",\"read_at\":").append(notice.get("read_at")).append('}');
        }
        return new Reply(200, "{\"messages\":[" + list + "]}");
    }

    private Reply createBranch(Map<String, Object> body, String ownerToken) {
        String accountId = ownerTokens.get(ownerToken);
        if (accountId == null) {
            return new Reply(401, error("Owner session not found."));
        }
        String name = body.get("name") instanceof String text ? text.trim() : "";
        if (name.isEmpty()) {
            return new Reply(400, error("Branch name missing."));
        }
        String id = UUID.randomUUID().toString();
        branches.put(id, new String[]{accountId, name});
        return new Reply(200, "{\"id\":" + quote(id) + ",\"name\":" + quote(name) + "}");
    }

    private Reply listDevices(String ownerToken) {
        String accountId = ownerTokens.get(ownerToken);
        if (accountId == null) {
            return new Reply(401, error("Owner session not found."));
        }
        StringBuilder list = new StringBuilder();
        for (Device device : devicesByInstallation.values()) {
            if (device.accountId().equals(accountId)) {
                list.append(list.length() == 0 ? "" : ",").append("{\"id\":").append(quote(device.id()))
                        .append(",\"branch_id\":").append(quote(device.branchId()))
                        .append(",\"name\":").append(quote(deviceNames.getOrDefault(device.id(), "")))
                        .append(",\"active\":1}");
            }
        }
        return new Reply(200, "{\"results\":[" + list + "]}");
    }

    private Reply saveSettings(Map<String, Object> body, String ownerToken) {
        String accountId = ownerTokens.get(ownerToken);
        if (accountId == null) {
            return new Reply(401, error("Owner session not found."));
        }
        String[] branch = branches.get(String.valueOf(body.get("branchId")));
        if (branch == null || !branch[0].equals(accountId)) {
            return new Reply(404, error("Branch not found."));
        }
        if (!(body.get("settings") instanceof Map<?, ?> settings)) {
            return new Reply(400, error("Settings missing."));
        }
        branchSettings.put(String.valueOf(body.get("branchId")), json(settings));
        return new Reply(200, "{\"ok\":true}");
    }

    /** A parsed JSON value written back as JSON text (whole numbers without a fraction). */
    private static String json(Object value) {
        if (value instanceof Map<?, ?> map) {
            StringBuilder sb = new StringBuilder("{");
            for (Map.Entry<?, ?> e : map.entrySet()) {
                sb.append(sb.length() > 1 ? "," : "").append(quote(String.valueOf(e.getKey()))).append(':').append(json(e.getValue()));
            }
            return sb.append('}').toString();
        }
        if (value instanceof java.util.List<?> list) {
            StringBuilder sb = new StringBuilder("[");
            for (Object item : list) {
                sb.append(sb.length() > 1 ? "," : "").append(json(item));
            }
            return sb.append(']').toString();
        }
        if (value instanceof String s) {
            return quote(s);
        }
        if (value instanceof Double d && d == Math.rint(d) && !Double.isInfinite(d)) {
            return String.valueOf(d.longValue());
        }
        return String.valueOf(value);
    }

    private Reply registerDevice(Map<String, Object> body, String ownerToken) {
        String accountId = ownerTokens.get(ownerToken);
        if (accountId == null) {
            return new Reply(401, error("Owner session not found."));
        }
        String[] branch = branches.get(String.valueOf(body.get("branchId")));
        if (branch == null || !branch[0].equals(accountId)) {
            return new Reply(404, error("Branch not found."));
        }
        if (!(body.get("installationId") instanceof String installation) || installation.isBlank()) {
            return new Reply(400, error("Installation id missing."));
        }
        Device device = devicesByInstallation.get(installation);
        if (device == null) {
            device = new Device(UUID.randomUUID().toString(), accountId, String.valueOf(body.get("branchId")), newToken());
            devicesByInstallation.put(installation, device);
            devicesByToken.put(device.token(), device);
            deviceNames.put(device.id(), String.valueOf(body.getOrDefault("name", "")));
        } else if (!device.branchId().equals(body.get("branchId"))) {
            return new Reply(409, error("This installation is linked to another branch."));
        }
        return new Reply(200, "{\"token\":" + quote(device.token()) + ",\"deviceId\":" + quote(device.id()) + "}");
    }

    @SuppressWarnings("unchecked")
    private Reply deviceRequest(String path, Device device, Map<String, Object> body) {
        switch (path) {
            case "/v1/device/settings":
                // settings_json is the branch's settings object as text, and absent until the Owner saves some.
                String saved = branchSettings.get(device.branchId());
                return new Reply(200, "{" + branchProfile(device)
                        + (saved == null ? "" : ",\"settings_json\":" + quote(saved)) + "}");
            case "/v1/device/commands":
                if (body.get("users") instanceof java.util.List<?> users) {
                    for (Object item : users) {
                        if (item instanceof Map<?, ?> user && user.get("id") instanceof String id && user.get("name") instanceof String name) {
                            staffNames.put(device.accountId() + "/" + id, name);
                        }
                    }
                }
                return new Reply(200, "{\"commands\":" + commandsFor(device) + ",\"ledgerSync\":false,\"ledgerHistory\":false,"
                        + "\"auditSync\":false,\"savedNumbers\":true}");
            case "/v1/device/commands/ack":
                return commandDone(device, body);
            case "/v1/device/chat/read": {
                if (!(body.get("staffId") instanceof String staffId)) {
                    return new Reply(400, error("Staff id missing."));
                }
                java.util.List<Map<String, Object>> thread = chats.getOrDefault(device.accountId() + "/" + staffId, java.util.List.of());
                long now = System.currentTimeMillis();
                int unread = 0;
                StringBuilder out = new StringBuilder();
                for (int i = 0; i < thread.size(); i++) {
                    Map<String, Object> m = thread.get(i);
                    if ("OWNER".equals(m.get("direction")) && m.get("read_at") == null) {
                        if (Boolean.TRUE.equals(body.get("markRead"))) {
                            m.put("read_at", now);
                        } else {
                            unread++;
                        }
                    }
                    if (i < thread.size() - 100) {
                        continue;
                    }
                    out.append(out.length() == 0 ? "" : ",").append("{\"id\":").append(quote((String) m.get("id")))
                            .append(",\"direction\":").append(quote((String) m.get("direction")))
                            .append(",\"sender_name\":").append(quote((String) m.get("sender_name")))
                            .append(",\"message\":").append(quote((String) m.get("message")))
                            .append(",\"timestamp\":").append(m.get("timestamp"))
                            .append(",\"delivered_at\":").append(m.get("delivered_at"))
                            .append(",\"read_at\":").append(m.get("read_at")).append('}');
                }
                return new Reply(200, "{\"messages\":[" + out + "],\"unread\":" + unread + "}");
            }
            case "/v1/device/chat/send": {
                if (!(body.get("staffId") instanceof String staffId)) {
                    return new Reply(400, error("Staff id missing."));
                }
                if (!(body.get("message") instanceof String text) || text.isBlank()) {
                    return new Reply(400, error("Write a message first."));
                }
                String key = device.accountId() + "/" + staffId;
                Map<String, Object> m = new HashMap<>();
                m.put("id", UUID.randomUUID().toString());
                m.put("direction", "STAFF");
                m.put("sender_name", staffNames.getOrDefault(key, staffId));
                m.put("message", text);
                m.put("timestamp", System.currentTimeMillis());
                m.put("delivered_at", null);
                m.put("read_at", null);
                chats.computeIfAbsent(key, k -> new java.util.ArrayList<>()).add(m);
                Map<String, Object> notice = new HashMap<>();
                notice.put("id", UUID.randomUUID().toString());
                notice.put("title", "Message from " + m.get("sender_name"));
                notice.put("message", text);
                notice.put("timestamp", m.get("timestamp"));
                notice.put("read_at", null);
                inboxes.computeIfAbsent(device.accountId(), k -> new java.util.ArrayList<>()).add(notice);
                return new Reply(200, "{\"ok\":true,\"id\":" + quote((String) m.get("id")) + "}");
            }
            case "/v1/sync/upload": {
                if (!(body.get("records") instanceof java.util.List<?> list)) {
                    return new Reply(400, error("Records missing."));
                }
                StringBuilder accepted = new StringBuilder();
                for (Object item : list) {
                    if (!(item instanceof Map<?, ?> record) || !(record.get("id") instanceof String id)
                            || !(record.get("revision") instanceof Double revision)) {
                        return new Reply(400, error("Each record needs an id and a revision."));
                    }
                    String key = device.accountId() + "/" + id;
                    Integer kept = records.get(key);
                    if (kept != null && kept > revision.intValue()) {
                        return new Reply(409, error("A newer revision of " + id + " is already in the cloud."));
                    }
                    records.put(key, revision.intValue());
                    accepted.append(accepted.length() == 0 ? "" : ",").append("{\"id\":").append(quote(id))
                            .append(",\"revision\":").append(revision.intValue()).append('}');
                }
                return new Reply(200, "{\"accepted\":[" + accepted + "]}");
            }
            default: {
                if (!(body.get("id") instanceof String id) || !(body.get("parts") instanceof Double parts)
                        || !(body.get("digest") instanceof String digest)) {
                    return new Reply(400, error("Upload id, parts and digest are needed."));
                }
                Map<Integer, String> received = backups.computeIfAbsent(device.id() + "/" + id, k -> new HashMap<>());
                if (body.get("part") instanceof Double part && body.get("content") instanceof String content) {
                    if (part < 0 || part >= parts) {
                        return new Reply(400, error("Part out of range."));
                    }
                    received.put(part.intValue(), content);
                }
                if (!Boolean.TRUE.equals(body.get("finish"))) {
                    return new Reply(200, "{\"ok\":true}");
                }
                boolean complete = received.size() == parts.intValue();
                if (complete) {
                    StringBuilder all = new StringBuilder();
                    for (int i = 0; i < parts.intValue(); i++) {
                        all.append(received.get(i));
                    }
                    try {
                        byte[] bytes = java.util.Base64.getDecoder().decode(all.toString());
                        complete = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(bytes)).equals(digest);
                    } catch (Exception e) {
                        complete = false;
                    }
                }
                return new Reply(200, "{\"complete\":" + complete + "}");
            }
        }
    }

    // ---- Installation registration and membership payments.

    /** Membership payments by account id, oldest first: reference, plan_key, months, state. */
    private final Map<String, java.util.List<Map<String, Object>>> payments = new HashMap<>();

    private Reply membership(String path, Map<String, Object> body, String ownerToken) {
        if (path.equals("/v1/register")) {
            return new Reply(200, "{\"token\":" + quote(newToken()) + "}");
        }
        String accountId = ownerTokens.get(ownerToken);
        if (accountId == null) {
            return new Reply(401, error("Owner session not found."));
        }
        java.util.List<Map<String, Object>> own = payments.computeIfAbsent(accountId, id -> new java.util.ArrayList<>());
        if (path.equals("/v1/payment/checkout")) {
            Object plan = body.get("planKey");
            int price = "BASIC".equals(plan) ? 5 : "PLUS".equals(plan) ? 7 : 0;
            if (price == 0 || !(body.get("months") instanceof Double months) || months < 1 || months != Math.rint(months)) {
                return new Reply(400, error("Choose BASIC or PLUS and a whole number of months."));
            }
            Map<String, Object> payment = new LinkedHashMap<>();
            payment.put("reference", "WTB-" + newToken());
            payment.put("plan_key", plan);
            payment.put("months", months.longValue());
            payment.put("state", "pending");
            own.add(payment);
            String status = String.format(Locale.ROOT, "Checkout started: GH\u20b5%d.00 for %s, %d month(s). Reference %s.",
                    price * months.longValue(), plan, months.longValue(), payment.get("reference"));
            return new Reply(200, "{\"reference\":" + quote((String) payment.get("reference")) + ",\"state\":\"pending\",\"status\":" + quote(status) + "}");
        }
        if (path.equals("/v1/payment/history")) {
            java.util.List<Object> newestFirst = new java.util.ArrayList<>(own);
            java.util.Collections.reverse(newestFirst);
            return new Reply(200, "{\"payments\":" + json(newestFirst) + "}");
        }
        for (Map<String, Object> payment : own) {
            if (payment.get("reference").equals(body.get("reference"))) {
                // Billing: nothing is ever paid here.
                return new Reply(200, "{\"active\":false,\"state\":" + quote((String) payment.get("state"))
                        + ",\"status\":\"Payment has not been confirmed yet. Keep your receipt and retry.\"}");
            }
        }
        return new Reply(404, error("Payment not found."));
    }

    /** A new owner session for the account. */
    private Reply signedIn(Account account) {
        String ownerToken = newToken();
        ownerTokens.put(ownerToken, account.id);
        return new Reply(200, "{\"account\":" + accountJson(account.id) + ",\"token\":" + quote(newToken())
                + ",\"ownerToken\":" + quote(ownerToken) + "}");
    }

    private String newToken() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    private static String email(Map<String, Object> body) {
        Object value = body.get("email");
        if (!(value instanceof String s) || s.indexOf('@') < 1) {
            return null;
        }
        return s.trim().toLowerCase(Locale.ROOT);
    }

    private static byte[] hash(String password, byte[] salt) {
        try {
            KeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 120_000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String error(String message) {
        return "{\"error\":" + quote(message) + "}";
    }

    /** A JSON object: string, boolean, number, null, object (Map) and array (List) values. */
    static Map<String, Object> parseObject(String text) {
        int[] at = {skip(text, 0)};
        return parseObject(text, at);
    }

    private static Map<String, Object> parseObject(String text, int[] at) {
        Map<String, Object> result = new LinkedHashMap<>();
        expect(text, at, '{');
        if (peek(text, at) == '}') {
            at[0]++;
            return result;
        }
        while (true) {
            String key = parseString(text, at);
            expect(text, at, ':');
            result.put(key, parseValue(text, at));
            char next = peek(text, at);
            at[0]++;
            if (next == '}') {
                return result;
            }
            if (next != ',') {
                throw new IllegalArgumentException("Expected , or }");
            }
        }
    }

    private static Object parseValue(String text, int[] at) {
        char c = peek(text, at);
        if (c == '"') {
            return parseString(text, at);
        }
        if (c == '{') {
            return parseObject(text, at);
        }
        if (c == '[') {
            at[0]++;
            java.util.List<Object> list = new java.util.ArrayList<>();
            if (peek(text, at) == ']') {
                at[0]++;
                return list;
            }
            while (true) {
                list.add(parseValue(text, at));
                char next = peek(text, at);
                at[0]++;
                if (next == ']') {
                    return list;
                }
                if (next != ',') {
                    throw new IllegalArgumentException("Expected , or ]");
                }
            }
        }
        int start = at[0];
        while (at[0] < text.length() && ",}] \t\r\n".indexOf(text.charAt(at[0])) < 0) {
            at[0]++;
        }
        String word = text.substring(start, at[0]);
        switch (word) {
            case "true":
                return Boolean.TRUE;
            case "false":
                return Boolean.FALSE;
            case "null":
                return null;
            default:
                try {
                    return Double.parseDouble(word);
                } catch (NumberFormatException e) {
                    throw new IllegalArgumentException("Bad value " + word);
                }
        }
    }

    private static String parseString(String text, int[] at) {
        expect(text, at, '"');
        StringBuilder sb = new StringBuilder();
        while (true) {
            if (at[0] >= text.length()) {
                throw new IllegalArgumentException("Unterminated string");
            }
            char c = text.charAt(at[0]++);
            if (c == '"') {
                return sb.toString();
            }
            if (c == '\\') {
                char e = text.charAt(at[0]++);
                switch (e) {
                    case 'n' -> sb.append('\n');
                    case 't' -> sb.append('\t');
                    case 'r' -> sb.append('\r');
                    case 'b' -> sb.append('\b');
                    case 'f' -> sb.append('\f');
                    case 'u' -> {
                        sb.append((char) Integer.parseInt(text.substring(at[0], at[0] + 4), 16));
                        at[0] += 4;
                    }
                    default -> sb.append(e);
                }
            } else {
                sb.append(c);
            }
        }
    }

    private static void expect(String text, int[] at, char c) {
        if (peek(text, at) != c) {
            throw new IllegalArgumentException("Expected " + c);
        }
        at[0]++;
    }

    private static char peek(String text, int[] at) {
        at[0] = skip(text, at[0]);
        if (at[0] >= text.length()) {
            throw new IllegalArgumentException("Unexpected end");
        }
        return text.charAt(at[0]);
    }

    private static int skip(String text, int i) {
        while (i < text.length() && Character.isWhitespace(text.charAt(i))) {
            i++;
        }
        return i;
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

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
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
