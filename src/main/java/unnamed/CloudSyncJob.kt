/*
 * Synchronises a device with a cloud service in one locked pass. It reads encrypted app state,
 * registers the account and branch, applies a server profile to local preferences, reports staff
 * users and runs server commands, then pages several record types from the API client into the
 * local database and uploads them. The companion upload routine is shared by every stage: it
 * drains the outgoing table in batches and marks rows acknowledged. A SyncCounter and a
 * CursorHolder carry the running count and the last request time across those calls. Profile and
 * command failures are collected so that records still upload before the job throws.
 */
package unnamed

import android.content.ContentValues
import android.os.SystemClock
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject

/**
 * The job keeps no state of its own between runs; everything it reads or writes goes through the
 * SyncContext.
 */
class CloudSyncJob(private val context: ApiClient) {

    /** Runs one full device sync under the sync lock and returns the number of uploaded records. */
    suspend fun run(): Int = context.requestMutex.withLock {
        // Returning 0 here and at the unregistered-device check gives the same result as a run that
        // uploaded nothing.
        if (!context.isCloudReady) return@withLock 0
        val settings = context.localStore.read()
        if (!settings.has("deviceId")) return@withLock 0
        // ResetAction(21) is written only at the very end, after every stage succeeded, so a run
        // that throws leaves this ResetAction(20) as the last one written.
        context.localStore.update(ResetAction(20))
        val accountId = settings.getString("accountId")
        val branchId = settings.getString("branchId")
        context.apiClient.register(accountId, branchId)

        val failures = mutableListOf<Exception>()
        // One RemoteSupport instance serves both the acknowledgement loop below and
        // handleCommands.
        val remote = RemoteSupportHandler(context.appContext!!)
        // Profile, settings and command acknowledgements: a failure here is kept and
        // reported once the records have been uploaded.
        try {
            val profile = context.fetchCommands(settings.getString("deviceToken"))
            // optString gives an empty string for a missing key, and takeUnless maps both that and
            // a whitespace-only name to null, so the stored name is not overwritten with a blank
            // one.
            val businessName = profile.optString("business_name").takeUnless { it.isBlank() }
            if (businessName != null) {
                context.saveBusinessName(businessName)
            }

            val appContext = context.appContext!!
            val counterRules = appContext.applicationContext.getSharedPreferences("counter_rules", 0)
            val checksEnabled = profile.getInt("checks_enabled") == 1
            val opening = profile.getString("opening_time")
            val check = profile.getString("check_time")
            val closing = profile.getString("closing_time")
            val openingMinutes = CounterRuleScheduler.parseHhmmToMinutes(opening)
            val checkMinutes = CounterRuleScheduler.parseHhmmToMinutes(check)
            val closingMinutes = CounterRuleScheduler.parseHhmmToMinutes(closing)
            // require throws IllegalArgumentException, which the catch below records, and the edit
            // at the next step never runs. For example, if opening parses to 480 and check to 450,
            // the old counter rules stay and the settings and acknowledgements after this point
            // are skipped for this run.
            require(openingMinutes < checkMinutes && checkMinutes < closingMinutes) {
                "Opening, normal check and closing must be in time order."
            }
            counterRules.edit()
                .putBoolean("scheduled_checks", checksEnabled)
                .putString("OPENING", opening)
                .putString("CHECK", check)
                .putString("CLOSING", closing)
                .apply()

            // settings_json is a JSON string nested inside the profile and is parsed separately; a
            // blank or missing value skips every device-setting step but not the acknowledgement
            // loop.
            val settingsJson = profile.optString("settings_json").takeUnless { it.isBlank() }
            if (settingsJson != null) {
                val deviceSettings = JSONObject(settingsJson)
                val transactionPrefs = appContext.applicationContext
                    .getSharedPreferences("wonderstech_transaction_preferences", 0)
                val simRouting = deviceSettings.optJSONObject("simRouting")
                if (simRouting != null) {
                    val routing = UssdSimRouter(appContext)
                    for (network in MobileNetwork.values()) {
                        if (simRouting.has(network.code)) {
                            val slot = SimRoutes.fromStorageValue(simRouting.getString(network.code))
                            // A slot is written only when it differs from the stored one, so
                            // unchanged routing is not rewritten.
                            if (routing.getSimSelection(network) != slot) {
                                routing.setSimSelection(network, slot)
                            }
                        }
                    }
                }
                val ussdTemplates = deviceSettings.optJSONArray("ussdTemplates")
                if (ussdTemplates != null) {
                    val templates = UssdTemplateStore(appContext)
                    for (i in 0 until ussdTemplates.length()) {
                        val entry = ussdTemplates.getJSONObject(i)
                        val network = MobileNetwork.fromKey(entry.getString("network"))
                        val action = UssdAction.fromKey(entry.getString("action"))
                        // Entries whose action key gives null from UssdAction.fromKey are skipped,
                        // and a template equal to the stored one is not rewritten.
                        if (action != null && templates.template(network, action) != entry.getString("template")) {
                            templates.setTemplate(network, action, entry.getString("template"))
                        }
                    }
                }
                // A key present with an explicit JSON null leaves the existing preference
                // unchanged.
                if (deviceSettings.has("themeMode") && !deviceSettings.isNull("themeMode")) {
                    val mode = ThemeMode.fromKey(deviceSettings.getString("themeMode"))
                    transactionPrefs.edit().putString("theme_mode", mode.key).apply()
                }
                if (deviceSettings.has("brandViewStyle") && !deviceSettings.isNull("brandViewStyle")) {
                    val style = AccessibilityPrefsKt.getBrandViewStyle(deviceSettings.getString("brandViewStyle"))
                    transactionPrefs.edit().putString("brand_view_style", style.key).apply()
                }
                if (deviceSettings.has("autoLockTimeoutMs") && !deviceSettings.isNull("autoLockTimeoutMs")) {
                    AccountSessionPrefs(appContext).childrenWriteBackgroundLockTimeoutMs(deviceSettings.getLong("autoLockTimeoutMs"))
                }
                if (deviceSettings.has("cashInWarningMinor")) {
                    val amount = deviceSettings.getLong("cashInWarningMinor")
                    // Negative limits are stored as zero; for example, -500 is saved as 0.
                    transactionPrefs.edit().putLong("warning_cash_in_minor", amount.coerceAtLeast(0L)).apply()
                }
                if (deviceSettings.has("cashOutWarningMinor")) {
                    val amount = deviceSettings.getLong("cashOutWarningMinor")
                    transactionPrefs.edit().putLong("warning_cash_out_minor", amount.coerceAtLeast(0L)).apply()
                }
                if (deviceSettings.has("airtimeWarningMinor")) {
                    val amount = deviceSettings.getLong("airtimeWarningMinor")
                    transactionPrefs.edit().putLong("warning_airtime_minor", amount.coerceAtLeast(0L)).apply()
                }
                if (deviceSettings.has("merchantWarningMinor")) {
                    val amount = deviceSettings.getLong("merchantWarningMinor")
                    transactionPrefs.edit().putLong("warning_merchant_minor", amount.coerceAtLeast(0L)).apply()
                }
                // A missing cloudBackupEnabled defaults to true, so this flag is rewritten on
                // every run that has settings_json.
                appContext.getSharedPreferences("auto_backup", 0).edit()
                    .putBoolean("cloudEnabled", deviceSettings.optBoolean("cloudBackupEnabled", true))
                    .apply()
            }

            // Each acknowledgement is removed only after its post returns. A failing post leaves
            // it and every later one for the next run.
            for (ack in remote.getRespondedNotices()) {
                val body = JSONObject()
                    .put("id", ack.getString("id"))
                    .put("status", if (ack.optBoolean("failed")) "FAILED" else "OK")
                    .put("result", ack.getString("response"))
                context.post("/v1/device/commands/ack", body, settings.getString("deviceToken"))
                remote.removeNotice(ack.getString("id"))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failures.add(e)
        }

        val users = JSONArray()
        for (user in context.appDatabase.userDao().getAll()) {
            val entry = JSONObject()
                .put("id", user.id)
                .put("name", user.name)
                .put("username", user.username)
                .put("role", user.role)
                .put("active", user.active)
                .put("accessVersion", 2)
            // Only permissions that also appear in StaffPermissions.KNOWN are reported for each
            // user.
            val permissions = (context.permissionStore.permissionsFor(user) intersect Permissions.NON_ADMIN_KEYS).toList()
            users.put(entry.put("permissions", JSONArray(permissions)))
        }

        // Without a command response the sync continues with the locally stored flags.
        val response = try {
            val request = JSONObject().put("users", users).put("appVersion", 74)
            val result = context.post("/v1/device/commands", request, settings.getString("deviceToken"))
            // The server response is stored before it is used. The fallback in the catch holds an
            // empty command list and the ledger flags from settings only, so the audit and
            // saved-number stages are off for that run.
            context.localStore.update(ServerFlagsUpdate(result, 2))
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failures.add(e)
            JSONObject()
                .put("commands", JSONArray())
                .put("ledgerSync", settings.optBoolean("ledgerSync"))
                .put("ledgerHistory", settings.optBoolean("ledgerHistory"))
        }

        // This runs with the fallback response too, where the empty commands array makes it a
        // no-op.
        handleCommands(response, remote)

        val uploaded = SyncCounter()
        val lastUpload = CursorHolder()
        // This first call drains anything still queued from earlier runs before new pages are
        // fetched.
        uploadAndAcknowledge(context, lastUpload, settings, uploaded)

        val ledgerHistory = response.optBoolean("ledgerHistory", false)
        // ledgerHistory takes precedence over ledgerSync. With both on, the four types are used
        // and ledgerRecords is asked for history.
        val recordTypes = if (ledgerHistory) {
            listOf("TRANSACTION", "CHECK", "LEDGER", "LEDGER_MOVEMENT")
        } else if (response.optBoolean("ledgerSync", false)) {
            listOf("TRANSACTION", "CHECK", "LEDGER")
        } else {
            listOf("TRANSACTION", "CHECK")
        }
        val auditTypes = if (response.optBoolean("auditSync", false)) listOf("AUDIT") else emptyList()
        // Each record type is paged by its last position, queued and uploaded until a page comes back empty.
        for (type in recordTypes + auditTypes) {
            // Each type starts from position 0 on every run. A page is a list of pairs whose first
            // value is the position and whose second is the record to queue.
            var after = 0L
            while (true) {
                val page = if (type == "LEDGER") {
                    context.apiClient.ledgerRecords(accountId, branchId, after, ledgerHistory)
                } else if (type == "LEDGER_MOVEMENT") {
                    context.apiClient.ledgerMovementRecords(accountId, branchId, after)
                } else {
                    context.apiClient.records(type, accountId, branchId, after)
                }
                if (page.isEmpty()) break
                context.outboxDb.enqueue(page.map { it.second })
                uploadAndAcknowledge(context, lastUpload, settings, uploaded)
                // The cursor advances only after the page was uploaded. With positions 5, 9 and
                // 12, the next request asks for records after 12.
                after = page.last().first
            }
        }

        if (response.optBoolean("savedNumbers", false)) {
            syncNumbers(settings)
        }

        // Only the first failure's message and cause are reported, even when both the profile and
        // command steps failed.
        if (failures.isNotEmpty()) {
            throw IllegalStateException(
                "Records uploaded; device settings or commands still need sync. ${failures.first().message}",
                failures.first(),
            )
        }
        context.localStore.update(ResetAction(21))
        // This count, the total of records acknowledged by every upload call in this run, is the
        // value returned from withLock and thus from run.
        uploaded.value
    }

    /** Applies every command of the server response in order. */
    private suspend fun handleCommands(response: JSONObject, remote: RemoteSupportHandler) {
        // A response without a commands array throws here, out of run, after the flags were
        // already stored.
        val commands = response.getJSONArray("commands")
        for (i in 0 until commands.length()) {
            remote.handleNotice(commands.getJSONObject(i))
        }
    }

    private suspend fun syncNumbers(settings: JSONObject) {
        val numbers = ClientNumberStore(context.appContext!!)
        val state = CursorHolder()
        // The cursor resumes from the stored numbersCursor, or 0 when none was stored.
        state.value = context.localStore.read().optLong("numbersCursor", 0L)
        do {
            val changes = numbers.pendingChanges() as List<JSONObject>
            val request = JSONObject().put("changes", JSONArray(changes))
            request.put("after", state.value)
            val response = context.post("/v1/device/numbers", request, settings.getString("deviceToken"))
            val accepted = response.getJSONArray("accepted")
            val acceptedIds = (0 until accepted.length()).map(accepted::getString)
            // The server must accept exactly the set of ids sent, in any order. If a and b are
            // sent, b and a pass, but a alone fails.
            if (acceptedIds.toSet() != changes.map { it.getString("id") }.toSet()) {
                throw IllegalArgumentException("Saved-number acknowledgement did not match.")
            }
            numbers.deleteChanges(ArrayList<Any?>(acceptedIds))
            numbers.applyChanges(response.getJSONArray("records"))
            val next = response.getLong("next")
            // An equal cursor is allowed; only a cursor that moves backwards is rejected.
            if (next < state.value) throw IllegalArgumentException("Invalid saved-number cursor.")
            state.value = next
            // The cursor is saved after every round, so a later failure resumes from here.
            context.localStore.update(SavedNumberEnvelope(10, state))
        } while (response.optBoolean("more") || numbers.pendingChanges().isNotEmpty())
    }

    companion object {
        /**
         * Uploads the queued records in batches of 20, at most one request every 550 ms, and
         * marks each record whose id and revision the server acknowledged.
         */
        @JvmStatic
        suspend fun uploadAndAcknowledge(
            context: ApiClient,
            lastUpload: CursorHolder,
            settings: JSONObject,
            counter: SyncCounter,
        ) {
            // Batches are read in id order until the query returns no rows.
            while (true) {
                val pending = context.outboxDb.readableDatabase
                    .rawQuery("SELECT pending FROM outgoing WHERE pending IS NOT NULL ORDER BY id LIMIT 20", null)
                    .use { cursor ->
                        buildList<JSONObject> {
                            while (cursor.moveToNext()) add(JSONObject(cursor.getString(0)))
                        }
                    }
                if (pending.isEmpty()) return
                // Cancellation is checked before waiting and posting, so a cancelled job stops
                // between batches.
                coroutineContext.ensureActive()
                // A value of 0 means no request was sent yet in this run. If the last request was
                // at 10,000 ms and it is now 10,200 ms, the call waits 350 ms.
                if (lastUpload.value > 0L) {
                    val elapsed = SystemClock.elapsedRealtime() - lastUpload.value
                    delay((550L - elapsed).coerceAtLeast(0L))
                }
                lastUpload.value = SystemClock.elapsedRealtime()
                val request = JSONObject().put("records", JSONArray(pending))
                val deviceToken = settings.getString("deviceToken")
                val response = context.post("/v1/sync/upload", request, deviceToken)
                val accepted = response.getJSONArray("accepted")
                // This IllegalStateException is not caught in run, so it ends the job and the rows
                // stay pending for a later attempt.
                check(accepted.length() == pending.size) {
                    "Incomplete cloud acknowledgement. The upload will retry safely."
                }
                val acknowledged = accepted.let { array ->
                    (0 until array.length()).associate {
                        val item = array.getJSONObject(it)
                        item.getString("id") to item.getInt("revision")
                    }
                }
                for (record in pending) {
                    // An id missing from the acknowledgements gives null, which never equals a
                    // revision, so it fails too.
                    check(acknowledged[record.getString("id")] == record.getInt("revision")) {
                        "Cloud acknowledgement did not match the pending records."
                    }
                }
                val database = context.outboxDb
                for (record in pending) {
                    // The hash covers a copy of the record without its revision, and the copy
                    // leaves the pending record itself intact.
                    val envelope = JSONObject(record.toString()).apply { remove("revision") }
                    database.writableDatabase.update("outgoing", ContentValues().apply {
                        put("revision", record.getInt("revision"))
                        put("acknowledged", OutboxDatabase.sha256Hex(envelope.toString()))
                        putNull("pending")
                    }, "id=? AND pending=?", arrayOf(record.getString("id"), record.toString()))
                }
                // The counter is shared across every call in a run, so it accumulates over all
                // batches and record types.
                counter.value += pending.size
            }
        }
    }
}
