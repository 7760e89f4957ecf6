package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.UUID;

/**
 * The client_numbers database: clients (one row per number with its use count), client_names
 * (a display and search name per number, business and branch) and number_changes (local
 * additions and deletions waiting for the cloud sync).
 */
public final class NumberDatabaseHelper extends SQLiteOpenHelper {
    /** Name of the earlier frequent-numbers store, as ClientNumberStore gives it. */
    public final String legacyName;

    public NumberDatabaseHelper(Context context, String name, String legacyName) {
        super(context, name, null, 1);
        this.legacyName = legacyName;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE clients (phone TEXT NOT NULL PRIMARY KEY, uses INTEGER NOT NULL, last_used INTEGER NOT NULL, created_at INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE client_names (phone TEXT NOT NULL, business_id TEXT NOT NULL, branch_id TEXT NOT NULL, display_name TEXT NOT NULL, search_name TEXT NOT NULL, PRIMARY KEY (phone, business_id, branch_id))");
        db.execSQL("CREATE TABLE number_changes (id TEXT NOT NULL PRIMARY KEY, phone TEXT NOT NULL, deleted INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Queues one change of a number (added, or deleted when deleted is true) for the sync. */
    public static void logChange(SQLiteDatabase db, String phone, boolean deleted) {
        ContentValues values = new ContentValues();
        values.put("id", UUID.randomUUID().toString());
        values.put("phone", phone);
        values.put("deleted", deleted ? 1 : 0);
        db.insertOrThrow("number_changes", null, values);
    }
}
