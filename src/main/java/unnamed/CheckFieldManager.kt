/*
 * Manages the list of check fields used in reconciliation and saves check records through a Room
 * database. Built-in fields are seeded only while the field table is empty. Adding, renaming,
 * archiving and moving a field each first call settings.loadActiveAccount with
 * "SAVE_RECONCILIATION", then validate, write through the check field DAO and append an audit
 * event stamped with the local device identity. Multi-row writes (the move, reconciliation and
 * check saves) run inside Room transactions so they commit or roll back together. Business days
 * are keyed by business, branch and a yyyyMMdd date string.
 */
package unnamed

import androidx.room.withTransaction
import com.ixratec.momo.data.local.MoMoDatabase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

class CheckFieldManager(
    internal val database: MoMoDatabase,
    internal val remoteSource: DeviceIdentityRepository,
    private val settings: PermissionManager
) {
    internal val auditLog = database.auditLogDao()
    private val txDao = database.transactionDao()
    /**
     * Holds the day DAO; getOrCreateDayId looks up and inserts business days through it.
     */
    internal val fieldDao = database.dayDao()
    internal val fieldRepository = database.checkFieldDao()

    suspend fun seedDefaultFields() {
        // A count of zero or less triggers seeding, so once any row exists, archived or not, later
        // calls do nothing.
        if (fieldRepository.count() <= 0) {
            val digitized = System.currentTimeMillis()
            val defaults = listOf(
                Pair("PHYSICAL_CASH", "Physical Cash"), Pair("MTN_MOMO", "MTN MoMo"), Pair("MTN_EWALLET", "MTN E-Wallet"), Pair("TELECEL_CASH", "Telecel Cash"), Pair("TELECEL_EWALLET", "Telecel E-Wallet"), Pair("AT_MONEY", "AT Money"), Pair("AT_EWALLET", "AT E-Wallet")
            )
            // Each default gets its list position as sortOrder (0 through 6), and all share one
            // timestamp.
            ArrayList<CheckFieldDefinition>(
                defaults.size
            ).also { destination ->
                var index = 0
                for (item in defaults) {
                    destination.add(
                        CheckFieldDefinition(
                            /* code = */ item.first,
                            /* label = */ item.second,
                            /* sortOrder = */ index,
                            /* isBuiltIn = */ true,
                            /* isActive = */ true,
                            /* createdAt = */ digitized,
                            /* updatedAt = */ digitized
                        )
                    )
                    index++
                }
            }.also { list ->
                fieldRepository.insertAll(list)
            }
        }
    }

    suspend fun syncCheckData(): Int {
        // Returns whatever txDao.findBySeller reports for the local device's business and branch.
        val deviceIdentity = remoteSource.ensureLocalDevice()
        return txDao.findBySeller(deviceIdentity.businessId, deviceIdentity.branchId)
    }

    suspend fun addField(fieldName: String): String {
        settings.loadActiveAccount("SAVE_RECONCILIATION")
        val name = fieldName.trim()
        // Length is checked after trimming, so "  a  " fails at 1 character while a 40-character
        // name padded with spaces passes.
        if (name.length !in 2..40) {
            throw IllegalArgumentException("Field name must be between 2 and 40 characters.")
        }
        // Seeding first makes the duplicate check and the next sort order see the built-in fields
        // even on a fresh database.
        seedDefaultFields()
        val definitions = fieldRepository.getAll()
        if (!(definitions.isEmpty())) {
            for (definition in definitions) {
                // The comparison ignores case and skips archived fields, so "cash" clashes with an
                // active "Cash" but an archived label can be reused.
                if (definition.label.equals(name, ignoreCase = true) && definition.isActive) {
                    throw IllegalArgumentException("A check field with that name already exists.")
                }
            }
        }
        val digitized = System.currentTimeMillis()
        // Builds the code from "CUSTOM_" plus the first 12 hex digits of a dashless random UUID,
        // uppercased, giving 19 characters.
        val fieldId = "CUSTOM_" + UUID.randomUUID().toString().replace("-", "").take(12).uppercase(Locale.ROOT)
        // Archived fields count toward the maximum. After seeding 0..6 a new field gets 7, and an
        // empty list falls back to -1 so the first field gets 0.
        val sortOrder = definitions.maxOfOrNull {
            it.sortOrder
        } ?: -1
        fieldRepository.insert(
            CheckFieldDefinition(
                /* code = */ fieldId,
                /* label = */ name,
                /* sortOrder = */ sortOrder + 1,
                /* isBuiltIn = */ false,
                /* isActive = */ true,
                /* createdAt = */ digitized,
                /* updatedAt = */ digitized
            )
        )
        logCheckEvent("CHECK_FIELD_ADDED", fieldId, "label=" + name)
        return fieldId
    }

    suspend fun renameField(fieldId: String, newName: String) {
        settings.loadActiveAccount("SAVE_RECONCILIATION")
        val name = newName.trim()
        if (name.length !in 2..40) {
            throw IllegalArgumentException("Field name must be between 2 and 40 characters.")
        }
        val definitions = fieldRepository.getAll()
        // Only an active field can be renamed
        if (definitions.none { it.code == fieldId && it.isActive }) {
            throw IllegalArgumentException("Check field not found.")
        }
        if (!(definitions.isEmpty())) {
            for (definition in definitions) {
                // Excluding the field itself lets a rename change only letter case, such as "cash"
                // to "Cash".
                if (definition.code != fieldId && definition.isActive && definition.label.equals(
                        name,
                        ignoreCase = true
                    )
                ) {
                    throw IllegalArgumentException("A check field with that name already exists.")
                }
            }
        }
        fieldRepository.updateName(fieldId, name, System.currentTimeMillis())
        logCheckEvent("CHECK_FIELD_RENAMED", fieldId, "label=" + name)
    }

    suspend fun archiveField(fieldId: String) {
        settings.loadActiveAccount("SAVE_RECONCILIATION")
        // The lookup includes already archived fields. The row is kept and only flagged inactive,
        // with 0 passed as the flag.
        val checkFieldDefinition = fieldRepository.getAll().firstOrNull { it.code == fieldId }
            ?: throw IllegalStateException("Check field not found.")
        fieldRepository.setActive(fieldId, 0, System.currentTimeMillis())
        logCheckEvent("CHECK_FIELD_ARCHIVED", fieldId, "label=" + checkFieldDefinition.label)
    }

    suspend fun moveField(fieldId: String, direction: Int) {
        settings.loadActiveAccount("SAVE_RECONCILIATION")
        if (direction != -1 && direction != 1) {
            throw IllegalArgumentException("Invalid field move.")
        }
        val definitions = fieldRepository.getOrdered()
        // Positions come from getOrdered, so direction -1 targets the previous entry and 1 the
        // next in that order.
        val index = definitions.indexOfFirst({ it.code == fieldId })
        // An unknown code or a move past either end returns quietly and writes no audit entry.
        if (index < 0) {
            return
        }
        val targetIndex = index + direction
        if (targetIndex < 0 || targetIndex >= definitions.size) {
            return
        }
        // ExchangeItems runs as the transaction block with both positions and one timestamp, so
        // its writes land together.
        database.withTransaction(
            ExchangeItems(
                this,
                definitions,
                index,
                targetIndex,
                System.currentTimeMillis()
            )
        )
        logCheckEvent("CHECK_FIELD_REORDERED", fieldId, "direction=" + direction)
    }

    suspend fun saveReconciliation(
        draft: WalletBalances,
        mode: String,
        id: Long,
        balances: List<RecordItem>,
        note: String,
    ): Long {
        // The device identity is resolved before the transaction opens. syncSnapshot then receives
        // the manager itself, because the lambda has no receiver.
        val deviceIdentity = remoteSource.ensureLocalDevice()
        return database.withTransaction {
            syncSnapshot(
                this,
                id,
                deviceIdentity,
                mode,
                draft,
                balances,
                note
            )
        }
    }

    suspend fun saveCheck(
        day: WalletBalances,
        mode: String,
        id: Long,
    ): Long {
        settings.loadActiveAccount("SAVE_RECONCILIATION")
        seedDefaultFields()
        // The transaction result comes back untyped and is cast to Long as the saved record's id.
        return database.withTransaction(SavedRecordsLoader(this, day, mode, id)) as Long
    }

    suspend fun getOrCreateDayId(
        atMs: Long,
        seller: AppIdentity,
    ): Long {
        // SimpleDateFormat uses the device's default time zone, so the same atMs can fall on
        // different dates in different zones; Locale.US keeps the digits ASCII.
        val businessDate = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date(atMs))
        // An existing day for this business, branch and date is reused, so repeated calls on the
        // same date return one id.
        fieldDao.findDay(seller.businessId, seller.branchId, businessDate)?.let {
            return it.id
        }
        val insertedId = fieldDao.insert(
            BusinessDay(
                dateKey = businessDate, openedAt = null, closedAt = null, businessId = seller.businessId, branchId = seller.branchId, createdAt = atMs
            )
        )
        // Only a positive row id counts as a new insert. Otherwise the day is read back, and
        // requireNotNull throws if it is still missing.
        if (insertedId > 0L) {
            return insertedId
        }
        // The insert did not yield a row id, so read back the existing day
        return requireNotNull(fieldDao.findDay(seller.businessId, seller.branchId, businessDate)).id
    }

    /**
     * typeName carries the field code and label the extra text, producing details such as
     * "code=CUSTOM_…; label=Cash" with no entityId.
     */
    private suspend fun logCheckEvent(
        typeCode: String,
        typeName: String,
        label: String,
    ) {
        val deviceIdentity = remoteSource.ensureLocalDevice()
        auditLog.insert(
            LedgerEvent(
                timestamp = System.currentTimeMillis(),
                action = typeCode,
                entityType = "CHECK_FIELD",
                entityId = null,
                details = "code=" + typeName + "; " + label,
                eventId = UUID.randomUUID().toString(),
                businessId = deviceIdentity.businessId,
                branchId = deviceIdentity.branchId,
                deviceId = deviceIdentity.deviceId,
                actorId = deviceIdentity.actorId
            )
        )
    }
}
