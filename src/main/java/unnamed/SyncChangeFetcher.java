/*
 * A suspend block that reads up to 100 rows above afterId for one business and branch. It reads
 * from transactions when kind is "TRANSACTION" and from check_snapshots otherwise, and turns each
 * row into a pair of row id and JSON change. Transaction payloads are copied from the row's own
 * columns. Snapshot payloads come from two further queries, one for the snapshot's balances and
 * one for its summed debt impacts. The list follows ascending id, so the last pair's id marks
 * where this batch ends.
 */
package unnamed;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SyncChangeFetcher extends SuspendLambda implements Function1<Object, Object> {
    public final AccountService idGenerator;
    public final String kind;
    public final String businessId;
    public final String branchId;
    public final long afterId;

    public SyncChangeFetcher(AccountService idGenerator, String kind, String businessId, String branchId, long afterId, Continuation continuation) {
        super(1, continuation);
        this.idGenerator = idGenerator;
        this.kind = kind;
        this.businessId = businessId;
        this.branchId = branchId;
        this.afterId = afterId;
    }

    /**
     * Reads a text column by name and maps SQL NULL to an empty string. getColumnIndexOrThrow
     * throws IllegalArgumentException if the column is absent.
     */
    public static final String getStringOrEmpty(Cursor cursor, String columnName) {
        String str = cursor.getString(cursor.getColumnIndexOrThrow(columnName));
        return str == null ? "" : str;
    }

    @Override
    public final Object invoke(Object obj) {
        // Builds a fresh instance bound to the given continuation and runs it straight away. The
        // Unit argument only has to pass throwOnFailure.
        return new SyncChangeFetcher(this.idGenerator, this.kind, this.businessId, this.branchId, this.afterId, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SupportSQLiteDatabase db = this.idGenerator.database.getOpenHelper().getWritableDatabase();
        // The table name is concatenated, but it is always one of two fixed names, and every
        // filter value is a bound parameter. ORDER BY id with LIMIT 100 makes each call return the
        // next 100 ids above afterId.
        Cursor query = db.query("SELECT * FROM `" + (Intrinsics.areEqual(this.kind, "TRANSACTION") ? "transactions" : "check_snapshots") + "` WHERE businessId=? AND branchId=? AND id>? ORDER BY id LIMIT 100", new Object[]{this.businessId, this.branchId, Long.valueOf(this.afterId)});
        try {
            List list = CollectionsKt.createListBuilder();
            while (query.moveToNext()) {
                long j = query.getLong(query.getColumnIndexOrThrow("id"));
                JSONObject put;
                if (Intrinsics.areEqual(this.kind, "TRANSACTION")) {
                    put = new JSONObject().put("type", getStringOrEmpty(query, "type")).put("subtype", getStringOrEmpty(query, "subtype"));
                    String provider = getStringOrEmpty(query, "providerAccountCode");
                    // Example: a providerAccountCode of "  " is blank, so the provider column is
                    // used instead.
                    if (StringsKt.isBlank(provider)) {
                        provider = getStringOrEmpty(query, "provider");
                    }
                    JSONObject put2 = put.put("provider", provider);
                    // A NULL completedAt becomes JSONObject.NULL, so the key is still written with
                    // a JSON null, because put with a Java null would remove the key. The result
                    // parameter is reused only to hold this value.
                    if (query.isNull(query.getColumnIndexOrThrow("completedAt"))) {
                        result = JSONObject.NULL;
                    } else {
                        result = Long.valueOf(query.getLong(query.getColumnIndexOrThrow("completedAt")));
                    }
                    put = put2.put("amountMinor", query.getLong(query.getColumnIndexOrThrow("amountMinor"))).put("profitMinor", query.getLong(query.getColumnIndexOrThrow("profitMinor"))).put("phoneNumber", getStringOrEmpty(query, "phoneNumber")).put("note", getStringOrEmpty(query, "note")).put("status", getStringOrEmpty(query, "status")).put("actor", getStringOrEmpty(query, "actorId")).put("completedAt", result);
                } else {
                    JSONArray jSONArray = new JSONArray();
                    // Balances for this snapshot, sorted by accountCode so the array order does
                    // not change between calls.
                    Cursor query2 = db.query("SELECT accountCode,displayLabel,amountMinor FROM check_balances WHERE snapshotId=? ORDER BY accountCode", new Long[]{Long.valueOf(j)});
                    try {
                        while (query2.moveToNext()) {
                            jSONArray.put(new JSONObject().put("code", query2.getString(0)).put("label", query2.getString(1)).put("amountMinor", query2.getLong(2)));
                        }
                    } catch (Throwable th) {
                        // closeFinally closes the cursor while keeping the original error, which
                        // is then rethrown. On success the cursor is closed just below instead.
                        CloseableKt.closeFinally(query2, th);
                        throw th;
                    }
                    query2.close();
                    query2 = db.query("SELECT signedImpactMinor FROM check_debt_snapshots WHERE snapshotId=?", new Long[]{Long.valueOf(j)});
                    long j2 = 0;
                    try {
                        while (query2.moveToNext()) {
                            // addExact throws ArithmeticException on overflow instead of wrapping.
                            // Example: impacts 500 and -200 give 300, and a snapshot with no rows
                            // keeps 0.
                            j2 = Math.addExact(j2, query2.getLong(0));
                        }
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(query2, th);
                        throw th;
                    }
                    query2.close();
                    put = new JSONObject().put("type", getStringOrEmpty(query, "type")).put("actor", getStringOrEmpty(query, "actorId")).put("balances", jSONArray).put("debtAdjustmentMinor", j2);
                }
                String stringOrEmpty = getStringOrEmpty(query, "deviceId");
                String stringOrEmpty2 = getStringOrEmpty(query, "syncId");
                // Example: row 42 with deviceId "d1" and a blank syncId yields buildId(kind,
                // "d1:legacy:42").
                if (StringsKt.isBlank(stringOrEmpty2)) {
                    StringBuilder stringBuilder2 = new StringBuilder();
                    stringBuilder2.append("legacy:");
                    stringBuilder2.append(j);
                    stringOrEmpty2 = stringBuilder2.toString();
                }
                // The envelope carries the built id, the kind, the row timestamp and the payload
                // for that kind, paired with the raw row id.
                list.add(new Pair(Long.valueOf(j), new JSONObject().put("id", AccountService.buildId(this.kind, stringOrEmpty + ':' + stringOrEmpty2)).put("kind", this.kind).put("timestamp", query.getLong(query.getColumnIndexOrThrow("timestamp"))).put("payload", put)));
            }
            List built = CollectionsKt.build(list);
            // The cursor is closed only after the list is fully built and before it is returned.
            query.close();
            return built;
        } catch (Throwable th) {
            // Closes the outer cursor with the failure attached, then throws that same throwable
            // unchanged, so a checked JSONException also escapes.
            CloseableKt.closeFinally(query, th);
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
