/*
 * Describes a local SQLite schema at version 9 to the Room library and runs its lifecycle hooks.
 * It creates or drops fifteen app tables with their indexes and foreign keys, and it turns on
 * foreign key enforcement and starts the owning database's invalidation tracker each time a
 * connection opens. After a migration it removes triggers whose names carry a fixed prefix, and it
 * checks each table read back from the connection against an expected TableInfo. Every column,
 * default, index and key is written twice, once as SQL and once as TableInfo, so changing one
 * without the other makes validation fail.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.ixratec.momo.data.local.MoMoDatabase_Impl;
import kotlin.collections.CollectionsKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.text.StringsKt;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * Holds no state beyond the owning database; each hook receives the connection to work on and
 * returns nothing except onValidateSchema, which reports a pass or a first mismatch.
 */
public final class MoMoSchemaDelegate extends RoomOpenDelegate {
    /**
     * Owning database, set once in the constructor and used only by onOpen to start invalidation
     * tracking on each new connection.
     */
    public final MoMoDatabase_Impl database;

    /**
     * Builds the whole schema on an empty database with one statement per table or index, then
     * stamps room_master_table with the identity hash. Each statement uses IF NOT EXISTS, so
     * rerunning this on a database that already holds some of these objects skips them rather than
     * failing. A table that exists with a different shape is left as it is.
     */
    @Override
    public final void createAllTables(SQLiteConnection sqlDatabase) {
        // Calling getClass on the connection throws NullPointerException when it is null, so a
        // null argument fails here before any SQL is sent; the other hooks open with the same
        // check.
        sqlDatabase.getClass();
        // The composite primary key over four text columns lets one transaction row be referenced
        // from many bindings but allows at most one binding per business, branch, provider account
        // code and carrier transaction id. The foreign key names transactions, which is created
        // further down; SQLite accepts a reference to a table that does not yet exist and only
        // enforces it when rows are written.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `network_evidence_bindings` (`businessId` TEXT NOT NULL, `branchId` TEXT NOT NULL, `providerAccountCode` TEXT NOT NULL, `carrierTransactionId` TEXT NOT NULL, `transactionId` INTEGER NOT NULL, PRIMARY KEY(`businessId`, `branchId`, `providerAccountCode`, `carrierTransactionId`), FOREIGN KEY(`transactionId`) REFERENCES `transactions`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // SQLite builds no index for the child side of a foreign key by itself, so this index
        // backs lookups of bindings by transactionId.
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_network_evidence_bindings_transactionId` ON `network_evidence_bindings` (`transactionId`)");
        // Nullable openedAt and closedAt let a day row exist before it is opened or closed. The
        // literal defaults fill businessId and branchId for inserts that leave them out.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `business_days` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateKey` TEXT NOT NULL, `openedAt` INTEGER, `closedAt` INTEGER, `createdAt` INTEGER NOT NULL, `businessId` TEXT NOT NULL DEFAULT 'LOCAL_BUSINESS', `branchId` TEXT NOT NULL DEFAULT 'LOCAL_BRANCH')");
        // Unique over business, branch and dateKey, so a second row for the same day key in the
        // same branch is rejected; the same key may repeat across branches.
        SQLite.execSQL(sqlDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_business_days_businessId_branchId_dateKey` ON `business_days` (`businessId`, `branchId`, `dateKey`)");
        // ON DELETE CASCADE removes every snapshot of a business day when that day row is deleted,
        // but only while the connection has foreign keys turned on, which onOpen does. Amount
        // columns are INTEGER, so money is held as whole minor units.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `check_snapshots` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `businessDayId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `type` TEXT NOT NULL, `balanceSubtotalMinor` INTEGER NOT NULL, `debtAdjustmentMinor` INTEGER NOT NULL, `accountPositionMinor` INTEGER NOT NULL, `syncId` TEXT NOT NULL DEFAULT '', `businessId` TEXT NOT NULL DEFAULT 'LOCAL_BUSINESS', `branchId` TEXT NOT NULL DEFAULT 'LOCAL_BRANCH', `deviceId` TEXT NOT NULL DEFAULT 'LOCAL_DEVICE', `actorId` TEXT NOT NULL DEFAULT 'LOCAL_ACTOR', FOREIGN KEY(`businessDayId`) REFERENCES `business_days`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_check_snapshots_businessDayId` ON `check_snapshots` (`businessDayId`)");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_check_snapshots_timestamp` ON `check_snapshots` (`timestamp`)");
        // Unique on syncId, so an insert repeating an existing syncId in check_snapshots is
        // rejected.
        SQLite.execSQL(sqlDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_check_snapshots_syncId` ON `check_snapshots` (`syncId`)");
        // Column order business, branch, timestamp lets one index serve queries that filter by
        // business and branch and then range or sort by time.
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_check_snapshots_businessId_branchId_timestamp` ON `check_snapshots` (`businessId`, `branchId`, `timestamp`)");
        // Each balance belongs to one snapshot and is removed with it through ON DELETE CASCADE,
        // which in turn can be triggered by deleting the business day above it.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `check_balances` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `snapshotId` INTEGER NOT NULL, `accountCode` TEXT NOT NULL, `amountMinor` INTEGER NOT NULL, `displayLabel` TEXT NOT NULL DEFAULT '', FOREIGN KEY(`snapshotId`) REFERENCES `check_snapshots`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_check_balances_snapshotId` ON `check_balances` (`snapshotId`)");
        // Unique pair, so one snapshot holds at most one balance per accountCode; the
        // single-column index above duplicates its leading column.
        SQLite.execSQL(sqlDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_check_balances_snapshotId_accountCode` ON `check_balances` (`snapshotId`, `accountCode`)");
        // Has no foreign keys, so rows here never cascade from another table. The accountType and
        // category defaults fill rows inserted without them.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `debtors` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `note` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `publicId` TEXT NOT NULL DEFAULT '', `businessId` TEXT NOT NULL DEFAULT 'LOCAL_BUSINESS', `branchId` TEXT NOT NULL DEFAULT 'LOCAL_BRANCH', `accountType` TEXT NOT NULL DEFAULT 'LEGACY_ADJUSTMENT', `category` TEXT NOT NULL DEFAULT 'OTHER')");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_debtors_name` ON `debtors` (`name`)");
        SQLite.execSQL(sqlDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_debtors_publicId` ON `debtors` (`publicId`)");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_debtors_businessId_branchId_name` ON `debtors` (`businessId`, `branchId`, `name`)");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_debtors_businessId_branchId_accountType` ON `debtors` (`businessId`, `branchId`, `accountType`)");
        // Movements cascade from their debtor on delete. reversesMovementId is a nullable plain
        // INTEGER with no foreign key, so SQLite does not check that it names an existing
        // movement. accountImpactMinor defaults to 0 when an insert leaves it out.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `debt_movements` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `debtorId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `impactMinor` INTEGER NOT NULL, `type` TEXT NOT NULL, `note` TEXT NOT NULL, `syncId` TEXT NOT NULL DEFAULT '', `businessId` TEXT NOT NULL DEFAULT 'LOCAL_BUSINESS', `branchId` TEXT NOT NULL DEFAULT 'LOCAL_BRANCH', `deviceId` TEXT NOT NULL DEFAULT 'LOCAL_DEVICE', `actorId` TEXT NOT NULL DEFAULT 'LOCAL_ACTOR', `accountCode` TEXT NOT NULL DEFAULT '', `accountImpactMinor` INTEGER NOT NULL DEFAULT 0, `reversesMovementId` INTEGER, FOREIGN KEY(`debtorId`) REFERENCES `debtors`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_debt_movements_debtorId` ON `debt_movements` (`debtorId`)");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_debt_movements_timestamp` ON `debt_movements` (`timestamp`)");
        SQLite.execSQL(sqlDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_debt_movements_syncId` ON `debt_movements` (`syncId`)");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_debt_movements_businessId_branchId_timestamp` ON `debt_movements` (`businessId`, `branchId`, `timestamp`)");
        // Supports finding the movements that point back at a given movement through
        // reversesMovementId, a lookup no constraint here covers.
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_debt_movements_reversesMovementId` ON `debt_movements` (`reversesMovementId`)");
        // Hangs off check_snapshots with ON DELETE CASCADE. sourceDebtorId is nullable and carries
        // no foreign key, so deleting a debtor leaves these rows and their copied name in place.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `check_debt_snapshots` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `snapshotId` INTEGER NOT NULL, `sourceDebtorId` INTEGER, `name` TEXT NOT NULL, `signedImpactMinor` INTEGER NOT NULL, `note` TEXT NOT NULL, `accountType` TEXT NOT NULL DEFAULT 'LEGACY_ADJUSTMENT', `category` TEXT NOT NULL DEFAULT 'OTHER', FOREIGN KEY(`snapshotId`) REFERENCES `check_snapshots`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_check_debt_snapshots_snapshotId` ON `check_debt_snapshots` (`snapshotId`)");
        // No foreign keys; entityId is a nullable plain INTEGER, so audit rows outlive whatever
        // they refer to. eventId has a unique index below.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `audit_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `action` TEXT NOT NULL, `entityType` TEXT NOT NULL, `entityId` INTEGER, `details` TEXT NOT NULL, `eventId` TEXT NOT NULL DEFAULT '', `businessId` TEXT NOT NULL DEFAULT 'LOCAL_BUSINESS', `branchId` TEXT NOT NULL DEFAULT 'LOCAL_BRANCH', `deviceId` TEXT NOT NULL DEFAULT 'LOCAL_DEVICE', `actorId` TEXT NOT NULL DEFAULT 'LOCAL_ACTOR', `reason` TEXT NOT NULL DEFAULT '')");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_audit_logs_timestamp` ON `audit_logs` (`timestamp`)");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_audit_logs_entityType` ON `audit_logs` (`entityType`)");
        SQLite.execSQL(sqlDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_audit_logs_eventId` ON `audit_logs` (`eventId`)");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_audit_logs_businessId_branchId_timestamp` ON `audit_logs` (`businessId`, `branchId`, `timestamp`)");
        // Created after network_evidence_bindings, which references its id. Several columns carry
        // literal defaults, among them profitMinor and statusUpdatedAt at 0 and subscriptionId at
        // -1, while timestamp, amounts, status and note must be supplied.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `transactions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `completedAt` INTEGER, `type` TEXT NOT NULL, `subtype` TEXT NOT NULL, `provider` TEXT NOT NULL, `amountMinor` INTEGER NOT NULL, `profitMinor` INTEGER NOT NULL DEFAULT 0, `physicalCashImpactMinor` INTEGER NOT NULL, `providerBalanceImpactMinor` INTEGER NOT NULL, `providerAccountCode` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL DEFAULT '', `reference` TEXT NOT NULL DEFAULT '', `source` TEXT NOT NULL DEFAULT 'MANUAL', `note` TEXT NOT NULL, `verificationNote` TEXT NOT NULL DEFAULT '', `status` TEXT NOT NULL, `statusUpdatedAt` INTEGER NOT NULL DEFAULT 0, `syncId` TEXT NOT NULL DEFAULT '', `businessId` TEXT NOT NULL DEFAULT 'LOCAL_BUSINESS', `branchId` TEXT NOT NULL DEFAULT 'LOCAL_BRANCH', `deviceId` TEXT NOT NULL DEFAULT 'LOCAL_DEVICE', `actorId` TEXT NOT NULL DEFAULT 'LOCAL_ACTOR', `subscriptionId` INTEGER NOT NULL DEFAULT -1)");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_transactions_timestamp` ON `transactions` (`timestamp`)");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_transactions_type` ON `transactions` (`type`)");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_transactions_provider` ON `transactions` (`provider`)");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_transactions_status` ON `transactions` (`status`)");
        // Unique on syncId, so a repeated syncId in transactions is rejected on insert.
        SQLite.execSQL(sqlDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_transactions_syncId` ON `transactions` (`syncId`)");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_transactions_businessId_branchId_timestamp` ON `transactions` (`businessId`, `branchId`, `timestamp`)");
        // Primary key id is a plain INTEGER without AUTOINCREMENT, unlike most tables here, so its
        // value is supplied by the inserter or assigned as a rowid by SQLite.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `monitoring_profiles` (`id` INTEGER NOT NULL, `shopName` TEXT NOT NULL, `monitoringId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `lastSyncAt` INTEGER, PRIMARY KEY(`id`))");
        SQLite.execSQL(sqlDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_monitoring_profiles_monitoringId` ON `monitoring_profiles` (`monitoringId`)");
        // Nullable revokedAt next to a required status; the two indexes serve lookups by grantee
        // and by status.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `monitoring_grants` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `granteeUserId` TEXT NOT NULL, `displayName` TEXT NOT NULL, `permissionsCsv` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `revokedAt` INTEGER, `status` TEXT NOT NULL)");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_monitoring_grants_granteeUserId` ON `monitoring_grants` (`granteeUserId`)");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_monitoring_grants_status` ON `monitoring_grants` (`status`)");
        // No defaults, indexes or foreign keys; every identity column must be supplied on insert,
        // and id is a plain integer key.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `app_identity` (`id` INTEGER NOT NULL, `businessId` TEXT NOT NULL, `branchId` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `actorId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Text primary key userId. Password material lives in separate hash, salt, algorithm and
        // iteration columns; mustChangePassword defaults to 0 and lastLoginAt may be null.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `user_accounts` (`userId` TEXT NOT NULL, `username` TEXT NOT NULL, `usernameNormalized` TEXT NOT NULL, `displayName` TEXT NOT NULL, `passwordHash` TEXT NOT NULL, `passwordSalt` TEXT NOT NULL, `passwordAlgorithm` TEXT NOT NULL, `passwordIterations` INTEGER NOT NULL, `role` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `lastLoginAt` INTEGER, `mustChangePassword` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`userId`))");
        // Unique on usernameNormalized, so two accounts whose normalized names match cannot both
        // be stored even when the raw username differs.
        SQLite.execSQL(sqlDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_user_accounts_usernameNormalized` ON `user_accounts` (`usernameNormalized`)");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_user_accounts_isActive` ON `user_accounts` (`isActive`)");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_user_accounts_role` ON `user_accounts` (`role`)");
        // Composite key on userId and permissionKey allows one override per user per permission;
        // the two indexes below each cover one of those columns alone.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `user_permission_overrides` (`userId` TEXT NOT NULL, `permissionKey` TEXT NOT NULL, `granted` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `updatedBy` TEXT NOT NULL, PRIMARY KEY(`userId`, `permissionKey`))");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_user_permission_overrides_userId` ON `user_permission_overrides` (`userId`)");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_user_permission_overrides_permissionKey` ON `user_permission_overrides` (`permissionKey`)");
        // Keyed by the text fieldCode; no indexes or defaults.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `check_field_definitions` (`fieldCode` TEXT NOT NULL, `label` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `isBuiltIn` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`fieldCode`))");
        // Bookkeeping table kept by Room, outside the fifteen app tables, holding the schema
        // identity hash.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, overwriting any earlier hash. The
        // hash literal must stay equal to the first hash passed to the superclass constructor.
        SQLite.execSQL(sqlDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '96709f3f7c824d3af7a97184aac35cc9')");
    }

    /**
     * Drops the fifteen app tables; indexes go with their tables. room_master_table is not in the
     * list and survives.
     */
    @Override
    public final void dropAllTables(SQLiteConnection sqlDatabase) {
        sqlDatabase.getClass();
        // Uses IF EXISTS, so a partial schema where some tables are missing still drops cleanly.
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `network_evidence_bindings`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `business_days`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `check_snapshots`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `check_balances`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `debtors`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `debt_movements`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `check_debt_snapshots`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `audit_logs`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `transactions`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `monitoring_profiles`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `monitoring_grants`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `app_identity`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `user_accounts`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `user_permission_overrides`");
        // Last table dropped; ordering here follows the creation order rather than the foreign key
        // dependencies.
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `check_field_definitions`");
    }

    /**
     * No extra work after creation beyond the null check on the connection.
     */
    @Override
    public final void onCreate(SQLiteConnection sqlDatabase) {
        sqlDatabase.getClass();
    }

    /**
     * Runs on each opened connection: foreign key enforcement first, then invalidation tracking
     * through the owning database.
     */
    @Override
    public final void onOpen(SQLiteConnection sqlDatabase) {
        sqlDatabase.getClass();
        // SQLite keeps foreign_keys per connection and starts with it off, so without this line
        // the CASCADE and NO ACTION rules declared in createAllTables would not be enforced on
        // this connection.
        SQLite.execSQL(sqlDatabase, "PRAGMA foreign_keys = ON");
        // Sets up the invalidation tracker on this connection: when the connection may write
        // (PRAGMA query_only is false), temp_store = MEMORY, recursive_triggers = 1 and a fresh
        // room_table_modification_log table; the tracker then re-syncs its triggers.
        this.database.initInvalidationTracker(sqlDatabase);
    }

    /**
     * No preparation before migrations beyond the null check.
     */
    @Override
    public final void onPreMigrate(SQLiteConnection sqlDatabase) {
        sqlDatabase.getClass();
    }

    /**
     * After migrations, lists every trigger in sqlite_master and drops each whose name starts with
     * the room_fts_content_sync_ prefix. With no triggers the list is empty and the loop returns
     * at once.
     */
    @Override
    public final void onPostMigrate(SQLiteConnection sqlDatabase) {
        sqlDatabase.getClass();
        // Names are gathered into a list first so that no trigger is dropped while the statement
        // reading sqlite_master is still open.
        List triggerNames = CollectionsKt.createListBuilder();
        // Reads trigger names from the schema table; each row has one text column, read at index
        // 0.
        SQLiteStatement statement = sqlDatabase.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            // step returns true while a row is available and false once the result set ends.
            while (statement.step()) {
                triggerNames.add(statement.getText(0));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                AutoCloseableKt.closeFinally(statement, th);
            }
        }
        // Normal path: closes the statement with no pending exception before any trigger is
        // dropped.
        AutoCloseableKt.closeFinally(statement, null);
        // Drop leftover FTS content sync triggers
        ListIterator iterator = CollectionsKt.build(triggerNames).listIterator(0);
        // Walks the finished, read-only list built above, which is separate from the closed
        // statement.
        while (true) {
            ListIterator cursor = iterator;
            if (!cursor.hasNext()) {
                // Reached once every collected name has been checked; the method ends here.
                return;
            }
            String triggerName = (String) cursor.next();
            // Prefix match is case-sensitive because ignoreCase is false, so a name starting with
            // ROOM_FTS_CONTENT_SYNC_ in upper case is kept.
            if (StringsKt.startsWith(triggerName, "room_fts_content_sync_", false)) {
                // IF EXISTS keeps a name that is no longer present from raising an error.
                SQLite.execSQL(sqlDatabase, "DROP TRIGGER IF EXISTS ".concat(triggerName));
            }
        }
    }

    /**
     * Builds an expected TableInfo per table in creation order and compares it with what
     * TableInfo.read finds on the connection. The first mismatch returns a failed result naming
     * the table and its entity class with both descriptions, and later tables are not read. If
     * every table matches, the result is valid with no message.
     */
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection sqlDatabase) {
        sqlDatabase.getClass();
        // Each expected table is compared with the one read from the database
        Map linkedHashMap = new LinkedHashMap();
        // Column arguments are name, declared type, not-null flag, position in the primary key (0
        // when the column is not part of it), default value as SQL text or null, and a fixed
        // trailing value. Here businessId is first in the four-part key.
        linkedHashMap.put("businessId", new TableInfo.Column("businessId", "TEXT", true, 1, null, 1));
        linkedHashMap.put("branchId", new TableInfo.Column("branchId", "TEXT", true, 2, null, 1));
        linkedHashMap.put("providerAccountCode", new TableInfo.Column("providerAccountCode", "TEXT", true, 3, null, 1));
        linkedHashMap.put("carrierTransactionId", new TableInfo.Column("carrierTransactionId", "TEXT", true, 4, null, 1));
        // Position 0: transactionId is outside the primary key, matching the PRIMARY KEY clause in
        // createAllTables that lists only the four text columns in order 1 to 4.
        linkedHashMap.put("transactionId", new TableInfo.Column("transactionId", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        // ForeignKey arguments are referenced table, ON DELETE action, ON UPDATE action, local
        // columns and referenced columns, in that order; both actions are NO ACTION to match the
        // CREATE statement.
        linkedHashSet.add(new TableInfo.ForeignKey("transactions", "NO ACTION", "NO ACTION", CollectionsKt.listOf("transactionId"), CollectionsKt.listOf("id")));
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        // Index arguments are name, unique flag, columns and per-column sort orders; an index
        // declared without ASC or DESC compares as ASC.
        linkedHashSet2.add(new TableInfo.Index("index_network_evidence_bindings_transactionId", false, CollectionsKt.listOf("transactionId"), CollectionsKt.listOf("ASC")));
        // The name, column map and both sets together form the expected description; equals on
        // TableInfo compares the name, columns, foreign keys and indices.
        TableInfo bindingsExpected = new TableInfo("network_evidence_bindings", linkedHashMap, linkedHashSet, linkedHashSet2);
        // Reads the live shape of network_evidence_bindings from the connection, including
        // columns, foreign keys and indexes.
        TableInfo bindingsFound = TableInfo.read(sqlDatabase, "network_evidence_bindings");
        // Each check nests the next, so the order of these comparisons is the order in which
        // mismatches are reported.
        if (bindingsExpected.equals(bindingsFound)) {
            Map linkedHashMap2 = new LinkedHashMap();
            // Primary key position 1 for the single-column key; AUTOINCREMENT is not part of the
            // column description.
            linkedHashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            linkedHashMap2.put("dateKey", new TableInfo.Column("dateKey", "TEXT", true, 0, null, 1));
            linkedHashMap2.put("openedAt", new TableInfo.Column("openedAt", "INTEGER", false, 0, null, 1));
            linkedHashMap2.put("closedAt", new TableInfo.Column("closedAt", "INTEGER", false, 0, null, 1));
            linkedHashMap2.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
            // Defaults are stored as the SQL text SQLite reports, quotes included, so
            // 'LOCAL_BUSINESS' is written with its single quotes to match DEFAULT 'LOCAL_BUSINESS'
            // in the CREATE statement.
            linkedHashMap2.put("businessId", new TableInfo.Column("businessId", "TEXT", true, 0, "'LOCAL_BUSINESS'", 1));
            linkedHashMap2.put("branchId", new TableInfo.Column("branchId", "TEXT", true, 0, "'LOCAL_BRANCH'", 1));
            LinkedHashSet linkedHashSet3 = new LinkedHashSet();
            LinkedHashSet linkedHashSet4 = new LinkedHashSet();
            // Unique flag true and three columns in the order of the CREATE INDEX; a different
            // column order would read back as a different index.
            linkedHashSet4.add(new TableInfo.Index("index_business_days_businessId_branchId_dateKey", true, CollectionsKt.listOf(new String[]{"businessId", "branchId", "dateKey"}), CollectionsKt.listOf(new String[]{"ASC", "ASC", "ASC"})));
            TableInfo businessDaysExpected = new TableInfo("business_days", linkedHashMap2, linkedHashSet3, linkedHashSet4);
            TableInfo businessDaysFound = TableInfo.read(sqlDatabase, "business_days");
            if (businessDaysExpected.equals(businessDaysFound)) {
                Map linkedHashMap3 = new LinkedHashMap();
                linkedHashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                linkedHashMap3.put("businessDayId", new TableInfo.Column("businessDayId", "INTEGER", true, 0, null, 1));
                linkedHashMap3.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                linkedHashMap3.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                linkedHashMap3.put("balanceSubtotalMinor", new TableInfo.Column("balanceSubtotalMinor", "INTEGER", true, 0, null, 1));
                linkedHashMap3.put("debtAdjustmentMinor", new TableInfo.Column("debtAdjustmentMinor", "INTEGER", true, 0, null, 1));
                linkedHashMap3.put("accountPositionMinor", new TableInfo.Column("accountPositionMinor", "INTEGER", true, 0, null, 1));
                linkedHashMap3.put("syncId", new TableInfo.Column("syncId", "TEXT", true, 0, "''", 1));
                linkedHashMap3.put("businessId", new TableInfo.Column("businessId", "TEXT", true, 0, "'LOCAL_BUSINESS'", 1));
                linkedHashMap3.put("branchId", new TableInfo.Column("branchId", "TEXT", true, 0, "'LOCAL_BRANCH'", 1));
                linkedHashMap3.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, "'LOCAL_DEVICE'", 1));
                linkedHashMap3.put("actorId", new TableInfo.Column("actorId", "TEXT", true, 0, "'LOCAL_ACTOR'", 1));
                LinkedHashSet linkedHashSet5 = new LinkedHashSet();
                // ON DELETE is CASCADE here, matching ON DELETE CASCADE in the CREATE statement,
                // while ON UPDATE stays NO ACTION.
                linkedHashSet5.add(new TableInfo.ForeignKey("business_days", "CASCADE", "NO ACTION", CollectionsKt.listOf("businessDayId"), CollectionsKt.listOf("id")));
                LinkedHashSet linkedHashSet6 = new LinkedHashSet();
                linkedHashSet6.add(new TableInfo.Index("index_check_snapshots_businessDayId", false, CollectionsKt.listOf("businessDayId"), CollectionsKt.listOf("ASC")));
                linkedHashSet6.add(new TableInfo.Index("index_check_snapshots_timestamp", false, CollectionsKt.listOf("timestamp"), CollectionsKt.listOf("ASC")));
                // Only the syncId index is unique among the four on check_snapshots; a non-unique
                // syncId index in the database would fail this check.
                linkedHashSet6.add(new TableInfo.Index("index_check_snapshots_syncId", true, CollectionsKt.listOf("syncId"), CollectionsKt.listOf("ASC")));
                linkedHashSet6.add(new TableInfo.Index("index_check_snapshots_businessId_branchId_timestamp", false, CollectionsKt.listOf(new String[]{"businessId", "branchId", "timestamp"}), CollectionsKt.listOf(new String[]{"ASC", "ASC", "ASC"})));
                // Four indexes are expected; an extra or missing one on the live table fails the
                // comparison.
                TableInfo checkSnapshotsExpected = new TableInfo("check_snapshots", linkedHashMap3, linkedHashSet5, linkedHashSet6);
                TableInfo checkSnapshotsFound = TableInfo.read(sqlDatabase, "check_snapshots");
                if (checkSnapshotsExpected.equals(checkSnapshotsFound)) {
                    Map linkedHashMap4 = new LinkedHashMap();
                    linkedHashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                    linkedHashMap4.put("snapshotId", new TableInfo.Column("snapshotId", "INTEGER", true, 0, null, 1));
                    linkedHashMap4.put("accountCode", new TableInfo.Column("accountCode", "TEXT", true, 0, null, 1));
                    linkedHashMap4.put("amountMinor", new TableInfo.Column("amountMinor", "INTEGER", true, 0, null, 1));
                    // Default '' as SQL text; rows inserted without displayLabel get an empty
                    // label.
                    linkedHashMap4.put("displayLabel", new TableInfo.Column("displayLabel", "TEXT", true, 0, "''", 1));
                    LinkedHashSet linkedHashSet7 = new LinkedHashSet();
                    linkedHashSet7.add(new TableInfo.ForeignKey("check_snapshots", "CASCADE", "NO ACTION", CollectionsKt.listOf("snapshotId"), CollectionsKt.listOf("id")));
                    LinkedHashSet linkedHashSet8 = new LinkedHashSet();
                    linkedHashSet8.add(new TableInfo.Index("index_check_balances_snapshotId", false, CollectionsKt.listOf("snapshotId"), CollectionsKt.listOf("ASC")));
                    // Unique pair index; must list snapshotId before accountCode, as in
                    // createAllTables.
                    linkedHashSet8.add(new TableInfo.Index("index_check_balances_snapshotId_accountCode", true, CollectionsKt.listOf(new String[]{"snapshotId", "accountCode"}), CollectionsKt.listOf(new String[]{"ASC", "ASC"})));
                    TableInfo checkBalancesExpected = new TableInfo("check_balances", linkedHashMap4, linkedHashSet7, linkedHashSet8);
                    TableInfo checkBalancesFound = TableInfo.read(sqlDatabase, "check_balances");
                    if (checkBalancesExpected.equals(checkBalancesFound)) {
                        Map linkedHashMap5 = new LinkedHashMap();
                        linkedHashMap5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                        linkedHashMap5.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                        linkedHashMap5.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, 1));
                        linkedHashMap5.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
                        linkedHashMap5.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
                        linkedHashMap5.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
                        linkedHashMap5.put("publicId", new TableInfo.Column("publicId", "TEXT", true, 0, "''", 1));
                        linkedHashMap5.put("businessId", new TableInfo.Column("businessId", "TEXT", true, 0, "'LOCAL_BUSINESS'", 1));
                        linkedHashMap5.put("branchId", new TableInfo.Column("branchId", "TEXT", true, 0, "'LOCAL_BRANCH'", 1));
                        linkedHashMap5.put("accountType", new TableInfo.Column("accountType", "TEXT", true, 0, "'LEGACY_ADJUSTMENT'", 1));
                        linkedHashMap5.put("category", new TableInfo.Column("category", "TEXT", true, 0, "'OTHER'", 1));
                        // Empty foreign key set: debtors declares no references, so a foreign key
                        // added in the database would cause a mismatch.
                        LinkedHashSet linkedHashSet9 = new LinkedHashSet();
                        LinkedHashSet linkedHashSet10 = new LinkedHashSet();
                        linkedHashSet10.add(new TableInfo.Index("index_debtors_name", false, CollectionsKt.listOf("name"), CollectionsKt.listOf("ASC")));
                        linkedHashSet10.add(new TableInfo.Index("index_debtors_publicId", true, CollectionsKt.listOf("publicId"), CollectionsKt.listOf("ASC")));
                        linkedHashSet10.add(new TableInfo.Index("index_debtors_businessId_branchId_name", false, CollectionsKt.listOf(new String[]{"businessId", "branchId", "name"}), CollectionsKt.listOf(new String[]{"ASC", "ASC", "ASC"})));
                        linkedHashSet10.add(new TableInfo.Index("index_debtors_businessId_branchId_accountType", false, CollectionsKt.listOf(new String[]{"businessId", "branchId", "accountType"}), CollectionsKt.listOf(new String[]{"ASC", "ASC", "ASC"})));
                        TableInfo debtorsExpected = new TableInfo("debtors", linkedHashMap5, linkedHashSet9, linkedHashSet10);
                        TableInfo debtorsFound = TableInfo.read(sqlDatabase, "debtors");
                        if (debtorsExpected.equals(debtorsFound)) {
                            Map linkedHashMap6 = new LinkedHashMap();
                            linkedHashMap6.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                            linkedHashMap6.put("debtorId", new TableInfo.Column("debtorId", "INTEGER", true, 0, null, 1));
                            linkedHashMap6.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                            linkedHashMap6.put("impactMinor", new TableInfo.Column("impactMinor", "INTEGER", true, 0, null, 1));
                            linkedHashMap6.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                            linkedHashMap6.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, 1));
                            linkedHashMap6.put("syncId", new TableInfo.Column("syncId", "TEXT", true, 0, "''", 1));
                            linkedHashMap6.put("businessId", new TableInfo.Column("businessId", "TEXT", true, 0, "'LOCAL_BUSINESS'", 1));
                            linkedHashMap6.put("branchId", new TableInfo.Column("branchId", "TEXT", true, 0, "'LOCAL_BRANCH'", 1));
                            linkedHashMap6.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, "'LOCAL_DEVICE'", 1));
                            linkedHashMap6.put("actorId", new TableInfo.Column("actorId", "TEXT", true, 0, "'LOCAL_ACTOR'", 1));
                            linkedHashMap6.put("accountCode", new TableInfo.Column("accountCode", "TEXT", true, 0, "''", 1));
                            // Numeric default written as the text 0, matching DEFAULT 0 in the
                            // CREATE statement.
                            linkedHashMap6.put("accountImpactMinor", new TableInfo.Column("accountImpactMinor", "INTEGER", true, 0, "0", 1));
                            // Not-null flag false: reversesMovementId is the only nullable column
                            // of debt_movements.
                            linkedHashMap6.put("reversesMovementId", new TableInfo.Column("reversesMovementId", "INTEGER", false, 0, null, 1));
                            LinkedHashSet linkedHashSet11 = new LinkedHashSet();
                            linkedHashSet11.add(new TableInfo.ForeignKey("debtors", "CASCADE", "NO ACTION", CollectionsKt.listOf("debtorId"), CollectionsKt.listOf("id")));
                            LinkedHashSet linkedHashSet12 = new LinkedHashSet();
                            linkedHashSet12.add(new TableInfo.Index("index_debt_movements_debtorId", false, CollectionsKt.listOf("debtorId"), CollectionsKt.listOf("ASC")));
                            linkedHashSet12.add(new TableInfo.Index("index_debt_movements_timestamp", false, CollectionsKt.listOf("timestamp"), CollectionsKt.listOf("ASC")));
                            linkedHashSet12.add(new TableInfo.Index("index_debt_movements_syncId", true, CollectionsKt.listOf("syncId"), CollectionsKt.listOf("ASC")));
                            linkedHashSet12.add(new TableInfo.Index("index_debt_movements_businessId_branchId_timestamp", false, CollectionsKt.listOf(new String[]{"businessId", "branchId", "timestamp"}), CollectionsKt.listOf(new String[]{"ASC", "ASC", "ASC"})));
                            linkedHashSet12.add(new TableInfo.Index("index_debt_movements_reversesMovementId", false, CollectionsKt.listOf("reversesMovementId"), CollectionsKt.listOf("ASC")));
                            TableInfo debtMovementsExpected = new TableInfo("debt_movements", linkedHashMap6, linkedHashSet11, linkedHashSet12);
                            TableInfo debtMovementsFound = TableInfo.read(sqlDatabase, "debt_movements");
                            if (debtMovementsExpected.equals(debtMovementsFound)) {
                                Map linkedHashMap7 = new LinkedHashMap();
                                linkedHashMap7.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                linkedHashMap7.put("snapshotId", new TableInfo.Column("snapshotId", "INTEGER", true, 0, null, 1));
                                // sourceDebtorId is nullable and has no matching foreign key entry
                                // below.
                                linkedHashMap7.put("sourceDebtorId", new TableInfo.Column("sourceDebtorId", "INTEGER", false, 0, null, 1));
                                linkedHashMap7.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                                linkedHashMap7.put("signedImpactMinor", new TableInfo.Column("signedImpactMinor", "INTEGER", true, 0, null, 1));
                                linkedHashMap7.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, 1));
                                linkedHashMap7.put("accountType", new TableInfo.Column("accountType", "TEXT", true, 0, "'LEGACY_ADJUSTMENT'", 1));
                                linkedHashMap7.put("category", new TableInfo.Column("category", "TEXT", true, 0, "'OTHER'", 1));
                                LinkedHashSet linkedHashSet13 = new LinkedHashSet();
                                linkedHashSet13.add(new TableInfo.ForeignKey("check_snapshots", "CASCADE", "NO ACTION", CollectionsKt.listOf("snapshotId"), CollectionsKt.listOf("id")));
                                LinkedHashSet linkedHashSet14 = new LinkedHashSet();
                                linkedHashSet14.add(new TableInfo.Index("index_check_debt_snapshots_snapshotId", false, CollectionsKt.listOf("snapshotId"), CollectionsKt.listOf("ASC")));
                                TableInfo checkDebtSnapshotsExpected = new TableInfo("check_debt_snapshots", linkedHashMap7, linkedHashSet13, linkedHashSet14);
                                TableInfo checkDebtSnapshotsFound = TableInfo.read(sqlDatabase, "check_debt_snapshots");
                                if (checkDebtSnapshotsExpected.equals(checkDebtSnapshotsFound)) {
                                    Map linkedHashMap8 = new LinkedHashMap();
                                    linkedHashMap8.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                    linkedHashMap8.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                                    linkedHashMap8.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, 1));
                                    linkedHashMap8.put("entityType", new TableInfo.Column("entityType", "TEXT", true, 0, null, 1));
                                    // entityId is the one nullable column of audit_logs.
                                    linkedHashMap8.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 0, null, 1));
                                    linkedHashMap8.put("details", new TableInfo.Column("details", "TEXT", true, 0, null, 1));
                                    linkedHashMap8.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 0, "''", 1));
                                    linkedHashMap8.put("businessId", new TableInfo.Column("businessId", "TEXT", true, 0, "'LOCAL_BUSINESS'", 1));
                                    linkedHashMap8.put("branchId", new TableInfo.Column("branchId", "TEXT", true, 0, "'LOCAL_BRANCH'", 1));
                                    linkedHashMap8.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, "'LOCAL_DEVICE'", 1));
                                    linkedHashMap8.put("actorId", new TableInfo.Column("actorId", "TEXT", true, 0, "'LOCAL_ACTOR'", 1));
                                    linkedHashMap8.put("reason", new TableInfo.Column("reason", "TEXT", true, 0, "''", 1));
                                    // Empty set, since audit_logs declares no foreign keys.
                                    LinkedHashSet linkedHashSet15 = new LinkedHashSet();
                                    LinkedHashSet linkedHashSet16 = new LinkedHashSet();
                                    linkedHashSet16.add(new TableInfo.Index("index_audit_logs_timestamp", false, CollectionsKt.listOf("timestamp"), CollectionsKt.listOf("ASC")));
                                    linkedHashSet16.add(new TableInfo.Index("index_audit_logs_entityType", false, CollectionsKt.listOf("entityType"), CollectionsKt.listOf("ASC")));
                                    linkedHashSet16.add(new TableInfo.Index("index_audit_logs_eventId", true, CollectionsKt.listOf("eventId"), CollectionsKt.listOf("ASC")));
                                    linkedHashSet16.add(new TableInfo.Index("index_audit_logs_businessId_branchId_timestamp", false, CollectionsKt.listOf(new String[]{"businessId", "branchId", "timestamp"}), CollectionsKt.listOf(new String[]{"ASC", "ASC", "ASC"})));
                                    TableInfo auditLogsExpected = new TableInfo("audit_logs", linkedHashMap8, linkedHashSet15, linkedHashSet16);
                                    TableInfo auditLogsFound = TableInfo.read(sqlDatabase, "audit_logs");
                                    if (auditLogsExpected.equals(auditLogsFound)) {
                                        Map linkedHashMap9 = new LinkedHashMap();
                                        linkedHashMap9.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                        linkedHashMap9.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                                        linkedHashMap9.put("completedAt", new TableInfo.Column("completedAt", "INTEGER", false, 0, null, 1));
                                        linkedHashMap9.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                                        linkedHashMap9.put("subtype", new TableInfo.Column("subtype", "TEXT", true, 0, null, 1));
                                        linkedHashMap9.put("provider", new TableInfo.Column("provider", "TEXT", true, 0, null, 1));
                                        linkedHashMap9.put("amountMinor", new TableInfo.Column("amountMinor", "INTEGER", true, 0, null, 1));
                                        linkedHashMap9.put("profitMinor", new TableInfo.Column("profitMinor", "INTEGER", true, 0, "0", 1));
                                        linkedHashMap9.put("physicalCashImpactMinor", new TableInfo.Column("physicalCashImpactMinor", "INTEGER", true, 0, null, 1));
                                        linkedHashMap9.put("providerBalanceImpactMinor", new TableInfo.Column("providerBalanceImpactMinor", "INTEGER", true, 0, null, 1));
                                        linkedHashMap9.put("providerAccountCode", new TableInfo.Column("providerAccountCode", "TEXT", true, 0, null, 1));
                                        linkedHashMap9.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, "''", 1));
                                        linkedHashMap9.put("reference", new TableInfo.Column("reference", "TEXT", true, 0, "''", 1));
                                        linkedHashMap9.put("source", new TableInfo.Column("source", "TEXT", true, 0, "'MANUAL'", 1));
                                        linkedHashMap9.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, 1));
                                        linkedHashMap9.put("verificationNote", new TableInfo.Column("verificationNote", "TEXT", true, 0, "''", 1));
                                        linkedHashMap9.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                                        linkedHashMap9.put("statusUpdatedAt", new TableInfo.Column("statusUpdatedAt", "INTEGER", true, 0, "0", 1));
                                        linkedHashMap9.put("syncId", new TableInfo.Column("syncId", "TEXT", true, 0, "''", 1));
                                        linkedHashMap9.put("businessId", new TableInfo.Column("businessId", "TEXT", true, 0, "'LOCAL_BUSINESS'", 1));
                                        linkedHashMap9.put("branchId", new TableInfo.Column("branchId", "TEXT", true, 0, "'LOCAL_BRANCH'", 1));
                                        linkedHashMap9.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, "'LOCAL_DEVICE'", 1));
                                        linkedHashMap9.put("actorId", new TableInfo.Column("actorId", "TEXT", true, 0, "'LOCAL_ACTOR'", 1));
                                        // Default given as the text -1, matching DEFAULT -1 on
                                        // subscriptionId.
                                        linkedHashMap9.put("subscriptionId", new TableInfo.Column("subscriptionId", "INTEGER", true, 0, "-1", 1));
                                        LinkedHashSet linkedHashSet17 = new LinkedHashSet();
                                        LinkedHashSet linkedHashSet18 = new LinkedHashSet();
                                        linkedHashSet18.add(new TableInfo.Index("index_transactions_timestamp", false, CollectionsKt.listOf("timestamp"), CollectionsKt.listOf("ASC")));
                                        linkedHashSet18.add(new TableInfo.Index("index_transactions_type", false, CollectionsKt.listOf("type"), CollectionsKt.listOf("ASC")));
                                        linkedHashSet18.add(new TableInfo.Index("index_transactions_provider", false, CollectionsKt.listOf("provider"), CollectionsKt.listOf("ASC")));
                                        linkedHashSet18.add(new TableInfo.Index("index_transactions_status", false, CollectionsKt.listOf("status"), CollectionsKt.listOf("ASC")));
                                        linkedHashSet18.add(new TableInfo.Index("index_transactions_syncId", true, CollectionsKt.listOf("syncId"), CollectionsKt.listOf("ASC")));
                                        linkedHashSet18.add(new TableInfo.Index("index_transactions_businessId_branchId_timestamp", false, CollectionsKt.listOf(new String[]{"businessId", "branchId", "timestamp"}), CollectionsKt.listOf(new String[]{"ASC", "ASC", "ASC"})));
                                        TableInfo transactionsExpected = new TableInfo("transactions", linkedHashMap9, linkedHashSet17, linkedHashSet18);
                                        TableInfo transactionsFound = TableInfo.read(sqlDatabase, "transactions");
                                        if (transactionsExpected.equals(transactionsFound)) {
                                            Map linkedHashMap10 = new LinkedHashMap();
                                            linkedHashMap10.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                            linkedHashMap10.put("shopName", new TableInfo.Column("shopName", "TEXT", true, 0, null, 1));
                                            linkedHashMap10.put("monitoringId", new TableInfo.Column("monitoringId", "TEXT", true, 0, null, 1));
                                            linkedHashMap10.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
                                            linkedHashMap10.put("lastSyncAt", new TableInfo.Column("lastSyncAt", "INTEGER", false, 0, null, 1));
                                            // No foreign keys on monitoring_profiles; the id
                                            // column is expected at key position 1 without
                                            // autoincrement.
                                            LinkedHashSet linkedHashSet19 = new LinkedHashSet();
                                            LinkedHashSet linkedHashSet20 = new LinkedHashSet();
                                            linkedHashSet20.add(new TableInfo.Index("index_monitoring_profiles_monitoringId", true, CollectionsKt.listOf("monitoringId"), CollectionsKt.listOf("ASC")));
                                            TableInfo monitoringProfilesExpected = new TableInfo("monitoring_profiles", linkedHashMap10, linkedHashSet19, linkedHashSet20);
                                            TableInfo monitoringProfilesFound = TableInfo.read(sqlDatabase, "monitoring_profiles");
                                            if (monitoringProfilesExpected.equals(monitoringProfilesFound)) {
                                                Map linkedHashMap11 = new LinkedHashMap();
                                                linkedHashMap11.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                                linkedHashMap11.put("granteeUserId", new TableInfo.Column("granteeUserId", "TEXT", true, 0, null, 1));
                                                linkedHashMap11.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, 1));
                                                linkedHashMap11.put("permissionsCsv", new TableInfo.Column("permissionsCsv", "TEXT", true, 0, null, 1));
                                                linkedHashMap11.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
                                                linkedHashMap11.put("revokedAt", new TableInfo.Column("revokedAt", "INTEGER", false, 0, null, 1));
                                                linkedHashMap11.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                                                LinkedHashSet linkedHashSet21 = new LinkedHashSet();
                                                LinkedHashSet linkedHashSet22 = new LinkedHashSet();
                                                linkedHashSet22.add(new TableInfo.Index("index_monitoring_grants_granteeUserId", false, CollectionsKt.listOf("granteeUserId"), CollectionsKt.listOf("ASC")));
                                                linkedHashSet22.add(new TableInfo.Index("index_monitoring_grants_status", false, CollectionsKt.listOf("status"), CollectionsKt.listOf("ASC")));
                                                TableInfo monitoringGrantsExpected = new TableInfo("monitoring_grants", linkedHashMap11, linkedHashSet21, linkedHashSet22);
                                                TableInfo monitoringGrantsFound = TableInfo.read(sqlDatabase, "monitoring_grants");
                                                if (monitoringGrantsExpected.equals(monitoringGrantsFound)) {
                                                    Map linkedHashMap12 = new LinkedHashMap();
                                                    linkedHashMap12.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                                    linkedHashMap12.put("businessId", new TableInfo.Column("businessId", "TEXT", true, 0, null, 1));
                                                    linkedHashMap12.put("branchId", new TableInfo.Column("branchId", "TEXT", true, 0, null, 1));
                                                    linkedHashMap12.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, 1));
                                                    linkedHashMap12.put("actorId", new TableInfo.Column("actorId", "TEXT", true, 0, null, 1));
                                                    linkedHashMap12.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
                                                    linkedHashMap12.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
                                                    // app_identity expects no foreign keys and no
                                                    // indexes, passed as fresh empty sets.
                                                    TableInfo appIdentityExpected = new TableInfo("app_identity", linkedHashMap12, new LinkedHashSet(), new LinkedHashSet());
                                                    TableInfo appIdentityFound = TableInfo.read(sqlDatabase, "app_identity");
                                                    if (appIdentityExpected.equals(appIdentityFound)) {
                                                        Map linkedHashMap13 = new LinkedHashMap();
                                                        linkedHashMap13.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
                                                        linkedHashMap13.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
                                                        linkedHashMap13.put("usernameNormalized", new TableInfo.Column("usernameNormalized", "TEXT", true, 0, null, 1));
                                                        linkedHashMap13.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, 1));
                                                        linkedHashMap13.put("passwordHash", new TableInfo.Column("passwordHash", "TEXT", true, 0, null, 1));
                                                        linkedHashMap13.put("passwordSalt", new TableInfo.Column("passwordSalt", "TEXT", true, 0, null, 1));
                                                        linkedHashMap13.put("passwordAlgorithm", new TableInfo.Column("passwordAlgorithm", "TEXT", true, 0, null, 1));
                                                        linkedHashMap13.put("passwordIterations", new TableInfo.Column("passwordIterations", "INTEGER", true, 0, null, 1));
                                                        linkedHashMap13.put("role", new TableInfo.Column("role", "TEXT", true, 0, null, 1));
                                                        linkedHashMap13.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
                                                        linkedHashMap13.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
                                                        linkedHashMap13.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
                                                        linkedHashMap13.put("lastLoginAt", new TableInfo.Column("lastLoginAt", "INTEGER", false, 0, null, 1));
                                                        linkedHashMap13.put("mustChangePassword", new TableInfo.Column("mustChangePassword", "INTEGER", true, 0, "0", 1));
                                                        LinkedHashSet linkedHashSet23 = new LinkedHashSet();
                                                        LinkedHashSet linkedHashSet24 = new LinkedHashSet();
                                                        linkedHashSet24.add(new TableInfo.Index("index_user_accounts_usernameNormalized", true, CollectionsKt.listOf("usernameNormalized"), CollectionsKt.listOf("ASC")));
                                                        linkedHashSet24.add(new TableInfo.Index("index_user_accounts_isActive", false, CollectionsKt.listOf("isActive"), CollectionsKt.listOf("ASC")));
                                                        linkedHashSet24.add(new TableInfo.Index("index_user_accounts_role", false, CollectionsKt.listOf("role"), CollectionsKt.listOf("ASC")));
                                                        TableInfo userAccountsExpected = new TableInfo("user_accounts", linkedHashMap13, linkedHashSet23, linkedHashSet24);
                                                        TableInfo userAccountsFound = TableInfo.read(sqlDatabase, "user_accounts");
                                                        if (userAccountsExpected.equals(userAccountsFound)) {
                                                            Map linkedHashMap14 = new LinkedHashMap();
                                                            linkedHashMap14.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
                                                            // Positions 1 and 2 describe the two-column key in
                                                            // the order userId, permissionKey; swapping them
                                                            // would not match PRIMARY KEY(userId,
                                                            // permissionKey).
                                                            linkedHashMap14.put("permissionKey", new TableInfo.Column("permissionKey", "TEXT", true, 2, null, 1));
                                                            linkedHashMap14.put("granted", new TableInfo.Column("granted", "INTEGER", true, 0, null, 1));
                                                            linkedHashMap14.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
                                                            linkedHashMap14.put("updatedBy", new TableInfo.Column("updatedBy", "TEXT", true, 0, null, 1));
                                                            LinkedHashSet linkedHashSet25 = new LinkedHashSet();
                                                            LinkedHashSet linkedHashSet26 = new LinkedHashSet();
                                                            linkedHashSet26.add(new TableInfo.Index("index_user_permission_overrides_userId", false, CollectionsKt.listOf("userId"), CollectionsKt.listOf("ASC")));
                                                            linkedHashSet26.add(new TableInfo.Index("index_user_permission_overrides_permissionKey", false, CollectionsKt.listOf("permissionKey"), CollectionsKt.listOf("ASC")));
                                                            TableInfo permissionOverridesExpected = new TableInfo("user_permission_overrides", linkedHashMap14, linkedHashSet25, linkedHashSet26);
                                                            TableInfo permissionOverridesFound = TableInfo.read(sqlDatabase, "user_permission_overrides");
                                                            if (permissionOverridesExpected.equals(permissionOverridesFound)) {
                                                                Map linkedHashMap15 = new LinkedHashMap();
                                                                linkedHashMap15.put("fieldCode", new TableInfo.Column("fieldCode", "TEXT", true, 1, null, 1));
                                                                linkedHashMap15.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
                                                                linkedHashMap15.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1));
                                                                linkedHashMap15.put("isBuiltIn", new TableInfo.Column("isBuiltIn", "INTEGER", true, 0, null, 1));
                                                                linkedHashMap15.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
                                                                linkedHashMap15.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
                                                                linkedHashMap15.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
                                                                // Last table checked; no foreign keys or indexes are
                                                                // expected.
                                                                TableInfo fieldDefinitionsExpected = new TableInfo("check_field_definitions", linkedHashMap15, new LinkedHashSet(), new LinkedHashSet());
                                                                TableInfo fieldDefinitionsFound = TableInfo.read(sqlDatabase, "check_field_definitions");
                                                                if (fieldDefinitionsExpected.equals(fieldDefinitionsFound)) {
                                                                    // Reached only after all fifteen tables matched; a
                                                                    // valid result carries no message.
                                                                    return new RoomOpenDelegate.ValidationResult(true, (String) null);
                                                                }
                                                                // Failure message format: table name, entity class
                                                                // in parentheses, then the expected and found
                                                                // descriptions on separate lines.
                                                                return new RoomOpenDelegate.ValidationResult(false, "check_field_definitions(com.ixratec.momo.data.local.entity.CheckFieldDefinitionEntity).\n Expected:\n" + fieldDefinitionsExpected + "\n Found:\n" + fieldDefinitionsFound);
                                                            }
                                                            return new RoomOpenDelegate.ValidationResult(false, "user_permission_overrides(com.ixratec.momo.data.local.entity.UserPermissionOverrideEntity).\n Expected:\n" + permissionOverridesExpected + "\n Found:\n" + permissionOverridesFound);
                                                        }
                                                        return new RoomOpenDelegate.ValidationResult(false, "user_accounts(com.ixratec.momo.data.local.entity.UserAccountEntity).\n Expected:\n" + userAccountsExpected + "\n Found:\n" + userAccountsFound);
                                                    }
                                                    return new RoomOpenDelegate.ValidationResult(false, "app_identity(com.ixratec.momo.data.local.entity.AppIdentityEntity).\n Expected:\n" + appIdentityExpected + "\n Found:\n" + appIdentityFound);
                                                }
                                                return new RoomOpenDelegate.ValidationResult(false, "monitoring_grants(com.ixratec.momo.data.local.entity.MonitoringGrantEntity).\n Expected:\n" + monitoringGrantsExpected + "\n Found:\n" + monitoringGrantsFound);
                                            }
                                            return new RoomOpenDelegate.ValidationResult(false, "monitoring_profiles(com.ixratec.momo.data.local.entity.MonitoringProfileEntity).\n Expected:\n" + monitoringProfilesExpected + "\n Found:\n" + monitoringProfilesFound);
                                        }
                                        return new RoomOpenDelegate.ValidationResult(false, "transactions(com.ixratec.momo.data.local.entity.TransactionEntity).\n Expected:\n" + transactionsExpected + "\n Found:\n" + transactionsFound);
                                    }
                                    return new RoomOpenDelegate.ValidationResult(false, "audit_logs(com.ixratec.momo.data.local.entity.AuditLogEntity).\n Expected:\n" + auditLogsExpected + "\n Found:\n" + auditLogsFound);
                                }
                                return new RoomOpenDelegate.ValidationResult(false, "check_debt_snapshots(com.ixratec.momo.data.local.entity.CheckDebtSnapshotEntity).\n Expected:\n" + checkDebtSnapshotsExpected + "\n Found:\n" + checkDebtSnapshotsFound);
                            }
                            return new RoomOpenDelegate.ValidationResult(false, "debt_movements(com.ixratec.momo.data.local.entity.DebtMovementEntity).\n Expected:\n" + debtMovementsExpected + "\n Found:\n" + debtMovementsFound);
                        }
                        return new RoomOpenDelegate.ValidationResult(false, "debtors(com.ixratec.momo.data.local.entity.DebtorEntity).\n Expected:\n" + debtorsExpected + "\n Found:\n" + debtorsFound);
                    }
                    return new RoomOpenDelegate.ValidationResult(false, "check_balances(com.ixratec.momo.data.local.entity.CheckBalanceEntity).\n Expected:\n" + checkBalancesExpected + "\n Found:\n" + checkBalancesFound);
                }
                return new RoomOpenDelegate.ValidationResult(false, "check_snapshots(com.ixratec.momo.data.local.entity.CheckSnapshotEntity).\n Expected:\n" + checkSnapshotsExpected + "\n Found:\n" + checkSnapshotsFound);
            }
            return new RoomOpenDelegate.ValidationResult(false, "business_days(com.ixratec.momo.data.local.entity.BusinessDayEntity).\n Expected:\n" + businessDaysExpected + "\n Found:\n" + businessDaysFound);
        }
        // Failure for the first table checked; none of the later tables were read.
        return new RoomOpenDelegate.ValidationResult(false, "network_evidence_bindings(com.ixratec.momo.data.local.entity.NetworkEvidenceBindingEntity).\n Expected:\n" + bindingsExpected + "\n Found:\n" + bindingsFound);
    }

    /**
     * Takes the owning database so onOpen can start its invalidation tracker.
     */
    public MoMoSchemaDelegate(MoMoDatabase_Impl moMoDatabase_Impl) {
        // Passes schema version 9 and two hashes; the first hash must equal the one
        // createAllTables stores in room_master_table.
        super(9, "96709f3f7c824d3af7a97184aac35cc9", "1f8984f77da52d9dae0703fdee85ba0c");
        // Kept for the lifetime of this delegate; no other state is set.
        this.database = moMoDatabase_Impl;
    }
}
