/*
 * Keeps client phone numbers in a local SQLite database. It records each use of a number, applies
 * additions and deletions sent as JSON, lists pending local changes, deletes them by id, and
 * searches numbers joined with per-business display names. All instances for the same database
 * path share one NumberDatabaseHelper through a static cache. Each write batch runs in one
 * transaction, so an exception rolls back the whole batch. Every write method ends, whether or not
 * the transaction succeeded, by incrementing the shared writeCounter.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ClientNumberStore {
    /**
     * Counts finished write attempts, including ones whose transaction rolled back.
     */
    public static final MutableStateFlow writeCounter = StateFlowKt.MutableStateFlow(0L);
    /**
     * Keyed by absolute database path, and guarded by synchronizing on the map itself.
     */
    public static final LinkedHashMap databasesByPath = new LinkedHashMap();
    public final NumberDatabaseHelper helper;

    public ClientNumberStore(Context context) {
        // The helper lives in a static cache, so it is built from the application context when one
        // is available.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        LinkedHashMap cache = databasesByPath;
        synchronized (cache) {
            String path = context.getDatabasePath("client_numbers.db").getAbsolutePath();
            Object existing = cache.get(path);
            if (existing == null) {
                NumberDatabaseHelper helper = new NumberDatabaseHelper(context, "client_numbers.db", "wonderstech_frequent_numbers");
                cache.put(path, helper);
                existing = helper;
            }
            this.helper = (NumberDatabaseHelper) existing;
        }
    }

    /**
     * Numbers that fail normalization are silently skipped, and then the write counter is not
     * incremented either.
     */
    public static void recordUse(ClientNumberStore store, String str) throws IOException {
        long nowMillis = System.currentTimeMillis();
        Integer num = 0;
        MutableStateFlow counter = writeCounter;
        String normalized = ClientNumberText.normalizePhone(str);
        if (normalized != null) {
            Long l = Long.valueOf(nowMillis);
            // A negative clock reading fails the requirement before any database access.
            if (l.longValue() < 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            SQLiteDatabase db = store.helper.getWritableDatabase();
            db.beginTransaction();
            try {
                ContentValues values = new ContentValues();
                values.put("phone", normalized);
                values.put("uses", num);
                values.put("last_used", num);
                values.put("created_at", l);
                // Conflict algorithm 4 is CONFLICT_IGNORE: an existing row is left as it is and
                // the insert returns -1. So only new numbers are logged below.
                long inserted = db.insertWithOnConflict("clients", null, values, 4);
                // The uses count saturates at Long.MAX_VALUE instead of wrapping. Taking max()
                // keeps last_used from moving backward if the clock goes back.
                db.execSQL("UPDATE clients SET uses = CASE WHEN uses < 9223372036854775807 THEN uses + 1 ELSE uses END, last_used = max(last_used, ?) WHERE phone = ?", new Object[]{l, normalized});
                if (inserted != -1) {
                    NumberDatabaseHelper.logChange(db, normalized, false);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                // Atomically increments the write counter.
                Object value;
                while (!counter.compareAndSet(value = counter.getValue(), ((Number) value).longValue() + 1L)) {
                }
            }
        }
    }

    /**
     * Removes number_changes rows by id inside one transaction. Ids that match no row have no
     * effect.
     */
    public final void deleteChanges(ArrayList ids) {
        MutableStateFlow counter = writeCounter;
        SQLiteDatabase db = this.helper.getWritableDatabase();
        db.beginTransaction();
        try {
            int size = ids.size();
            for (int i = 0; i < size; i++) {
                db.delete("number_changes", "id=?", new String[]{(String) ids.get(i)});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Atomically increments the write counter.
            Object value;
            while (!counter.compareAndSet(value = counter.getValue(), ((Number) value).longValue() + 1L)) {
            }
        }
    }

    /**
     * Only normalized queries of 5 to 10 characters are looked up. For example, "02441" passes and
     * a 12-character number does not.
     */
    public final List quickSuggestions(String query) {
        SuspendLambdaAdapter suggestFunction = new SuspendLambdaAdapter(
                2, this, ClientNumberStore.class, "suggest",
                "suggest(Ljava/lang/String;I)Ljava/util/List;", 0, 1);
        String normalized = ClientNumberText.normalizePhoneQuery(query);
        if (normalized != null) {
            int length = normalized.length();
            if (!(5 <= length && length < 11)) {
                normalized = null;
            }
            if (normalized != null) {
                List results = (List) suggestFunction.invoke(normalized, 4);
                // suggest is asked for up to 4 results. A fourth result therefore means too many
                // matches, and the empty list is returned instead.
                if (results.size() <= 3) {
                    return results;
                }
            }
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Returns stored phone numbers that begin with the normalized keyword, newest first, capped at
     * limit.
     */
    public final List suggest(String keyword, int limit) {
        // The first commit's body of suggest is SuspendLambdaAdapter case 1 (quickSuggestions
        // runs it the same way).
        return (List) new SuspendLambdaAdapter(
                2, this, ClientNumberStore.class, "suggest",
                "suggest(Ljava/lang/String;I)Ljava/util/List;", 0, 1).invoke(keyword, limit);
    }

    public final void applyChanges(JSONArray array) throws IOException, JSONException {
        Integer num = 0;
        MutableStateFlow counter = writeCounter;
        SQLiteDatabase db = this.helper.getWritableDatabase();
        db.beginTransaction();
        try {
            int count = array.length();
            for (int i = 0; i < count; i++) {
                JSONObject obj = array.getJSONObject(i);
                String phone = obj.getString("phone");
                // A phone must be "0" followed by nine digits. Anything else throws and rolls back
                // the whole batch.
                Pattern p = Pattern.compile("0[0-9]{9}");
                if (!p.matcher(phone).matches()) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                Cursor cursor = db.rawQuery("SELECT 1 FROM number_changes WHERE phone=?", new String[]{phone});
                boolean exists;
                try {
                    exists = cursor.moveToFirst();
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(cursor, th);
                    }
                }
                // The normal path closes the cursor here. The exception path closes it with the
                // exception suppressed.
                cursor.close();
                // Numbers with pending local changes are left untouched.
                if (exists) continue;
                if (obj.getBoolean("deleted")) {
                    // A deletion removes both the number and all of its display names.
                    db.delete("clients", "phone=?", new String[]{phone});
                    db.delete("client_names", "phone=?", new String[]{phone});
                } else {
                    long now = System.currentTimeMillis();
                    long ts = obj.optLong("timestamp", now);
                    Long valid = ts;
                    // Timestamps below 1 or later than the current time fall back to now. For
                    // example, with now = 1000, a timestamp of 2000 stores created_at = 1000.
                    if (1 > ts || ts > now) valid = null;
                    if (valid != null) {
                        now = valid.longValue();
                    }
                    ContentValues values = new ContentValues();
                    values.put("phone", phone);
                    values.put("uses", num);
                    values.put("last_used", num);
                    values.put("created_at", now);
                    // CONFLICT_IGNORE means an existing row keeps its counts and created_at.
                    db.insertWithOnConflict("clients", null, values, 4);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Atomically increments the write counter.
            Object value;
            while (!counter.compareAndSet(value = counter.getValue(), ((Number) value).longValue() + 1L)) {
            }
        }
    }

    public final List pendingChanges() throws IOException, JSONException {
        SQLiteDatabase db = this.helper.getReadableDatabase();
        // The oldest changes come first by rowid, at most 20 per call.
        String query = "SELECT phone,id,deleted FROM number_changes ORDER BY rowid LIMIT 20";
        Cursor cursor = db.rawQuery(query, null);
        List list;
        try {
            List result = CollectionsKt.createListBuilder();
            while (cursor.moveToNext()) {
                JSONObject obj = new JSONObject();
                JSONObject json1 = obj.put("phone", cursor.getString(0));
                JSONObject json2 = json1.put("id", cursor.getString(1));
                // Only a stored value of exactly 1 counts as deleted.
                boolean deleted = cursor.getInt(2) == 1;
                JSONObject json3 = json2.put("deleted", deleted);
                result.add(json3);
            }
            list = CollectionsKt.build(result);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(cursor, th);
            }
        }
        cursor.close();
        return list;
    }

    public final List search(int offset, int limit, String query, String businessId, String branchId) {
        // A non-positive limit returns the empty list without querying the database.
        if (limit <= 0) {
            return CollectionsKt.emptyList();
        }
        String clipped = StringsKt.take(query, 160);
        List tokens;
        String exactNormalized = ClientNumberText.normalizePhoneQuery(clipped);
        // A query that normalizes as a phone number becomes a single token. Otherwise the text is
        // split on whitespace.
        if (exactNormalized != null) {
            tokens = CollectionsKt.listOf(exactNormalized);
        } else {
            String spaced = ClientNumberText.normalizeSearchText(clipped);
            Pattern p = Pattern.compile("\\s+");
            Matcher m = p.matcher(spaced);
            boolean found = m.find();
            Iterable split;
            if (!found) {
                split = CollectionsKt.listOf(spaced.toString());
            } else {
                ArrayList parts = new ArrayList(10);
                int start = 0;
                do {
                    parts.add(spaced.subSequence(start, m.start()).toString());
                    start = m.end();
                    found = m.find();
                } while (found);
                // The piece after the last whitespace is added here. Leading or trailing
                // whitespace produces empty pieces, and those are filtered out below.
                parts.add(spaced.subSequence(start, spaced.length()).toString());
                split = parts;
            }
            ArrayList tokenList = new ArrayList();
            for (Object o : split) {
                String s = (String) o;
                if (s.length() > 0) tokenList.add(o);
            }
            // At most 8 tokens are kept, and each is replaced by its phone-normalized form when it
            // has one.
            Iterable capped = CollectionsKt.take(tokenList, 8);
            int n = CollectionsKt.collectionSizeOrDefault(capped, 10);
            ArrayList normalizedTokens = new ArrayList(n);
            for (Object o : capped) {
                String s = (String) o;
                String norm = ClientNumberText.normalizePhoneQuery(s);
                if (norm != null) s = norm;
                normalizedTokens.add(s);
            }
            tokens = normalizedTokens;
        }
        // Business and branch come first because their placeholders sit in the JOIN, ahead of the
        // WHERE and ORDER BY placeholders. The order of args must match the placeholder order.
        ArrayList args = CollectionsKt.arrayListOf(new String[]{businessId, branchId});
        int n2 = CollectionsKt.collectionSizeOrDefault(tokens, 10);
        ArrayList clauses = new ArrayList(n2);
        for (Object o : tokens) {
            String token = (String) o;
            // The backslash is escaped first so the escapes added for % and _ are not doubled. For
            // example, "5%_" becomes "5\%\_" and the pattern "%5\%\_%".
            String esc = StringsKt.replace(token, "\\", "\\\\", false);
            esc = StringsKt.replace(esc, "%", "\\%", false);
            esc = StringsKt.replace(esc, "_", "\\_", false);
            String like = "%" + esc + "%";
            args.add(like);
            args.add(like);
            clauses.add("(c.phone LIKE ? ESCAPE '\\' OR n.search_name LIKE ? ESCAPE '\\')");
        }
        // Every token must match either the phone or the name. An empty token list leaves out
        // WHERE and matches all clients.
        String where = clauses.isEmpty() ? "" : "WHERE " + CollectionsKt.joinToString(clauses, " AND ", "", "", -1, "...", null);
        // Ranking uses the full unclipped query rather than the tokens.
        String exact = ClientNumberText.normalizePhoneQuery(query);
        if (exact == null) exact = ClientNumberText.normalizeSearchText(query);
        String order = "";
        // The four ranking arguments are added only together with the CASE clause that consumes
        // them.
        if (!tokens.isEmpty()) {
            args.add(exact);
            args.add(exact);
            args.add(ClientNumberText.escapeLikePattern(exact) + "%");
            args.add(ClientNumberText.escapeLikePattern(exact) + "%");
            // Exact matches first, then prefix matches, then the rest.
            order = "CASE WHEN c.phone=? OR n.search_name=? THEN 0 WHEN c.phone LIKE ? ESCAPE '\\' OR n.search_name LIKE ? ESCAPE '\\' THEN 1 ELSE 2 END, ";
        }
        // The limit is capped at 500 and a negative offset becomes 0. Both are bound as strings
        // like every other argument.
        String cappedLimit = limit > 500 ? "500" : String.valueOf(limit);
        String cappedOffset = offset < 0 ? "0" : String.valueOf(offset);
        args.add(cappedLimit);
        args.add(cappedOffset);
        SQLiteDatabase db = this.helper.getReadableDatabase();
        // The LEFT JOIN keeps clients that have no name for this business and branch, and COALESCE
        // turns the missing name into "". Ties are broken by newest created_at, then by rowid.
        String queryStr = "SELECT c.phone, COALESCE(n.display_name,''), c.created_at, c.last_used, c.uses FROM clients c LEFT JOIN client_names n ON n.phone=c.phone AND n.business_id=? AND n.branch_id=? " + where + " ORDER BY " + order + "c.created_at DESC, c.rowid DESC LIMIT ? OFFSET ?";
        Cursor cursor = db.rawQuery(queryStr, (String[]) args.toArray(new String[0]));
        List list;
        try {
            List result = CollectionsKt.createListBuilder();
            while (cursor.moveToNext()) {
                String phone = cursor.getString(0);
                String displayName = cursor.getString(1);
                long createdAt = cursor.getLong(2);
                long lastUsed = cursor.getLong(3);
                long uses = cursor.getLong(4);
                result.add(new ClientSummary(createdAt, lastUsed, uses, phone, displayName));
            }
            list = CollectionsKt.build(result);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(cursor, th);
            }
        }
        cursor.close();
        return list;
    }
}
