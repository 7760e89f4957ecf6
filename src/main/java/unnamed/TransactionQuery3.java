/*
 * Runs one filtered, paged query against the transactions table on the SQLiteConnection given to
 * invoke and maps each row to a TransactionEntity. The constructor captures every filter; invoke
 * binds them to the statement in the order of the ? marks, reads each column by name and returns
 * the rows as a new ArrayList. Several filters have a sentinel value that turns them off. The
 * statement is closed on every path, including when binding or reading throws.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

public final class TransactionQuery3 implements Function1 {
    public final String actorId;
    public final String businessId;
    public final String branchId;
    /**
     * limit is the page size and offset the number of rows skipped; both are bound as longs at the
     * end.
     */
    public final int limit;
    public final int offset;
    public final String providerAccountCode;
    public final String searchText;
    public final String source;
    public final String statusFilter;
    /**
     * The range is half-open, timestamp >= fromTimestamp and < toTimestamp, so back-to-back ranges
     * such as midnight to the next midnight never count a row twice.
     */
    public final long toTimestamp;
    public final long fromTimestamp;
    public final String type;

    public TransactionQuery3(String businessId, String branchId, String actorId, long fromTimestamp, long toTimestamp, String type, String statusFilter, String providerAccountCode, String source, String searchText, int limit, int offset) {
        this.businessId = businessId;
        this.branchId = branchId;
        this.actorId = actorId;
        this.fromTimestamp = fromTimestamp;
        this.toTimestamp = toTimestamp;
        this.type = type;
        this.statusFilter = statusFilter;
        this.providerAccountCode = providerAccountCode;
        this.source = source;
        this.searchText = searchText;
        this.limit = limit;
        this.offset = offset;
    }

    /**
     * obj must be an open SQLiteConnection; a null one throws NullPointerException from
     * getClass(). The list is empty when no row matches.
     */
    @Override
    public final Object invoke(Object obj) {
        String businessId = this.businessId;
        String branchId = this.branchId;
        String actorId = this.actorId;
        long fromTimestamp = this.fromTimestamp;
        long toTimestamp = this.toTimestamp;
        String type = this.type;
        String statusFilter = this.statusFilter;
        String providerAccountCode = this.providerAccountCode;
        String source = this.source;
        String searchText = this.searchText;
        int limit = this.limit;
        int offset = this.offset;
        SQLiteConnection sqlDatabase = (SQLiteConnection) obj;
        sqlDatabase.getClass();
        // Off values: actorId '' matches any actor; type, statusFilter and source 'ALL' match
        // anything; providerAccountCode '%' matches any code; searchText '%%' skips the text
        // search. statusFilter 'PROFIT' keeps CONFIRMED rows with profitMinor > 0; 'ATTENTION' or
        // 'ATTENTION_DAY' keeps PENDING, AWAITING_AUTHORIZATION or UNKNOWN rows that have
        // amountMinor > 0, type USSD_CUSTOM or subtype TOKEN, plus CONFIRMED CASH_IN rows with
        // profitMinor 0 whose verificationNote lacks 'Profit reviewed.'; any other value must
        // equal status.
        SQLiteStatement statement = sqlDatabase.prepare("\n        SELECT * FROM transactions\n        WHERE businessId = ? AND branchId = ?\n          AND (? = '' OR actorId = ?)\n          AND timestamp >= ? AND timestamp < ?\n          AND (? = 'ALL' OR type = ?)\n          AND (? = 'ALL' OR (? = 'PROFIT' AND status='CONFIRMED' AND profitMinor>0) OR (? IN ('ATTENTION','ATTENTION_DAY') AND (((amountMinor > 0 OR type='USSD_CUSTOM' OR subtype='TOKEN') AND status IN ('PENDING','AWAITING_AUTHORIZATION','UNKNOWN')) OR (type='CASH_IN' AND status='CONFIRMED' AND profitMinor=0 AND instr(verificationNote,'Profit reviewed.')=0))) OR status = ?)\n          AND (? = '%' OR providerAccountCode LIKE ?)\n          AND (? = 'ALL' OR source = ?)\n          AND (\n              ? = '%%' OR\n              LOWER(phoneNumber) LIKE ? OR\n              LOWER(reference) LIKE ? OR\n              LOWER(note) LIKE ? OR\n              LOWER(type) LIKE ?\n          )\n        ORDER BY timestamp DESC, id DESC\n        LIMIT ? OFFSET ?\n        ");
        try {
            // Indexes must follow the ? order in the SQL. Each filter appears once in its sentinel
            // test and again in its comparison, so it is bound at several positions. statusFilter
            // is bound four times and searchText five.
            statement.bindText(1, businessId);
            statement.bindText(2, branchId);
            // An empty actorId turns the actor check off; any other value must match exactly.
            statement.bindText(3, actorId);
            statement.bindText(4, actorId);
            statement.bindLong(5, fromTimestamp);
            statement.bindLong(6, toTimestamp);
            statement.bindText(7, type);
            statement.bindText(8, type);
            statement.bindText(9, statusFilter);
            statement.bindText(10, statusFilter);
            statement.bindText(11, statusFilter);
            statement.bindText(12, statusFilter);
            // providerAccountCode is a LIKE pattern, so '%' and '_' in it act as wildcards even
            // when an exact code is meant.
            statement.bindText(13, providerAccountCode);
            statement.bindText(14, providerAccountCode);
            statement.bindText(15, source);
            statement.bindText(16, source);
            // searchText is used as given, wildcards included, against the lowercased phoneNumber,
            // reference, note and type; for example '%024%' matches any row whose phone number
            // contains 024.
            statement.bindText(17, searchText);
            statement.bindText(18, searchText);
            statement.bindText(19, searchText);
            statement.bindText(20, searchText);
            statement.bindText(21, searchText);
            // Rows come newest first, and id DESC orders rows with equal timestamps so each keeps
            // its place between pages; limit 20 with offset 40 returns the 41st to 60th rows.
            statement.bindLong(22, limit);
            statement.bindLong(23, offset);
            // Columns are looked up by name in the SELECT * result, so the table's column order
            // does not matter; a missing column throws before any row is read.
            int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "completedAt");
            int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
            int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subtype");
            int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "provider");
            int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "amountMinor");
            int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profitMinor");
            int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "physicalCashImpactMinor");
            int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerBalanceImpactMinor");
            int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerAccountCode");
            int columnIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "phoneNumber");
            int columnIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reference");
            int columnIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source");
            int columnIndex15 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
            int columnIndex16 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "verificationNote");
            int columnIndex17 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
            int columnIndex18 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "statusUpdatedAt");
            int columnIndex19 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncId");
            int columnIndex20 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "businessId");
            int columnIndex21 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "branchId");
            int columnIndex22 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deviceId");
            int columnIndex23 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "actorId");
            int columnIndex24 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subscriptionId");
            ArrayList arrayList = new ArrayList();
            // step() moves to the next row and returns false once the result is exhausted.
            while (statement.step()) {
                long rowId = statement.getLong(columnIndex);
                long rowTimestamp = statement.getLong(columnIndex2);
                // completedAt is the only column checked for NULL here; a NULL maps to a null
                // Long.
                Long rowCompletedAt = statement.isNull(columnIndex3) ? null : Long.valueOf(statement.getLong(columnIndex3));
                String rowType = statement.getText(columnIndex4);
                String rowSubtype = statement.getText(columnIndex5);
                String rowProvider = statement.getText(columnIndex6);
                long rowAmountMinor = statement.getLong(columnIndex7);
                long rowProfitMinor = statement.getLong(columnIndex8);
                long rowPhysicalCashImpactMinor = statement.getLong(columnIndex9);
                long rowProviderBalanceImpactMinor = statement.getLong(columnIndex10);
                String rowProviderAccountCode = statement.getText(columnIndex11);
                String rowPhoneNumber = statement.getText(columnIndex12);
                String rowReference = statement.getText(columnIndex13);
                String rowSource = statement.getText(columnIndex14);
                String rowNote = statement.getText(columnIndex15);
                String rowVerificationNote = statement.getText(columnIndex16);
                String rowStatus = statement.getText(columnIndex17);
                long rowStatusUpdatedAt = statement.getLong(columnIndex18);
                String rowSyncId = statement.getText(columnIndex19);
                String rowBusinessId = statement.getText(columnIndex20);
                String rowBranchId = statement.getText(columnIndex21);
                String rowDeviceId = statement.getText(columnIndex22);
                String rowActorId = statement.getText(columnIndex23);
                // subscriptionId is read as a long and narrowed to int for the entity's last
                // parameter.
                arrayList.add(new TransactionEntity(rowId, rowTimestamp, rowCompletedAt, rowType, rowSubtype, rowProvider, rowAmountMinor, rowProfitMinor, rowPhysicalCashImpactMinor, rowProviderBalanceImpactMinor, rowProviderAccountCode, rowPhoneNumber, rowReference, rowSource, rowNote, rowVerificationNote, rowStatus, rowStatusUpdatedAt, rowSyncId, rowBusinessId, rowBranchId, rowDeviceId, rowActorId, (int) statement.getLong(columnIndex24)));
            }
            return arrayList;
        } finally {
            // Runs whether the loop finishes or throws, so the statement is not left open.
            statement.close();
        }
    }
}
