/*
 * Imports legacy check snapshots, stored as a JSON array in one SharedPreferences file, into
 * ledger as reconciliations and into checkStore as merged debt adjustments. The migration runs
 * once, guarded by a boolean flag in a separate preferences file. Every path that exits without
 * throwing sets that flag. The returned MigrationResult holds the number of snapshots imported and
 * the number of adjustments recorded.
 */
package unnamed

import android.content.Context
import com.ixratec.momo.MoMoApplication
import org.json.JSONArray

class LegacyChecksMigrator(
    private val context: MoMoApplication,
    private val ledger: CheckFieldManager,
    private val checkStore: LedgerService,
) {
    /**
     * This file holds only the completion flag, kept apart from the file that holds the legacy
     * data.
     */
    private val migrationPrefs = context.getSharedPreferences("wonderstech_momo_migrations", Context.MODE_PRIVATE)

    suspend fun migrate(): MigrationResult {
        if (migrationPrefs.getBoolean("shared_prefs_checks_to_room_v1", false)) return MigrationResult(0, 0)
        val legacyJson = context.getSharedPreferences("wonderstech_momo_checks", Context.MODE_PRIVATE)
            .getString("snapshots_v1", null)
        // Missing, blank, unparsable or empty data sets the flag, so later calls stop at the flag
        // check instead of parsing again.
        if (legacyJson.isNullOrBlank()) { markMigrated(); return MigrationResult(0, 0) }
        val items = runCatching { JSONArray(legacyJson) }.getOrNull()
        if (items == null || items.length() == 0) { markMigrated(); return MigrationResult(0, 0) }
        // The import goes ahead only when both calls return 0 or less. Otherwise the flag is set
        // and nothing is written.
        if (ledger.syncCheckData() > 0 || checkStore.fetchSettings() > 0) { markMigrated(); return MigrationResult(0, 0) }

        val imported = mutableListOf<LegacySnapshot>()
        for (index in 0 until items.length()) {
            // Entries that are not JSON objects are skipped and do not count toward the result.
            val item = items.optJSONObject(index) ?: continue
            // A missing timestamp defaults to the current time at parsing, which affects the sort
            // order below.
            val timestamp = item.optLong("timestamp", System.currentTimeMillis())
            val typeText = item.optString("type", "CHECK")
            // Matching is exact, so text such as "opening" or an unknown value falls back to
            // CHECK.
            val type = when {
                typeText == "OPENING" -> "OPENING"
                typeText == "CLOSING" -> "CLOSING"
                else -> "CHECK"
            }
            // A missing wallet field reads as 0.0 before conversion, so every snapshot carries all
            // seven wallet keys.
            val wallets = mapOf(
                "PHYSICAL_CASH" to CurrencyUtils.toCents(item.optDouble("physicalCash", 0.0)),
                "MTN_MOMO" to CurrencyUtils.toCents(item.optDouble("mtnMomo", 0.0)),
                "MTN_EWALLET" to CurrencyUtils.toCents(item.optDouble("mtnEwallet", 0.0)),
                "TELECEL_CASH" to CurrencyUtils.toCents(item.optDouble("telecelCash", 0.0)),
                "TELECEL_EWALLET" to CurrencyUtils.toCents(item.optDouble("telecelEwallet", 0.0)),
                "AT_MONEY" to CurrencyUtils.toCents(item.optDouble("atMoney", 0.0)),
                "AT_EWALLET" to CurrencyUtils.toCents(item.optDouble("atEwallet", 0.0)),
            )
            val debtArray = item.optJSONArray("debts") ?: JSONArray()
            val debts = buildList {
                for (debtIndex in 0 until debtArray.length()) {
                    val debt = debtArray.optJSONObject(debtIndex) ?: continue
                    val v = CurrencyUtils.toCents(debt.optDouble("amount", 0.0))
                    // Zero amounts are dropped. Impact "ADD" keeps the sign and any other value
                    // negates it, so an amount of 12.5 with impact "SUB" becomes -toCents(12.5).
                    if (v == 0L) continue
                    val signed = if (debt.optString("impact") == "ADD") v else -v
                    add(
                        RecordItem(
                            null,
                            debt.optString("name").ifBlank { "Legacy adjustment" },
                            signed,
                            debt.optString("note"),
                            "LEGACY_ADJUSTMENT",
                            "OTHER",
                        ),
                    )
                }
            }
            imported.add(LegacySnapshot(timestamp, type, WalletBalances(wallets), debts))
        }

        // Snapshots are saved in time order, oldest first. sortedBy is stable, so snapshots with
        // equal timestamps keep their input order.
        val sorted = imported.sortedBy { it.timestamp }
        sorted.forEach { snapshot ->
            ledger.saveReconciliation(snapshot.wallets, snapshot.type, snapshot.timestamp, snapshot.debts, "LEGACY_CHECK_IMPORTED")
        }

        var changed = 0
        sorted.lastOrNull()?.let { latest ->
            // Debts of the latest snapshot are merged by name and imported as one balance each
            latest.debts.groupBy { it.name.trim().lowercase() }.values.forEach { rows ->
                val first = rows.first()
                // Names such as "Rent" and " rent " fall into one group and use the first row's
                // name and note. Amounts of 500 and -500 sum to 0, so no adjustment is recorded
                // for that group.
                val amount = rows.sumOf { it.amount }
                if (amount == 0L) return@forEach
                checkStore.recordAdjustment(
                    first.name,
                    amount,
                    first.note.ifBlank { "Imported from prototype" },
                    latest.timestamp,
                    "LEGACY_IMPORT",
                )
                changed++
            }
        }
        // The flag is set only after all writes. An exception before this point leaves it unset,
        // so a later call runs the whole import again.
        markMigrated()
        // The second count covers only groups with a nonzero sum, so it can be smaller than the
        // number of debts in the latest snapshot.
        return MigrationResult(sorted.size, changed)
    }

    private fun markMigrated() {
        migrationPrefs.edit().putBoolean("shared_prefs_checks_to_room_v1", true).apply()
    }
}
