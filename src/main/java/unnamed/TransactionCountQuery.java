/*
 * Counts rows of the transactions table that match a business, a branch, a time window and several
 * optional filters. It runs as a function on the SQLiteConnection passed as receiver. invoke
 * prepares one statement, binds the captured filters, reads the single COUNT(*) column and returns
 * it as an Integer. Sentinel values switch a filter off: an empty bAcctId, 'ALL' for type, status
 * and source, '%' for pCode and '%%' for q.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class TransactionCountQuery implements Function1 {

	public final String bizId;

	public final String branchId;

	public final String bAcctId;

	public final long start;

	public final long end;

	public final String type;

	public final String status;

	public final String pCode;

	public final String source;

	public final String q;

	public TransactionCountQuery(String bizId, String branchId, String bAcctId, long start, long end, String type, String status, String pCode, String source, String q) {
		this.bizId = bizId;
		this.branchId = branchId;
		this.bAcctId = bAcctId;
		this.start = start;
		this.end = end;
		this.type = type;
		this.status = status;
		this.pCode = pCode;
		this.source = source;
		this.q = q;
	}

	@Override
	public final Object invoke(Object receiver) {
		try {
			int count=0;
			String bizId = this.bizId;
			String branchId = this.branchId;
			String bAcctId = this.bAcctId;
			long start = this.start;
			long end = this.end;
			String type = this.type;
			String status = this.status;
			String pCode = this.pCode;
			String source = this.source;
			String q = this.q;
			SQLiteConnection database = (SQLiteConnection)receiver;
			// Throws NullPointerException here if no connection was passed.
			database.getClass();
			// The window is half-open, with start inclusive and end exclusive, so back-to-back
			// windows never count a row twice. Status 'PROFIT' matches confirmed rows with
			// positive profitMinor. 'ATTENTION' or 'ATTENTION_DAY' matches pending-like rows, or
			// confirmed CASH_IN rows with zero profit whose note lacks "Profit reviewed.". Every
			// status value also matches rows carrying exactly that status.
			String sql = "\n        SELECT COUNT(*) FROM transactions\n        WHERE businessId = ? AND branchId = ?\n          AND (? = \'\' OR actorId = ?)\n          AND timestamp >= ? AND timestamp < ?\n          AND (? = \'ALL\' OR type = ?)\n          AND (? = \'ALL\' OR (? = \'PROFIT\' AND status=\'CONFIRMED\' AND profitMinor>0) OR (? IN (\'ATTENTION\',\'ATTENTION_DAY\') AND (((amountMinor > 0 OR type=\'USSD_CUSTOM\' OR subtype=\'TOKEN\') AND status IN (\'PENDING\',\'AWAITING_AUTHORIZATION\',\'UNKNOWN\')) OR (type=\'CASH_IN\' AND status=\'CONFIRMED\' AND profitMinor=0 AND instr(verificationNote,\'Profit reviewed.\')=0))) OR status = ?)\n          AND (? = \'%\' OR providerAccountCode LIKE ?)\n          AND (? = \'ALL\' OR source = ?)\n          AND (\n              ? = \'%%\' OR\n              LOWER(phoneNumber) LIKE ? OR\n              LOWER(reference) LIKE ? OR\n              LOWER(note) LIKE ? OR\n              LOWER(type) LIKE ?\n          )\n        ";
			SQLiteStatement statement = database.prepare(sql);
			try {
				// Each filter value is bound once per placeholder that uses it
				statement.bindText(1, bizId);
				statement.bindText(2, branchId);
				statement.bindText(3, bAcctId);
				statement.bindText(4, bAcctId);
				statement.bindLong(5, start);
				statement.bindLong(6, end);
				statement.bindText(7, type);
				statement.bindText(8, type);
				statement.bindText(9, status);
				statement.bindText(10, status);
				statement.bindText(11, status);
				statement.bindText(12, status);
				statement.bindText(13, pCode);
				statement.bindText(14, pCode);
				statement.bindText(15, source);
				statement.bindText(16, source);
				// q is used as the LIKE pattern as given; no wildcards are added here, so the
				// caller must supply them.
				statement.bindText(17, q);
				statement.bindText(18, q);
				statement.bindText(19, q);
				statement.bindText(20, q);
				statement.bindText(21, q);
				// An aggregate with no GROUP BY yields one row, so count stays 0 only if step
				// returns false.
				if (statement.step()){
					count = (int)statement.getLong(0);
				}
			}
			finally {
				// Closing in finally releases the statement even when a bind or step throws.
				statement.close();
			}
			return count;
		} catch (Throwable thrown) {
			// Checked exceptions pass through unchanged, because Function1.invoke declares none.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
