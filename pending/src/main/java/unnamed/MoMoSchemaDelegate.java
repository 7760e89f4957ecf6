package unnamed;

import com.ixratec.momo.data.local.MoMoDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Creates, drops, opens, migrates and validates the version 9 schema of the MoMo database. It
 * covers fifteen tables plus the room_master_table identity row.
 */
public final class MoMoSchemaDelegate extends DatabaseOpenDelegate {
    /**
     * Used in onOpen to reach the invalidation tracker.
     */
    public final MoMoDatabase_Impl database;

    @Override
    public final void createAllTables(SqlDatabase sqlDatabase) {
        // Dereferences the argument so that a null database fails with NullPointerException before
        // any SQL runs. Every method here starts the same way.
        sqlDatabase.getClass();
        // The four-column primary key allows one row per business, branch, provider account and
        // carrier transaction id. transactionId is not unique, so several such rows may point at
        // the same transaction. The key references transactions, which is created further down;
        // SQLite checks foreign keys only when rows change, so creation order does not matter.
        ChangeHelpers.execSql(sqlDatabase, "CREATE TABLE IF NOT EXISTS `network_evidence_bindings` (`businessId` TEXT NOT NULL, `branchId` TEXT NOT NULL, `providerAccountCode` TEXT NOT NULL, `carrierTransactionId` TEXT NOT NULL, `transactionId` INTEGER NOT NULL, PRIMARY KEY(`businessId`, `branchId`, `providerAccountCode`, `carrierTransactionId`), FOREIGN KEY(`transactionId`) REFERENCES `transactions`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Indexed so that deleting or changing a transaction can find the bindings that reference
        // it without scanning the table.
        ChangeHelpers.execSql(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_network_evidence_bindings_transactionId` ON `network_evidence_bindings` (`transactionId`)");
        ChangeHelpers.execSql(sqlDatabase, "CREATE TABLE IF NOT EXISTS `business_days` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateKey` TEXT NOT NULL, `openedAt` INTEGER, `closedAt` INTEGER, `createdAt` INTEGER NOT NULL, `businessId` TEXT NOT NULL DEFAULT 'LOCAL_BUSINESS', `branchId` TEXT NOT NULL DEFAULT 'LOCAL_BRANCH')");
        // Allows at most one day row per businessId, branchId and dateKey. A second insert with
        // the same three values fails unless the caller's conflict handling replaces or ignores
        // it.
        ChangeHelpers.execSql(sqlDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_business_days_businessId_branchId_dateKey` ON `business_days` (`businessId`, `branchId`, `dateKey`)");
        // Deleting a business_days row removes its check_snapshots rows. Those deletions cascade
        // again into check_balances and check_debt_snapshots. All of this happens only while
        // foreign_keys is on.
        ChangeHelpers.execSql(sqlDatabase, "CREATE TABLE IF NOT EXISTS `check_snapshots` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `businessDayId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `type` TEXT NOT NULL, `balanceSubtotalMinor` INTEGER NOT NULL, `debtAdjustmentMinor` INTEGER NOT NULL, `accountPositionMinor` INTEGER NOT NULL, `syncId` TEXT NOT NULL DEFAULT '', `businessId` TEXT NOT NULL DEFAULT 'LOCAL_BUSINESS', `branchId` TEXT NOT NULL DEFAULT 'LOCAL_BRANCH', `deviceId` TEXT NOT NULL DEFAULT 'LOCAL_DEVICE', `actorId` TEXT NOT NULL DEFAULT 'LOCAL_ACTOR', FOREIGN KEY(`businessDayId`) REFERENCES `business_days`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        ChangeHelpers.execSql(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_check_snapshots_businessDayId` ON `check_snapshots` (`businessDayId`)");
        ChangeHelpers.execSql(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_check_snapshots_timestamp` ON `check_snapshots` (`timestamp`)");
        // The index is unique even though syncId defaults to an empty string. Every row must
        // therefore be given its own syncId, and only one row in the table can hold the default.
        // The same rule applies to publicId on debtors, eventId on audit_logs, and syncId on
        // debt_movements and transactions.
        ChangeHelpers.execSql(sqlDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_check_snapshots_syncId` ON `check_snapshots` (`syncId`)");
        ChangeHelpers.execSql(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_check_snapshots_businessId_branchId_timestamp` ON `check_snapshots` (`businessId`, `branchId`, `timestamp`)");
        ChangeHelpers.execSql(sqlDatabase, "CREATE TABLE IF NOT EXISTS `check_balances` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `snapshotId` INTEGER NOT NULL, `accountCode` TEXT NOT NULL, `amountMinor` INTEGER NOT NULL, `displayLabel` TEXT NOT NULL DEFAULT '', FOREIGN KEY(`snapshotId`) REFERENCES `check_snapshots`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        ChangeHelpers.execSql(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_check_balances_snapshotId` ON `check_balances` (`snapshotId`)");
        // Allows at most one balance per account code within a snapshot.
        ChangeHelpers.execSql(sqlDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_check_balances_snapshotId_accountCode` ON `check_balances` (`snapshotId`, `accountCode`)");
        ChangeHelpers.execSql(sqlDatabase, "CREATE TABLE IF NOT EXISTS `debtors` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `note` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `publicId` TEXT NOT NULL DEFAULT '', `businessId` TEXT NOT NULL DEFAULT 'LOCAL_BUSINESS', `branchId` TEXT NOT NULL DEFAULT 'LOCAL_BRANCH', `accountType` TEXT NOT NULL DEFAULT 'LEGACY_ADJUSTMENT', `category` TEXT NOT NULL DEFAULT 'OTHER')");
        ChangeHelpers.execSql(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_debtors_name` ON `debtors` (`name`)");
        ChangeHelpers.execSql(sqlDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_debtors_publicId` ON `debtors` (`publicId`)");
        ChangeHelpers.execSql(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_debtors_businessId_branchId_name` ON `debtors` (`businessId`, `branchId`, `name`)");
        ChangeHelpers.execSql(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_debtors_businessId_branchId_accountType` ON `debtors` (`businessId`, `branchId`, `accountType`)");
        // Deleting a debtor removes its movements through the cascade. reversesMovementId is
        // nullable and indexed but has no foreign key. Its value is therefore not checked against
        // debt_movements and is left unchanged when the referenced movement is deleted.
        ChangeHelpers.execSql(sqlDatabase, "CREATE TABLE IF NOT EXISTS `debt_movements` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `debtorId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `impactMinor` INTEGER NOT NULL, `type` TEXT NOT NULL, `note` TEXT NOT NULL, `syncId` TEXT NOT NULL DEFAULT '', `businessId` TEXT NOT NULL DEFAULT 'LOCAL_BUSINESS', `branchId` TEXT NOT NULL DEFAULT 'LOCAL_BRANCH', `deviceId` TEXT NOT NULL DEFAULT 'LOCAL_DEVICE', `actorId` TEXT NOT NULL DEFAULT 'LOCAL_ACTOR', `accountCode` TEXT NOT NULL DEFAULT '', `accountImpactMinor` INTEGER NOT NULL DEFAULT 0, `reversesMovementId` INTEGER, FOREIGN KEY(`debtorId`) REFERENCES `debtors`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        ChangeHelpers.execSql(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_debt_movements_debtorId` ON `debt_movements` (`debtorId`)");
        ChangeHelpers.execSql(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_debt_movements_timestamp` ON `debt_movements` (`timestamp`)");
        ChangeHelpers.execSql(sqlDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_debt_movements_syncId` ON `debt_movements` (`syncId`)");
        ChangeHelpers.execSql(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_debt_movements_businessId_branchId_timestamp` ON `debt_movements` (`businessId`, `branchId`, `timestamp`)");
        ChangeHelpers.execSql(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_debt_movements_reversesMovementId` ON `debt_movements` (`reversesMovementId`)");
        // sourceDebtorId has no foreign key. Deleting a debtor neither blocks nor removes these
        // rows; they go only when their check_snapshots row is deleted.
        ChangeHelpers.execSql(sqlDatabase, "CREATE TABLE IF NOT EXISTS `check_debt_snapshots` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `snapshotId` INTEGER NOT NULL, `sourceDebtorId` INTEGER, `name` TEXT NOT NULL, `signedImpactMinor` INTEGER NOT NULL, `note` TEXT NOT NULL, `accountType` TEXT NOT NULL DEFAULT 'LEGACY_ADJUSTMENT', `category` TEXT NOT NULL DEFAULT 'OTHER', FOREIGN KEY(`snapshotId`) REFERENCES `check_snapshots`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        ChangeHelpers.execSql(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_check_debt_snapshots_snapshotId` ON `check_debt_snapshots` (`snapshotId`)");
        ChangeHelpers.execSql(sqlDatabase, "CREATE TABLE IF NOT EXISTS `audit_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `action` TEXT NOT NULL, `entityType` TEXT NOT NULL, `entityId` INTEGER, `details` TEXT NOT NULL, `eventId` TEXT NOT NULL DEFAULT '', `businessId` TEXT NOT NULL DEFAULT 'LOCAL_BUSINESS', `branchId` TEXT NOT NULL DEFAULT 'LOCAL_BRANCH', `deviceId` TEXT NOT NULL DEFAULT 'LOCAL_DEVICE', `actorId` TEXT NOT NULL DEFAULT 'LOCAL_ACTOR', `reason` TEXT NOT NULL DEFAULT '')");
        ChangeHelpers.execSql(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_audit_logs_timestamp` ON `audit_logs` (`timestamp`)");
        ChangeHelpers.execSql(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_audit_logs_entityType` ON `audit_logs` (`entityType`)");
        ChangeHelpers.execSql(sqlDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_audit_logs_eventId` ON `audit_logs` (`eventId`)");
        ChangeHelpers.execSql(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_audit_logs_businessId_branchId_timestamp` ON `audit_logs` (`businessId`, `branchId`, `timestamp`)");
        // transactions declares no foreign keys of its own. Deleting a row that
        // network_evidence_bindings still references fails while foreign_keys is on, because that
        // link uses ON DELETE NO ACTION.
        ChangeHelpers.execSql(sqlDatabase, "CREATE TABLE IF NOT EXISTS `transactions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `completedAt` INTEGER, `type` TEXT NOT NULL, `subtype` TEXT NOT NULL, `provider` TEXT NOT NULL, `amountMinor` INTEGER NOT NULL, `profitMinor` INTEGER NOT NULL DEFAULT 0, `physicalCashImpactMinor` INTEGER NOT NULL, `providerBalanceImpactMinor` INTEGER NOT NULL, `providerAccountCode` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL DEFAULT '', `reference` TEXT NOT NULL DEFAULT '', `source` TEXT NOT NULL DEFAULT 'MANUAL', `note` TEXT NOT NULL, `verificationNote` TEXT NOT NULL DEFAULT '', `status` TEXT NOT NULL, `statusUpdatedAt` INTEGER NOT NULL DEFAULT 0, `syncId` TEXT NOT NULL DEFAULT '', `businessId` TEXT NOT NULL DEFAULT 'LOCAL_BUSINESS', `branchId` TEXT NOT NULL DEFAULT 'LOCAL_BRANCH', `deviceId` TEXT NOT NULL DEFAULT 'LOCAL_DEVICE', `actorId` TEXT NOT NULL DEFAULT 'LOCAL_ACTOR', `subscriptionId` INTEGER NOT NULL DEFAULT -1)");
        ChangeHelpers.execSql(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_transactions_timestamp` ON `transactions` (`timestamp`)");
        ChangeHelpers.execSql(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_transactions_type` ON `transactions` (`type`)");
        ChangeHelpers.execSql(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_transactions_provider` ON `transactions` (`provider`)");
        ChangeHelpers.execSql(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_transactions_status` ON `transactions` (`status`)");
        ChangeHelpers.execSql(sqlDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_transactions_syncId` ON `transactions` (`syncId`)");
        ChangeHelpers.execSql(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_transactions_businessId_branchId_timestamp` ON `transactions` (`businessId`, `branchId`, `timestamp`)");
        // The id is declared INTEGER PRIMARY KEY without AUTOINCREMENT. The caller may supply it;
        // if omitted, SQLite picks one and may reuse the largest id after that row is deleted.
        // app_identity follows the same rule.
        ChangeHelpers.execSql(sqlDatabase, "CREATE TABLE IF NOT EXISTS `monitoring_profiles` (`id` INTEGER NOT NULL, `shopName` TEXT NOT NULL, `monitoringId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `lastSyncAt` INTEGER, PRIMARY KEY(`id`))");
        ChangeHelpers.execSql(sqlDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_monitoring_profiles_monitoringId` ON `monitoring_profiles` (`monitoringId`)");
        ChangeHelpers.execSql(sqlDatabase, "CREATE TABLE IF NOT EXISTS `monitoring_grants` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `granteeUserId` TEXT NOT NULL, `displayName` TEXT NOT NULL, `permissionsCsv` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `revokedAt` INTEGER, `status` TEXT NOT NULL)");
        ChangeHelpers.execSql(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_monitoring_grants_granteeUserId` ON `monitoring_grants` (`granteeUserId`)");
        ChangeHelpers.execSql(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_monitoring_grants_status` ON `monitoring_grants` (`status`)");
        ChangeHelpers.execSql(sqlDatabase, "CREATE TABLE IF NOT EXISTS `app_identity` (`id` INTEGER NOT NULL, `businessId` TEXT NOT NULL, `branchId` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `actorId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        ChangeHelpers.execSql(sqlDatabase, "CREATE TABLE IF NOT EXISTS `user_accounts` (`userId` TEXT NOT NULL, `username` TEXT NOT NULL, `usernameNormalized` TEXT NOT NULL, `displayName` TEXT NOT NULL, `passwordHash` TEXT NOT NULL, `passwordSalt` TEXT NOT NULL, `passwordAlgorithm` TEXT NOT NULL, `passwordIterations` INTEGER NOT NULL, `role` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `lastLoginAt` INTEGER, `mustChangePassword` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`userId`))");
        // Two accounts whose usernameNormalized values are equal cannot coexist, however their
        // username columns differ.
        ChangeHelpers.execSql(sqlDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_user_accounts_usernameNormalized` ON `user_accounts` (`usernameNormalized`)");
        ChangeHelpers.execSql(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_user_accounts_isActive` ON `user_accounts` (`isActive`)");
        ChangeHelpers.execSql(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_user_accounts_role` ON `user_accounts` (`role`)");
        // The composite key holds one override per user and permission key. Writing the same pair
        // again fails unless the caller replaces or updates the row.
        ChangeHelpers.execSql(sqlDatabase, "CREATE TABLE IF NOT EXISTS `user_permission_overrides` (`userId` TEXT NOT NULL, `permissionKey` TEXT NOT NULL, `granted` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `updatedBy` TEXT NOT NULL, PRIMARY KEY(`userId`, `permissionKey`))");
        ChangeHelpers.execSql(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_user_permission_overrides_userId` ON `user_permission_overrides` (`userId`)");
        ChangeHelpers.execSql(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_user_permission_overrides_permissionKey` ON `user_permission_overrides` (`permissionKey`)");
        ChangeHelpers.execSql(sqlDatabase, "CREATE TABLE IF NOT EXISTS `check_field_definitions` (`fieldCode` TEXT NOT NULL, `label` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `isBuiltIn` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`fieldCode`))");
        // room_master_table is created without backquotes and is never removed by dropAllTables.
        ChangeHelpers.execSql(sqlDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps exactly one row, so running this again
        // overwrites rather than duplicates it. The hash must equal the first string passed to the
        // base constructor.
        ChangeHelpers.execSql(sqlDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '96709f3f7c824d3af7a97184aac35cc9')");
    }

    /**
     * Drops all fifteen application tables. IF EXISTS lets it run on a database where some are
     * already missing.
     */
    @Override
    public final void dropAllTables(SqlDatabase sqlDatabase) {
        sqlDatabase.getClass();
        // Order matters while foreign_keys is on. SQLite runs an implicit DELETE before dropping a
        // table, and an immediate NO ACTION violation makes that drop fail. So
        // network_evidence_bindings goes before the transactions table it references. The other
        // parents dropped ahead of their children (business_days, check_snapshots, debtors) use ON
        // DELETE CASCADE, so dropping them first just empties their child tables.
        ChangeHelpers.execSql(sqlDatabase, "DROP TABLE IF EXISTS `network_evidence_bindings`");
        ChangeHelpers.execSql(sqlDatabase, "DROP TABLE IF EXISTS `business_days`");
        ChangeHelpers.execSql(sqlDatabase, "DROP TABLE IF EXISTS `check_snapshots`");
        ChangeHelpers.execSql(sqlDatabase, "DROP TABLE IF EXISTS `check_balances`");
        ChangeHelpers.execSql(sqlDatabase, "DROP TABLE IF EXISTS `debtors`");
        ChangeHelpers.execSql(sqlDatabase, "DROP TABLE IF EXISTS `debt_movements`");
        ChangeHelpers.execSql(sqlDatabase, "DROP TABLE IF EXISTS `check_debt_snapshots`");
        ChangeHelpers.execSql(sqlDatabase, "DROP TABLE IF EXISTS `audit_logs`");
        ChangeHelpers.execSql(sqlDatabase, "DROP TABLE IF EXISTS `transactions`");
        ChangeHelpers.execSql(sqlDatabase, "DROP TABLE IF EXISTS `monitoring_profiles`");
        ChangeHelpers.execSql(sqlDatabase, "DROP TABLE IF EXISTS `monitoring_grants`");
        ChangeHelpers.execSql(sqlDatabase, "DROP TABLE IF EXISTS `app_identity`");
        ChangeHelpers.execSql(sqlDatabase, "DROP TABLE IF EXISTS `user_accounts`");
        ChangeHelpers.execSql(sqlDatabase, "DROP TABLE IF EXISTS `user_permission_overrides`");
        ChangeHelpers.execSql(sqlDatabase, "DROP TABLE IF EXISTS `check_field_definitions`");
    }

    /**
     * Nothing beyond the null check; tables are built by createAllTables.
     */
    @Override
    public final void onCreate(SqlDatabase sqlDatabase) {
        sqlDatabase.getClass();
    }

    @Override
    public final void onOpen(SqlDatabase sqlDatabase) {
        sqlDatabase.getClass();
        // SQLite leaves foreign key enforcement off on each new connection, so it is turned on at
        // every open. Without it, none of the ON DELETE CASCADE links would delete child rows. The
        // NO ACTION link from network_evidence_bindings to transactions would also go unchecked.
        ChangeHelpers.execSql(sqlDatabase, "PRAGMA foreign_keys = ON");
        TableInvalidationTracker invalidationTracker = this.database.getInvalidationTracker();
        SelectionHolder selectionHolder = invalidationTracker.tracker;
        selectionHolder.getClass();
        // The modification log is only set up on writable connections
        SqlStatement statement = sqlDatabase.prepare("PRAGMA query_only");
        boolean queryOnly;
        // The statement is closed on both paths. On failure the original throwable is passed to
        // closeFinally and rethrown; on success closeFinally is called with null.
        try {
            statement.step();
            // Only the first result row is read. A true value means the connection may not write.
            queryOnly = statement.getBoolean();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Channel.closeFinally(statement, th);
            }
        }
        Channel.closeFinally(statement, null);
        if (!queryOnly) {
            // Keeps temporary tables, including the log when it is created as TEMP, in memory
            // rather than in a temporary file.
            ChangeHelpers.execSql(sqlDatabase, "PRAGMA temp_store = MEMORY");
            // Lets a trigger's own changes fire further triggers, which SQLite does not do by
            // default.
            ChangeHelpers.execSql(sqlDatabase, "PRAGMA recursive_triggers = 1");
            // The log is dropped before it is recreated, so no invalidation rows from an earlier
            // open carry over. This matters most when the TEMP keyword is stripped below: the
            // table then lives in the database file and would otherwise keep its old rows.
            ChangeHelpers.execSql(sqlDatabase, "DROP TABLE IF EXISTS room_table_modification_log");
            if (selectionHolder.useTempTable) {
                ChangeHelpers.execSql(sqlDatabase, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            } else {
                // This is the same statement with TEMP removed, so the log is created in the main
                // database rather than in this connection's temporary schema.
                ChangeHelpers.execSql(sqlDatabase, Text.replace("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", "TEMP", "", false));
            }
            SelectionSnapshot selectionSnapshot = selectionHolder.snapshot;
            ReentrantLock reentrantLock = selectionSnapshot.lock;
            reentrantLock.lock();
            try {
                // The flag is set while holding the snapshot's own lock. Code that reads it under
                // the same lock therefore sees true once the log table has been rebuilt.
                selectionSnapshot.needsSync = true;
            } finally {
                reentrantLock.unlock();
            }
        }
        // The empty block still takes and releases the monitor. It waits for any thread inside a
        // block on syncObject to leave, and under the Java memory model that thread's writes
        // become visible here before onOpen returns.
        synchronized (invalidationTracker.syncObject) {
        }
    }

    /**
     * Nothing beyond the null check.
     */
    @Override
    public final void onPreMigrate(SqlDatabase sqlDatabase) {
        sqlDatabase.getClass();
    }

    /**
     * Runs after migrations. It removes every trigger whose name starts with
     * room_fts_content_sync_ and keeps all others. Names are collected and the statement closed
     * before any DROP runs, so the schema is never changed while the sqlite_master query is still
     * being stepped. If there are no triggers, or none match, nothing is dropped.
     */
    @Override
    public final void onPostMigrate(SqlDatabase sqlDatabase) {
        sqlDatabase.getClass();
        JsonList triggerNames = Lists.newList();
        SqlStatement statement = sqlDatabase.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (statement.step()) {
                triggerNames.add(statement.getText(0));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Channel.closeFinally(statement, th);
            }
        }
        Channel.closeFinally(statement, null);
        // Drop leftover FTS content sync triggers
        ListIterator iterator = Lists.build(triggerNames).listIterator(0);
        while (true) {
            ListBuilderIterator cursor = (ListBuilderIterator) iterator;
            if (!cursor.hasNext()) {
                return;
            }
            String triggerName = (String) cursor.next();
            if (Text.startsWith(triggerName, "room_fts_content_sync_")) {
                // IF EXISTS keeps the drop harmless if the trigger is already gone when its turn
                // comes.
                ChangeHelpers.execSql(sqlDatabase, "DROP TRIGGER IF EXISTS ".concat(triggerName));
            }
        }
    }

    /**
     * Compares each expected table description with the one read from the database, in a fixed
     * order, and stops at the first mismatch. A failure carries a message and false; success
     * carries null and true. Columns, defaults, foreign keys and indexes declared in
     * createAllTables must be mirrored here exactly. A change made in only one place makes
     * validation fail.
     */
    @Override
    public final ElapsedTracker onValidateSchema(SqlDatabase sqlDatabase) {
        sqlDatabase.getClass();
        // Each expected table is compared with the one read from the database
        Map linkedHashMap = new LinkedHashMap();
        // Arguments are the column name, its declared type, whether it is NOT NULL, its position
        // in the primary key (0 when not part of it), and its default as SQL text. The positions
        // follow the PRIMARY KEY clause: businessId 1, branchId 2, providerAccountCode 3,
        // carrierTransactionId 4, while transactionId is 0.
        linkedHashMap.put("businessId", new TableColumn("businessId", "TEXT", true, 1, null, 1));
        linkedHashMap.put("branchId", new TableColumn("branchId", "TEXT", true, 2, null, 1));
        linkedHashMap.put("providerAccountCode", new TableColumn("providerAccountCode", "TEXT", true, 3, null, 1));
        linkedHashMap.put("carrierTransactionId", new TableColumn("carrierTransactionId", "TEXT", true, 4, null, 1));
        linkedHashMap.put("transactionId", new TableColumn("transactionId", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        // Arguments are the parent table, the delete action, the update action, then the child and
        // parent columns. The business_days key on check_snapshots shows the order: CASCADE sits
        // second, matching ON DELETE CASCADE.
        linkedHashSet.add(new TableForeignKey("transactions", "NO ACTION", "NO ACTION", Lists.singletonList("transactionId"), Lists.singletonList("id")));
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        linkedHashSet2.add(new TableIndex("index_network_evidence_bindings_transactionId", false, Lists.singletonList("transactionId"), Lists.singletonList("ASC")));
        TableSchema bindingsExpected = new TableSchema("network_evidence_bindings", linkedHashMap, linkedHashSet, linkedHashSet2);
        TableSchema bindingsFound = RangeUtils.readTableInfo(sqlDatabase, "network_evidence_bindings");
        // Each table is read and compared only if every earlier one matched. A report therefore
        // names just the first differing table, even when later tables also differ.
        if (bindingsExpected.equals(bindingsFound)) {
            Map linkedHashMap2 = new LinkedHashMap();
            linkedHashMap2.put("id", new TableColumn("id", "INTEGER", true, 1, null, 1));
            linkedHashMap2.put("dateKey", new TableColumn("dateKey", "TEXT", true, 0, null, 1));
            linkedHashMap2.put("openedAt", new TableColumn("openedAt", "INTEGER", false, 0, null, 1));
            linkedHashMap2.put("closedAt", new TableColumn("closedAt", "INTEGER", false, 0, null, 1));
            linkedHashMap2.put("createdAt", new TableColumn("createdAt", "INTEGER", true, 0, null, 1));
            // Defaults are kept as the literal SQL text from the table definition, quotes
            // included. Empty text appears as '' and integer defaults such as 0 or -1 appear
            // unquoted.
            linkedHashMap2.put("businessId", new TableColumn("businessId", "TEXT", true, 0, "'LOCAL_BUSINESS'", 1));
            linkedHashMap2.put("branchId", new TableColumn("branchId", "TEXT", true, 0, "'LOCAL_BRANCH'", 1));
            LinkedHashSet linkedHashSet3 = new LinkedHashSet();
            // business_days declares no foreign keys, so this set stays empty. A key added to its
            // definition must be added here as well.
            LinkedHashSet linkedHashSet4 = new LinkedHashSet();
            linkedHashSet4.add(new TableIndex("index_business_days_businessId_branchId_dateKey", true, Lists.listOf(new String[]{"businessId", "branchId", "dateKey"}), Lists.listOf(new String[]{"ASC", "ASC", "ASC"})));
            TableSchema businessDaysExpected = new TableSchema("business_days", linkedHashMap2, linkedHashSet3, linkedHashSet4);
            TableSchema businessDaysFound = RangeUtils.readTableInfo(sqlDatabase, "business_days");
            if (businessDaysExpected.equals(businessDaysFound)) {
                Map linkedHashMap3 = new LinkedHashMap();
                linkedHashMap3.put("id", new TableColumn("id", "INTEGER", true, 1, null, 1));
                linkedHashMap3.put("businessDayId", new TableColumn("businessDayId", "INTEGER", true, 0, null, 1));
                linkedHashMap3.put("timestamp", new TableColumn("timestamp", "INTEGER", true, 0, null, 1));
                linkedHashMap3.put("type", new TableColumn("type", "TEXT", true, 0, null, 1));
                linkedHashMap3.put("balanceSubtotalMinor", new TableColumn("balanceSubtotalMinor", "INTEGER", true, 0, null, 1));
                linkedHashMap3.put("debtAdjustmentMinor", new TableColumn("debtAdjustmentMinor", "INTEGER", true, 0, null, 1));
                linkedHashMap3.put("accountPositionMinor", new TableColumn("accountPositionMinor", "INTEGER", true, 0, null, 1));
                linkedHashMap3.put("syncId", new TableColumn("syncId", "TEXT", true, 0, "''", 1));
                linkedHashMap3.put("businessId", new TableColumn("businessId", "TEXT", true, 0, "'LOCAL_BUSINESS'", 1));
                linkedHashMap3.put("branchId", new TableColumn("branchId", "TEXT", true, 0, "'LOCAL_BRANCH'", 1));
                linkedHashMap3.put("deviceId", new TableColumn("deviceId", "TEXT", true, 0, "'LOCAL_DEVICE'", 1));
                linkedHashMap3.put("actorId", new TableColumn("actorId", "TEXT", true, 0, "'LOCAL_ACTOR'", 1));
                LinkedHashSet linkedHashSet5 = new LinkedHashSet();
                linkedHashSet5.add(new TableForeignKey("business_days", "CASCADE", "NO ACTION", Lists.singletonList("businessDayId"), Lists.singletonList("id")));
                LinkedHashSet linkedHashSet6 = new LinkedHashSet();
                linkedHashSet6.add(new TableIndex("index_check_snapshots_businessDayId", false, Lists.singletonList("businessDayId"), Lists.singletonList("ASC")));
                linkedHashSet6.add(new TableIndex("index_check_snapshots_timestamp", false, Lists.singletonList("timestamp"), Lists.singletonList("ASC")));
                linkedHashSet6.add(new TableIndex("index_check_snapshots_syncId", true, Lists.singletonList("syncId"), Lists.singletonList("ASC")));
                linkedHashSet6.add(new TableIndex("index_check_snapshots_businessId_branchId_timestamp", false, Lists.listOf(new String[]{"businessId", "branchId", "timestamp"}), Lists.listOf(new String[]{"ASC", "ASC", "ASC"})));
                TableSchema checkSnapshotsExpected = new TableSchema("check_snapshots", linkedHashMap3, linkedHashSet5, linkedHashSet6);
                TableSchema checkSnapshotsFound = RangeUtils.readTableInfo(sqlDatabase, "check_snapshots");
                if (checkSnapshotsExpected.equals(checkSnapshotsFound)) {
                    Map linkedHashMap4 = new LinkedHashMap();
                    linkedHashMap4.put("id", new TableColumn("id", "INTEGER", true, 1, null, 1));
                    linkedHashMap4.put("snapshotId", new TableColumn("snapshotId", "INTEGER", true, 0, null, 1));
                    linkedHashMap4.put("accountCode", new TableColumn("accountCode", "TEXT", true, 0, null, 1));
                    linkedHashMap4.put("amountMinor", new TableColumn("amountMinor", "INTEGER", true, 0, null, 1));
                    linkedHashMap4.put("displayLabel", new TableColumn("displayLabel", "TEXT", true, 0, "''", 1));
                    LinkedHashSet linkedHashSet7 = new LinkedHashSet();
                    linkedHashSet7.add(new TableForeignKey("check_snapshots", "CASCADE", "NO ACTION", Lists.singletonList("snapshotId"), Lists.singletonList("id")));
                    LinkedHashSet linkedHashSet8 = new LinkedHashSet();
                    linkedHashSet8.add(new TableIndex("index_check_balances_snapshotId", false, Lists.singletonList("snapshotId"), Lists.singletonList("ASC")));
                    linkedHashSet8.add(new TableIndex("index_check_balances_snapshotId_accountCode", true, Lists.listOf(new String[]{"snapshotId", "accountCode"}), Lists.listOf(new String[]{"ASC", "ASC"})));
                    TableSchema checkBalancesExpected = new TableSchema("check_balances", linkedHashMap4, linkedHashSet7, linkedHashSet8);
                    TableSchema checkBalancesFound = RangeUtils.readTableInfo(sqlDatabase, "check_balances");
                    if (checkBalancesExpected.equals(checkBalancesFound)) {
                        Map linkedHashMap5 = new LinkedHashMap();
                        linkedHashMap5.put("id", new TableColumn("id", "INTEGER", true, 1, null, 1));
                        linkedHashMap5.put("name", new TableColumn("name", "TEXT", true, 0, null, 1));
                        linkedHashMap5.put("note", new TableColumn("note", "TEXT", true, 0, null, 1));
                        linkedHashMap5.put("isActive", new TableColumn("isActive", "INTEGER", true, 0, null, 1));
                        linkedHashMap5.put("createdAt", new TableColumn("createdAt", "INTEGER", true, 0, null, 1));
                        linkedHashMap5.put("updatedAt", new TableColumn("updatedAt", "INTEGER", true, 0, null, 1));
                        linkedHashMap5.put("publicId", new TableColumn("publicId", "TEXT", true, 0, "''", 1));
                        linkedHashMap5.put("businessId", new TableColumn("businessId", "TEXT", true, 0, "'LOCAL_BUSINESS'", 1));
                        linkedHashMap5.put("branchId", new TableColumn("branchId", "TEXT", true, 0, "'LOCAL_BRANCH'", 1));
                        linkedHashMap5.put("accountType", new TableColumn("accountType", "TEXT", true, 0, "'LEGACY_ADJUSTMENT'", 1));
                        linkedHashMap5.put("category", new TableColumn("category", "TEXT", true, 0, "'OTHER'", 1));
                        LinkedHashSet linkedHashSet9 = new LinkedHashSet();
                        LinkedHashSet linkedHashSet10 = new LinkedHashSet();
                        linkedHashSet10.add(new TableIndex("index_debtors_name", false, Lists.singletonList("name"), Lists.singletonList("ASC")));
                        linkedHashSet10.add(new TableIndex("index_debtors_publicId", true, Lists.singletonList("publicId"), Lists.singletonList("ASC")));
                        linkedHashSet10.add(new TableIndex("index_debtors_businessId_branchId_name", false, Lists.listOf(new String[]{"businessId", "branchId", "name"}), Lists.listOf(new String[]{"ASC", "ASC", "ASC"})));
                        linkedHashSet10.add(new TableIndex("index_debtors_businessId_branchId_accountType", false, Lists.listOf(new String[]{"businessId", "branchId", "accountType"}), Lists.listOf(new String[]{"ASC", "ASC", "ASC"})));
                        TableSchema debtorsExpected = new TableSchema("debtors", linkedHashMap5, linkedHashSet9, linkedHashSet10);
                        TableSchema debtorsFound = RangeUtils.readTableInfo(sqlDatabase, "debtors");
                        if (debtorsExpected.equals(debtorsFound)) {
                            Map linkedHashMap6 = new LinkedHashMap();
                            linkedHashMap6.put("id", new TableColumn("id", "INTEGER", true, 1, null, 1));
                            linkedHashMap6.put("debtorId", new TableColumn("debtorId", "INTEGER", true, 0, null, 1));
                            linkedHashMap6.put("timestamp", new TableColumn("timestamp", "INTEGER", true, 0, null, 1));
                            linkedHashMap6.put("impactMinor", new TableColumn("impactMinor", "INTEGER", true, 0, null, 1));
                            linkedHashMap6.put("type", new TableColumn("type", "TEXT", true, 0, null, 1));
                            linkedHashMap6.put("note", new TableColumn("note", "TEXT", true, 0, null, 1));
                            linkedHashMap6.put("syncId", new TableColumn("syncId", "TEXT", true, 0, "''", 1));
                            linkedHashMap6.put("businessId", new TableColumn("businessId", "TEXT", true, 0, "'LOCAL_BUSINESS'", 1));
                            linkedHashMap6.put("branchId", new TableColumn("branchId", "TEXT", true, 0, "'LOCAL_BRANCH'", 1));
                            linkedHashMap6.put("deviceId", new TableColumn("deviceId", "TEXT", true, 0, "'LOCAL_DEVICE'", 1));
                            linkedHashMap6.put("actorId", new TableColumn("actorId", "TEXT", true, 0, "'LOCAL_ACTOR'", 1));
                            linkedHashMap6.put("accountCode", new TableColumn("accountCode", "TEXT", true, 0, "''", 1));
                            linkedHashMap6.put("accountImpactMinor", new TableColumn("accountImpactMinor", "INTEGER", true, 0, "0", 1));
                            linkedHashMap6.put("reversesMovementId", new TableColumn("reversesMovementId", "INTEGER", false, 0, null, 1));
                            LinkedHashSet linkedHashSet11 = new LinkedHashSet();
                            linkedHashSet11.add(new TableForeignKey("debtors", "CASCADE", "NO ACTION", Lists.singletonList("debtorId"), Lists.singletonList("id")));
                            LinkedHashSet linkedHashSet12 = new LinkedHashSet();
                            linkedHashSet12.add(new TableIndex("index_debt_movements_debtorId", false, Lists.singletonList("debtorId"), Lists.singletonList("ASC")));
                            linkedHashSet12.add(new TableIndex("index_debt_movements_timestamp", false, Lists.singletonList("timestamp"), Lists.singletonList("ASC")));
                            linkedHashSet12.add(new TableIndex("index_debt_movements_syncId", true, Lists.singletonList("syncId"), Lists.singletonList("ASC")));
                            linkedHashSet12.add(new TableIndex("index_debt_movements_businessId_branchId_timestamp", false, Lists.listOf(new String[]{"businessId", "branchId", "timestamp"}), Lists.listOf(new String[]{"ASC", "ASC", "ASC"})));
                            linkedHashSet12.add(new TableIndex("index_debt_movements_reversesMovementId", false, Lists.singletonList("reversesMovementId"), Lists.singletonList("ASC")));
                            TableSchema debtMovementsExpected = new TableSchema("debt_movements", linkedHashMap6, linkedHashSet11, linkedHashSet12);
                            TableSchema debtMovementsFound = RangeUtils.readTableInfo(sqlDatabase, "debt_movements");
                            if (debtMovementsExpected.equals(debtMovementsFound)) {
                                Map linkedHashMap7 = new LinkedHashMap();
                                linkedHashMap7.put("id", new TableColumn("id", "INTEGER", true, 1, null, 1));
                                linkedHashMap7.put("snapshotId", new TableColumn("snapshotId", "INTEGER", true, 0, null, 1));
                                linkedHashMap7.put("sourceDebtorId", new TableColumn("sourceDebtorId", "INTEGER", false, 0, null, 1));
                                linkedHashMap7.put("name", new TableColumn("name", "TEXT", true, 0, null, 1));
                                linkedHashMap7.put("signedImpactMinor", new TableColumn("signedImpactMinor", "INTEGER", true, 0, null, 1));
                                linkedHashMap7.put("note", new TableColumn("note", "TEXT", true, 0, null, 1));
                                linkedHashMap7.put("accountType", new TableColumn("accountType", "TEXT", true, 0, "'LEGACY_ADJUSTMENT'", 1));
                                linkedHashMap7.put("category", new TableColumn("category", "TEXT", true, 0, "'OTHER'", 1));
                                LinkedHashSet linkedHashSet13 = new LinkedHashSet();
                                linkedHashSet13.add(new TableForeignKey("check_snapshots", "CASCADE", "NO ACTION", Lists.singletonList("snapshotId"), Lists.singletonList("id")));
                                LinkedHashSet linkedHashSet14 = new LinkedHashSet();
                                linkedHashSet14.add(new TableIndex("index_check_debt_snapshots_snapshotId", false, Lists.singletonList("snapshotId"), Lists.singletonList("ASC")));
                                TableSchema checkDebtSnapshotsExpected = new TableSchema("check_debt_snapshots", linkedHashMap7, linkedHashSet13, linkedHashSet14);
                                TableSchema checkDebtSnapshotsFound = RangeUtils.readTableInfo(sqlDatabase, "check_debt_snapshots");
                                if (checkDebtSnapshotsExpected.equals(checkDebtSnapshotsFound)) {
                                    Map linkedHashMap8 = new LinkedHashMap();
                                    linkedHashMap8.put("id", new TableColumn("id", "INTEGER", true, 1, null, 1));
                                    linkedHashMap8.put("timestamp", new TableColumn("timestamp", "INTEGER", true, 0, null, 1));
                                    linkedHashMap8.put("action", new TableColumn("action", "TEXT", true, 0, null, 1));
                                    linkedHashMap8.put("entityType", new TableColumn("entityType", "TEXT", true, 0, null, 1));
                                    linkedHashMap8.put("entityId", new TableColumn("entityId", "INTEGER", false, 0, null, 1));
                                    linkedHashMap8.put("details", new TableColumn("details", "TEXT", true, 0, null, 1));
                                    linkedHashMap8.put("eventId", new TableColumn("eventId", "TEXT", true, 0, "''", 1));
                                    linkedHashMap8.put("businessId", new TableColumn("businessId", "TEXT", true, 0, "'LOCAL_BUSINESS'", 1));
                                    linkedHashMap8.put("branchId", new TableColumn("branchId", "TEXT", true, 0, "'LOCAL_BRANCH'", 1));
                                    linkedHashMap8.put("deviceId", new TableColumn("deviceId", "TEXT", true, 0, "'LOCAL_DEVICE'", 1));
                                    linkedHashMap8.put("actorId", new TableColumn("actorId", "TEXT", true, 0, "'LOCAL_ACTOR'", 1));
                                    linkedHashMap8.put("reason", new TableColumn("reason", "TEXT", true, 0, "''", 1));
                                    LinkedHashSet linkedHashSet15 = new LinkedHashSet();
                                    LinkedHashSet linkedHashSet16 = new LinkedHashSet();
                                    linkedHashSet16.add(new TableIndex("index_audit_logs_timestamp", false, Lists.singletonList("timestamp"), Lists.singletonList("ASC")));
                                    linkedHashSet16.add(new TableIndex("index_audit_logs_entityType", false, Lists.singletonList("entityType"), Lists.singletonList("ASC")));
                                    linkedHashSet16.add(new TableIndex("index_audit_logs_eventId", true, Lists.singletonList("eventId"), Lists.singletonList("ASC")));
                                    linkedHashSet16.add(new TableIndex("index_audit_logs_businessId_branchId_timestamp", false, Lists.listOf(new String[]{"businessId", "branchId", "timestamp"}), Lists.listOf(new String[]{"ASC", "ASC", "ASC"})));
                                    TableSchema auditLogsExpected = new TableSchema("audit_logs", linkedHashMap8, linkedHashSet15, linkedHashSet16);
                                    TableSchema auditLogsFound = RangeUtils.readTableInfo(sqlDatabase, "audit_logs");
                                    if (auditLogsExpected.equals(auditLogsFound)) {
                                        Map linkedHashMap9 = new LinkedHashMap();
                                        linkedHashMap9.put("id", new TableColumn("id", "INTEGER", true, 1, null, 1));
                                        linkedHashMap9.put("timestamp", new TableColumn("timestamp", "INTEGER", true, 0, null, 1));
                                        linkedHashMap9.put("completedAt", new TableColumn("completedAt", "INTEGER", false, 0, null, 1));
                                        linkedHashMap9.put("type", new TableColumn("type", "TEXT", true, 0, null, 1));
                                        linkedHashMap9.put("subtype", new TableColumn("subtype", "TEXT", true, 0, null, 1));
                                        linkedHashMap9.put("provider", new TableColumn("provider", "TEXT", true, 0, null, 1));
                                        linkedHashMap9.put("amountMinor", new TableColumn("amountMinor", "INTEGER", true, 0, null, 1));
                                        linkedHashMap9.put("profitMinor", new TableColumn("profitMinor", "INTEGER", true, 0, "0", 1));
                                        linkedHashMap9.put("physicalCashImpactMinor", new TableColumn("physicalCashImpactMinor", "INTEGER", true, 0, null, 1));
                                        linkedHashMap9.put("providerBalanceImpactMinor", new TableColumn("providerBalanceImpactMinor", "INTEGER", true, 0, null, 1));
                                        linkedHashMap9.put("providerAccountCode", new TableColumn("providerAccountCode", "TEXT", true, 0, null, 1));
                                        linkedHashMap9.put("phoneNumber", new TableColumn("phoneNumber", "TEXT", true, 0, "''", 1));
                                        linkedHashMap9.put("reference", new TableColumn("reference", "TEXT", true, 0, "''", 1));
                                        linkedHashMap9.put("source", new TableColumn("source", "TEXT", true, 0, "'MANUAL'", 1));
                                        linkedHashMap9.put("note", new TableColumn("note", "TEXT", true, 0, null, 1));
                                        linkedHashMap9.put("verificationNote", new TableColumn("verificationNote", "TEXT", true, 0, "''", 1));
                                        linkedHashMap9.put("status", new TableColumn("status", "TEXT", true, 0, null, 1));
                                        linkedHashMap9.put("statusUpdatedAt", new TableColumn("statusUpdatedAt", "INTEGER", true, 0, "0", 1));
                                        linkedHashMap9.put("syncId", new TableColumn("syncId", "TEXT", true, 0, "''", 1));
                                        linkedHashMap9.put("businessId", new TableColumn("businessId", "TEXT", true, 0, "'LOCAL_BUSINESS'", 1));
                                        linkedHashMap9.put("branchId", new TableColumn("branchId", "TEXT", true, 0, "'LOCAL_BRANCH'", 1));
                                        linkedHashMap9.put("deviceId", new TableColumn("deviceId", "TEXT", true, 0, "'LOCAL_DEVICE'", 1));
                                        linkedHashMap9.put("actorId", new TableColumn("actorId", "TEXT", true, 0, "'LOCAL_ACTOR'", 1));
                                        linkedHashMap9.put("subscriptionId", new TableColumn("subscriptionId", "INTEGER", true, 0, "-1", 1));
                                        LinkedHashSet linkedHashSet17 = new LinkedHashSet();
                                        LinkedHashSet linkedHashSet18 = new LinkedHashSet();
                                        linkedHashSet18.add(new TableIndex("index_transactions_timestamp", false, Lists.singletonList("timestamp"), Lists.singletonList("ASC")));
                                        linkedHashSet18.add(new TableIndex("index_transactions_type", false, Lists.singletonList("type"), Lists.singletonList("ASC")));
                                        linkedHashSet18.add(new TableIndex("index_transactions_provider", false, Lists.singletonList("provider"), Lists.singletonList("ASC")));
                                        linkedHashSet18.add(new TableIndex("index_transactions_status", false, Lists.singletonList("status"), Lists.singletonList("ASC")));
                                        linkedHashSet18.add(new TableIndex("index_transactions_syncId", true, Lists.singletonList("syncId"), Lists.singletonList("ASC")));
                                        linkedHashSet18.add(new TableIndex("index_transactions_businessId_branchId_timestamp", false, Lists.listOf(new String[]{"businessId", "branchId", "timestamp"}), Lists.listOf(new String[]{"ASC", "ASC", "ASC"})));
                                        TableSchema transactionsExpected = new TableSchema("transactions", linkedHashMap9, linkedHashSet17, linkedHashSet18);
                                        TableSchema transactionsFound = RangeUtils.readTableInfo(sqlDatabase, "transactions");
                                        if (transactionsExpected.equals(transactionsFound)) {
                                            Map linkedHashMap10 = new LinkedHashMap();
                                            linkedHashMap10.put("id", new TableColumn("id", "INTEGER", true, 1, null, 1));
                                            linkedHashMap10.put("shopName", new TableColumn("shopName", "TEXT", true, 0, null, 1));
                                            linkedHashMap10.put("monitoringId", new TableColumn("monitoringId", "TEXT", true, 0, null, 1));
                                            linkedHashMap10.put("createdAt", new TableColumn("createdAt", "INTEGER", true, 0, null, 1));
                                            linkedHashMap10.put("lastSyncAt", new TableColumn("lastSyncAt", "INTEGER", false, 0, null, 1));
                                            LinkedHashSet linkedHashSet19 = new LinkedHashSet();
                                            LinkedHashSet linkedHashSet20 = new LinkedHashSet();
                                            linkedHashSet20.add(new TableIndex("index_monitoring_profiles_monitoringId", true, Lists.singletonList("monitoringId"), Lists.singletonList("ASC")));
                                            TableSchema monitoringProfilesExpected = new TableSchema("monitoring_profiles", linkedHashMap10, linkedHashSet19, linkedHashSet20);
                                            TableSchema monitoringProfilesFound = RangeUtils.readTableInfo(sqlDatabase, "monitoring_profiles");
                                            if (monitoringProfilesExpected.equals(monitoringProfilesFound)) {
                                                Map linkedHashMap11 = new LinkedHashMap();
                                                linkedHashMap11.put("id", new TableColumn("id", "INTEGER", true, 1, null, 1));
                                                linkedHashMap11.put("granteeUserId", new TableColumn("granteeUserId", "TEXT", true, 0, null, 1));
                                                linkedHashMap11.put("displayName", new TableColumn("displayName", "TEXT", true, 0, null, 1));
                                                linkedHashMap11.put("permissionsCsv", new TableColumn("permissionsCsv", "TEXT", true, 0, null, 1));
                                                linkedHashMap11.put("createdAt", new TableColumn("createdAt", "INTEGER", true, 0, null, 1));
                                                linkedHashMap11.put("revokedAt", new TableColumn("revokedAt", "INTEGER", false, 0, null, 1));
                                                linkedHashMap11.put("status", new TableColumn("status", "TEXT", true, 0, null, 1));
                                                LinkedHashSet linkedHashSet21 = new LinkedHashSet();
                                                LinkedHashSet linkedHashSet22 = new LinkedHashSet();
                                                linkedHashSet22.add(new TableIndex("index_monitoring_grants_granteeUserId", false, Lists.singletonList("granteeUserId"), Lists.singletonList("ASC")));
                                                linkedHashSet22.add(new TableIndex("index_monitoring_grants_status", false, Lists.singletonList("status"), Lists.singletonList("ASC")));
                                                TableSchema monitoringGrantsExpected = new TableSchema("monitoring_grants", linkedHashMap11, linkedHashSet21, linkedHashSet22);
                                                TableSchema monitoringGrantsFound = RangeUtils.readTableInfo(sqlDatabase, "monitoring_grants");
                                                if (monitoringGrantsExpected.equals(monitoringGrantsFound)) {
                                                    Map linkedHashMap12 = new LinkedHashMap();
                                                    linkedHashMap12.put("id", new TableColumn("id", "INTEGER", true, 1, null, 1));
                                                    linkedHashMap12.put("businessId", new TableColumn("businessId", "TEXT", true, 0, null, 1));
                                                    linkedHashMap12.put("branchId", new TableColumn("branchId", "TEXT", true, 0, null, 1));
                                                    linkedHashMap12.put("deviceId", new TableColumn("deviceId", "TEXT", true, 0, null, 1));
                                                    linkedHashMap12.put("actorId", new TableColumn("actorId", "TEXT", true, 0, null, 1));
                                                    linkedHashMap12.put("createdAt", new TableColumn("createdAt", "INTEGER", true, 0, null, 1));
                                                    linkedHashMap12.put("updatedAt", new TableColumn("updatedAt", "INTEGER", true, 0, null, 1));
                                                    // app_identity has no foreign keys or indexes, so
                                                    // both sets are empty.
                                                    TableSchema appIdentityExpected = new TableSchema("app_identity", linkedHashMap12, new LinkedHashSet(), new LinkedHashSet());
                                                    TableSchema appIdentityFound = RangeUtils.readTableInfo(sqlDatabase, "app_identity");
                                                    if (appIdentityExpected.equals(appIdentityFound)) {
                                                        Map linkedHashMap13 = new LinkedHashMap();
                                                        linkedHashMap13.put("userId", new TableColumn("userId", "TEXT", true, 1, null, 1));
                                                        linkedHashMap13.put("username", new TableColumn("username", "TEXT", true, 0, null, 1));
                                                        linkedHashMap13.put("usernameNormalized", new TableColumn("usernameNormalized", "TEXT", true, 0, null, 1));
                                                        linkedHashMap13.put("displayName", new TableColumn("displayName", "TEXT", true, 0, null, 1));
                                                        linkedHashMap13.put("passwordHash", new TableColumn("passwordHash", "TEXT", true, 0, null, 1));
                                                        linkedHashMap13.put("passwordSalt", new TableColumn("passwordSalt", "TEXT", true, 0, null, 1));
                                                        linkedHashMap13.put("passwordAlgorithm", new TableColumn("passwordAlgorithm", "TEXT", true, 0, null, 1));
                                                        linkedHashMap13.put("passwordIterations", new TableColumn("passwordIterations", "INTEGER", true, 0, null, 1));
                                                        linkedHashMap13.put("role", new TableColumn("role", "TEXT", true, 0, null, 1));
                                                        linkedHashMap13.put("isActive", new TableColumn("isActive", "INTEGER", true, 0, null, 1));
                                                        linkedHashMap13.put("createdAt", new TableColumn("createdAt", "INTEGER", true, 0, null, 1));
                                                        linkedHashMap13.put("updatedAt", new TableColumn("updatedAt", "INTEGER", true, 0, null, 1));
                                                        linkedHashMap13.put("lastLoginAt", new TableColumn("lastLoginAt", "INTEGER", false, 0, null, 1));
                                                        linkedHashMap13.put("mustChangePassword", new TableColumn("mustChangePassword", "INTEGER", true, 0, "0", 1));
                                                        LinkedHashSet linkedHashSet23 = new LinkedHashSet();
                                                        LinkedHashSet linkedHashSet24 = new LinkedHashSet();
                                                        linkedHashSet24.add(new TableIndex("index_user_accounts_usernameNormalized", true, Lists.singletonList("usernameNormalized"), Lists.singletonList("ASC")));
                                                        linkedHashSet24.add(new TableIndex("index_user_accounts_isActive", false, Lists.singletonList("isActive"), Lists.singletonList("ASC")));
                                                        linkedHashSet24.add(new TableIndex("index_user_accounts_role", false, Lists.singletonList("role"), Lists.singletonList("ASC")));
                                                        TableSchema userAccountsExpected = new TableSchema("user_accounts", linkedHashMap13, linkedHashSet23, linkedHashSet24);
                                                        TableSchema userAccountsFound = RangeUtils.readTableInfo(sqlDatabase, "user_accounts");
                                                        if (userAccountsExpected.equals(userAccountsFound)) {
                                                            Map linkedHashMap14 = new LinkedHashMap();
                                                            linkedHashMap14.put("userId", new TableColumn("userId", "TEXT", true, 1, null, 1));
                                                            linkedHashMap14.put("permissionKey", new TableColumn("permissionKey", "TEXT", true, 2, null, 1));
                                                            linkedHashMap14.put("granted", new TableColumn("granted", "INTEGER", true, 0, null, 1));
                                                            linkedHashMap14.put("updatedAt", new TableColumn("updatedAt", "INTEGER", true, 0, null, 1));
                                                            linkedHashMap14.put("updatedBy", new TableColumn("updatedBy", "TEXT", true, 0, null, 1));
                                                            LinkedHashSet linkedHashSet25 = new LinkedHashSet();
                                                            LinkedHashSet linkedHashSet26 = new LinkedHashSet();
                                                            linkedHashSet26.add(new TableIndex("index_user_permission_overrides_userId", false, Lists.singletonList("userId"), Lists.singletonList("ASC")));
                                                            linkedHashSet26.add(new TableIndex("index_user_permission_overrides_permissionKey", false, Lists.singletonList("permissionKey"), Lists.singletonList("ASC")));
                                                            TableSchema permissionOverridesExpected = new TableSchema("user_permission_overrides", linkedHashMap14, linkedHashSet25, linkedHashSet26);
                                                            TableSchema permissionOverridesFound = RangeUtils.readTableInfo(sqlDatabase, "user_permission_overrides");
                                                            if (permissionOverridesExpected.equals(permissionOverridesFound)) {
                                                                Map linkedHashMap15 = new LinkedHashMap();
                                                                linkedHashMap15.put("fieldCode", new TableColumn("fieldCode", "TEXT", true, 1, null, 1));
                                                                linkedHashMap15.put("label", new TableColumn("label", "TEXT", true, 0, null, 1));
                                                                linkedHashMap15.put("sortOrder", new TableColumn("sortOrder", "INTEGER", true, 0, null, 1));
                                                                linkedHashMap15.put("isBuiltIn", new TableColumn("isBuiltIn", "INTEGER", true, 0, null, 1));
                                                                linkedHashMap15.put("isActive", new TableColumn("isActive", "INTEGER", true, 0, null, 1));
                                                                linkedHashMap15.put("createdAt", new TableColumn("createdAt", "INTEGER", true, 0, null, 1));
                                                                linkedHashMap15.put("updatedAt", new TableColumn("updatedAt", "INTEGER", true, 0, null, 1));
                                                                TableSchema fieldDefinitionsExpected = new TableSchema("check_field_definitions", linkedHashMap15, new LinkedHashSet(), new LinkedHashSet());
                                                                TableSchema fieldDefinitionsFound = RangeUtils.readTableInfo(sqlDatabase, "check_field_definitions");
                                                                if (fieldDefinitionsExpected.equals(fieldDefinitionsFound)) {
                                                                    // Reached only when all fifteen tables match.
                                                                    return new ElapsedTracker((String) null, true);
                                                                }
                                                                return new ElapsedTracker("check_field_definitions(com.ixratec.momo.data.local.entity.CheckFieldDefinitionEntity).\n Expected:\n" + fieldDefinitionsExpected + "\n Found:\n" + fieldDefinitionsFound, false);
                                                            }
                                                            return new ElapsedTracker("user_permission_overrides(com.ixratec.momo.data.local.entity.UserPermissionOverrideEntity).\n Expected:\n" + permissionOverridesExpected + "\n Found:\n" + permissionOverridesFound, false);
                                                        }
                                                        return new ElapsedTracker("user_accounts(com.ixratec.momo.data.local.entity.UserAccountEntity).\n Expected:\n" + userAccountsExpected + "\n Found:\n" + userAccountsFound, false);
                                                    }
                                                    return new ElapsedTracker("app_identity(com.ixratec.momo.data.local.entity.AppIdentityEntity).\n Expected:\n" + appIdentityExpected + "\n Found:\n" + appIdentityFound, false);
                                                }
                                                return new ElapsedTracker("monitoring_grants(com.ixratec.momo.data.local.entity.MonitoringGrantEntity).\n Expected:\n" + monitoringGrantsExpected + "\n Found:\n" + monitoringGrantsFound, false);
                                            }
                                            return new ElapsedTracker("monitoring_profiles(com.ixratec.momo.data.local.entity.MonitoringProfileEntity).\n Expected:\n" + monitoringProfilesExpected + "\n Found:\n" + monitoringProfilesFound, false);
                                        }
                                        return new ElapsedTracker("transactions(com.ixratec.momo.data.local.entity.TransactionEntity).\n Expected:\n" + transactionsExpected + "\n Found:\n" + transactionsFound, false);
                                    }
                                    return new ElapsedTracker("audit_logs(com.ixratec.momo.data.local.entity.AuditLogEntity).\n Expected:\n" + auditLogsExpected + "\n Found:\n" + auditLogsFound, false);
                                }
                                return new ElapsedTracker("check_debt_snapshots(com.ixratec.momo.data.local.entity.CheckDebtSnapshotEntity).\n Expected:\n" + checkDebtSnapshotsExpected + "\n Found:\n" + checkDebtSnapshotsFound, false);
                            }
                            return new ElapsedTracker("debt_movements(com.ixratec.momo.data.local.entity.DebtMovementEntity).\n Expected:\n" + debtMovementsExpected + "\n Found:\n" + debtMovementsFound, false);
                        }
                        return new ElapsedTracker("debtors(com.ixratec.momo.data.local.entity.DebtorEntity).\n Expected:\n" + debtorsExpected + "\n Found:\n" + debtorsFound, false);
                    }
                    return new ElapsedTracker("check_balances(com.ixratec.momo.data.local.entity.CheckBalanceEntity).\n Expected:\n" + checkBalancesExpected + "\n Found:\n" + checkBalancesFound, false);
                }
                return new ElapsedTracker("check_snapshots(com.ixratec.momo.data.local.entity.CheckSnapshotEntity).\n Expected:\n" + checkSnapshotsExpected + "\n Found:\n" + checkSnapshotsFound, false);
            }
            return new ElapsedTracker("business_days(com.ixratec.momo.data.local.entity.BusinessDayEntity).\n Expected:\n" + businessDaysExpected + "\n Found:\n" + businessDaysFound, false);
        }
        // Each failure message gives the table name, the entity class in parentheses, and then the
        // expected and found descriptions on separate lines.
        return new ElapsedTracker("network_evidence_bindings(com.ixratec.momo.data.local.entity.NetworkEvidenceBindingEntity).\n Expected:\n" + bindingsExpected + "\n Found:\n" + bindingsFound, false);
    }

    public MoMoSchemaDelegate(MoMoDatabase_Impl moMoDatabase_Impl) {
        // 9 is the schema version. The first string must equal the identity_hash that
        // createAllTables writes into room_master_table, so the two must be changed together.
        super(9, "96709f3f7c824d3af7a97184aac35cc9", "1f616229470463b85cbde5e9188ac1e2");
        this.database = moMoDatabase_Impl;
    }
}
