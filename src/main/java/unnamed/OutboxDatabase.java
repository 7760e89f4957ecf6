/*
 * Keeps one row per outgoing record id in an SQLite table, holding a revision counter, the
 * acknowledged content hash and at most one pending JSON payload. recordOutgoingChange upserts the
 * row and queues a new pending revision when the content hash differs. recordAll wraps many such
 * calls in one outer transaction. Any schema version change is refused.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class OutboxDatabase extends SQLiteOpenHelper {

    /**
     * Encodes the string with charset bt.a, takes its 32-byte SHA-256 digest and formats the bytes
     * through pf.p0 with a LambdaWrapper; the result is compared with the acknowledged column.
     */
    public static String sha256Hex(String data) throws IOException, NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        byte[] sha256Bytes = messageDigest.digest(data.getBytes(Charsets.UTF_8));
        sha256Bytes.getClass();
        Function1 lambdaWrapper = new RequestFactory(5);
        return ArraysKt.joinToString(sha256Bytes, "", "", "", -1, "...", lambdaWrapper);
    }

    public OutboxDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase db) {
        db.getClass();
        // Revision starts at 0, and pending stays null until a change is queued.
        db.execSQL("CREATE TABLE outgoing (id TEXT PRIMARY KEY, revision INTEGER NOT NULL DEFAULT 0, acknowledged TEXT NOT NULL DEFAULT '', pending TEXT)");
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.getClass();
        // Every upgrade throws, so opening with a higher version fails rather than migrating.
        throw new IllegalStateException("Unsupported sync state version.");
    }

    public final void recordOutgoingChange(JSONObject changeRequest) throws IOException, NoSuchAlgorithmException, JSONException {
        changeRequest.getClass();
        SQLiteDatabase database = getWritableDatabase();
        database.beginTransaction();
        try {
            String[] selectionArgs = new String[1];
            // getString throws JSONException when the id is missing, before anything is written.
            selectionArgs[0] = changeRequest.getString("id");

            SQLiteDatabase database2 = database;
            String[] args = selectionArgs;
            // Creates the row with its defaults only when the id is new, so the query below finds
            // it; an empty cursor is treated as a failed check.
            database2.execSQL("INSERT OR IGNORE INTO outgoing(id) VALUES(?)", args);

            Cursor outgoingRow = database.rawQuery("SELECT revision,acknowledged,pending FROM outgoing WHERE id=?", selectionArgs);

            try {
                boolean moved = outgoingRow.moveToFirst();
                if (!moved) {
                    throw new IllegalStateException("Check failed.");
                }
                // Only queue a new revision when nothing is pending and the content differs from the acknowledged hash
                if (outgoingRow.isNull(2)) {
                    String acknowledgedHash = outgoingRow.getString(1);
                    String hash = sha256Hex(changeRequest.toString());
                    boolean changed = !Intrinsics.areEqual(acknowledgedHash, hash);
                    if (changed) {
                        // For example, a stored revision of 3 produces a pending copy with
                        // revision 4. The revision column itself is not updated here, and a change
                        // that arrives while another is pending is dropped.
                        int nextRevision = outgoingRow.getInt(0) + 1;

                        // Working on a copy leaves the caller's JSONObject unmodified.
                        JSONObject updatedObj = new JSONObject(changeRequest.toString());
                        updatedObj.put("revision", nextRevision);

                        ContentValues values = new ContentValues();
                        values.put("pending", updatedObj.toString());

                        database.update("outgoing", values, "id=?", selectionArgs);
                    }
                }
            } catch (Throwable th) {
                // On failure, the cursor and the error go to b7.s before the error is rethrown,
                // and endTransaction then rolls back the transaction.
                CloseableKt.closeFinally(outgoingRow, th);
                throw th;
            }
            outgoingRow.close();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void recordAll(ArrayList list) throws IOException, NoSuchAlgorithmException, JSONException {
        SQLiteDatabase database = getWritableDatabase();
        database.beginTransaction();
        try {
            int size = list.size();
            int i = 0;
            // An exception from any change skips setTransactionSuccessful in both the nested and
            // the outer transaction, so the whole batch rolls back together.
            while (i < size) {
                Object change = list.get(i);
                i++;
                recordOutgoingChange((JSONObject) change);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Records waiting for the cloud's acknowledgement (ApiClient.countPendingOutbox). */
    public final int countPending() {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM outgoing WHERE pending IS NOT NULL", null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Queues one local record for upload (ApiClient.pushRecord): its type and id, stamped with the
     * time of the push so that a record pushed again after its acknowledgement is queued again.
     */
    public final void enqueue(String recordType, String recordId) throws IOException, NoSuchAlgorithmException, JSONException {
        recordOutgoingChange(new JSONObject().put("id", recordType + ':' + recordId).put("kind", recordType)
                .put("recordId", recordId).put("timestamp", System.currentTimeMillis()));
    }
}
