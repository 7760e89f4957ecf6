/*
 * Suspend lambda with two kinds that share receiver, argument and text fields. Kind 0 restores a
 * JSON backup into an AccountService's writable database. It upgrades a schema-8 backup to 9,
 * checks the format, schema version, table set and each row's columns, then clears every table,
 * inserts the rows, runs integrity and ownership checks, and rewrites the app identity with the
 * given device id. Kind 1 prepares SQL text on a connection, runs a block with the statement,
 * closes the statement and returns the block's result. invoke builds a fresh instance bound to the
 * continuation and runs invokeSuspend directly.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

public final class BackupRestoreTask extends SuspendLambda implements Function1<Object, Object> {
    /**
     * 0 means restore and 1 means run a statement; every other field is read according to this
     * value.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;
    public final String text;

    /**
     * Kind 0: text is the device id written into app_identity once the restore succeeds.
     */
    public BackupRestoreTask(AccountService accountService, JSONObject jSONObject, String str, Continuation continuation) {
        super(1, continuation);
        this.kind = 0;
        this.receiver = accountService;
        this.argument = jSONObject;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        switch (this.kind) {
            case 0:
                // Kind 0 returns Unit whatever invokeSuspend produced; kind 1 returns the block's
                // result.
                new BackupRestoreTask((AccountService) this.receiver, (JSONObject) this.argument, this.text, continuation).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                return new BackupRestoreTask((SQLiteConnection) this.receiver, this.text, (Function1) this.argument, continuation).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    // Rethrows the error held in the resume value if it is a failure, before any
                    // database work.
                    ResultKt.throwOnFailure(obj);
                    AccountService accountService = (AccountService) this.receiver;
                    SupportSQLiteDatabase openDatabase = accountService.helper.getOpenHelper().getWritableDatabase();
                    JSONObject jSONObject = (JSONObject) this.argument;
                    // A version-8 backup for a version-9 database gets profitMinor set to 0 on
                    // every transactions row; a row that already has profitMinor is rejected. The
                    // change is made directly in the passed JSONObject.
                    if (jSONObject.optInt("schemaVersion") == 8 && openDatabase.getVersion() == 9) {
                        JSONArray jSONArray = jSONObject.getJSONObject("tables").getJSONArray("transactions");
                        int length = jSONArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                            if (jSONObject2.has("profitMinor")) {
                                throw new IllegalArgumentException("Invalid version 8 profit columns.");
                            }
                            jSONObject2.put("profitMinor", 0L);
                        }
                        jSONObject.put("schemaVersion", 9);
                    }
                    // The format must be 1 and, after the upgrade above, the schema version must
                    // equal the database version; otherwise the else branch throws before anything
                    // is written.
                    if (jSONObject.getInt("format") == 1 && jSONObject.getInt("schemaVersion") == openDatabase.getVersion()) {
                        JSONObject jSONObject3 = jSONObject.getJSONObject("tables");
                        ArrayList tableNames = accountService.getTableNames();
                        Iterator<String> keys = jSONObject3.keys();
                        keys.getClass();
                        // The backup's table keys must equal the database's table names exactly; a
                        // missing or extra table leads to the incomplete-tables error.
                        if (SequencesKt.toSet(SequencesKt.asSequence(keys)).equals(CollectionsKt.toSet(tableNames))) {
                            Iterator it = tableNames.iterator();
                            while (it.hasNext()) {
                                String str = (String) it.next();
                                Cursor rawQuery = openDatabase.query("PRAGMA table_info(`" + str + "`)");
                                java.util.Set columnNames;
                                try {
                                    java.util.LinkedHashSet columnNameSet = new java.util.LinkedHashSet();
                                    while (rawQuery.moveToNext()) {
                                        columnNameSet.add(rawQuery.getString(rawQuery.getColumnIndexOrThrow("name")));
                                    }
                                    columnNames = SetsKt.optimizeReadOnlySet(columnNameSet);
                                } catch (Throwable th) {
                                    try {
                                        throw th;
                                    } finally {
                                        CloseableKt.closeFinally(rawQuery, th);
                                    }
                                }
                                rawQuery.close();
                                JSONArray jSONArray2 = jSONObject3.getJSONArray(str);
                                int length2 = jSONArray2.length();
                                for (int i2 = 0; i2 < length2; i2++) {
                                    Iterator<String> keys2 = jSONArray2.getJSONObject(i2).keys();
                                    keys2.getClass();
                                    // Each row must have exactly the table's columns, so a row
                                    // that omits a nullable column is rejected too; every row of
                                    // every table is checked before any row is deleted.
                                    if (!SequencesKt.toSet(SequencesKt.asSequence(keys2)).equals(columnNames)) {
                                        throw new IllegalStateException("Invalid backup columns in " + str + ".");
                                    }
                                }
                            }
                            // Tables are cleared in reverse order so dependent rows go first.
                            List deleteOrder;
                            // For example, tables a, b, c are deleted as c, b, a; a single table
                            // is copied as it is.
                            if (tableNames.size() <= 1) {
                                deleteOrder = CollectionsKt.toList(tableNames);
                            } else {
                                deleteOrder = CollectionsKt.toMutableList((java.util.Collection) tableNames);
                                Collections.reverse(deleteOrder);
                            }
                            Iterator it2 = deleteOrder.iterator();
                            while (it2.hasNext()) {
                                openDatabase.execSQL("DELETE FROM `" + ((String) it2.next()) + "`");
                            }
                            Iterator it3 = tableNames.iterator();
                            while (it3.hasNext()) {
                                String str2 = (String) it3.next();
                                JSONArray jSONArray3 = jSONObject3.getJSONArray(str2);
                                int length3 = jSONArray3.length();
                                for (int i3 = 0; i3 < length3; i3++) {
                                    JSONObject jSONObject4 = jSONArray3.getJSONObject(i3);
                                    Iterator<String> keys3 = jSONObject4.keys();
                                    keys3.getClass();
                                    // One key list supplies the column names, the placeholders and
                                    // the bound values, so all three stay in the same order.
                                    Iterable iterable = SequencesKt.toList(SequencesKt.asSequence(keys3));
                                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                                    Iterator it4 = iterable.iterator();
                                    while (it4.hasNext()) {
                                        Object obj2 = jSONObject4.get((String) it4.next());
                                        // JSON null becomes SQL NULL; only strings and numbers are
                                        // accepted, so booleans, arrays or nested objects cause an
                                        // invalid-value error.
                                        if (Intrinsics.areEqual(obj2, JSONObject.NULL)) {
                                            obj2 = null;
                                        } else if (!(obj2 instanceof String) && !(obj2 instanceof Number)) {
                                            throw new IllegalArgumentException("Invalid backup value.");
                                        }
                                        arrayList.add(obj2);
                                    }
                                    Object[] array = arrayList.toArray(new Object[0]);
                                    // For keys id and name this gives the backticked list of id
                                    // and name, and the next line gives "?,?".
                                    String joinToString = CollectionsKt.joinToString(iterable, ",", "", "", -1, "...", (Function1) name -> "`" + name + "`");
                                    String joinToString2 = CollectionsKt.joinToString(iterable, ",", "", "", -1, "...", (Function1) name -> "?");
                                    // Values are bound as arguments, while table and column names
                                    // are placed in the SQL text.
                                    openDatabase.execSQL(new StringBuilder("INSERT INTO `").append(str2).append("` (").append(joinToString).append(") VALUES (").append(joinToString2).append(")")
                                            .toString(), array);
                                }
                            }
                            // These checks run on the data that was just inserted. Any row from
                            // foreign_key_check is a broken reference.
                            Cursor rawQuery2 = openDatabase.query("PRAGMA foreign_key_check");
                            try {
                                if (rawQuery2.moveToFirst()) {
                                    throw new IllegalArgumentException("Backup relationships are invalid.");
                                }
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } finally {
                                    CloseableKt.closeFinally(rawQuery2, th);
                                }
                            }
                            rawQuery2.close();
                            // quick_check must return a first row of exactly "ok"; an empty result
                            // also fails.
                            Cursor rawQuery3 = openDatabase.query("PRAGMA quick_check");
                            try {
                                if (!rawQuery3.moveToFirst() || !Intrinsics.areEqual(rawQuery3.getString(0), "ok")) {
                                    throw new IllegalArgumentException("Backup failed integrity checks.");
                                }
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } finally {
                                    CloseableKt.closeFinally(rawQuery3, th);
                                }
                            }
                            rawQuery3.close();
                            // Exactly one active owner: a count of 0 or 2 both fail.
                            Cursor rawQuery4 = openDatabase.query("SELECT COUNT(*) FROM user_accounts WHERE role = 'OWNER' AND isActive = 1");
                            try {
                                if (!rawQuery4.moveToFirst() || rawQuery4.getInt(0) != 1) {
                                    throw new IllegalArgumentException("Backup must contain exactly one active Owner.");
                                }
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } finally {
                                    CloseableKt.closeFinally(rawQuery4, th);
                                }
                            }
                            rawQuery4.close();
                            // The identity row with id 1 must have come from the backup, because
                            // the update below changes only that row.
                            Cursor rawQuery5 = openDatabase.query("SELECT COUNT(*) FROM app_identity WHERE id = 1");
                            try {
                                if (!rawQuery5.moveToFirst() || rawQuery5.getInt(0) != 1) {
                                    throw new IllegalArgumentException("Backup identity is missing.");
                                }
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } finally {
                                    CloseableKt.closeFinally(rawQuery5, th);
                                }
                            }
                            rawQuery5.close();
                            // Replaces the restored device and actor with this device's id and
                            // stamps updatedAt with the current time in milliseconds.
                            openDatabase.execSQL("UPDATE app_identity SET deviceId = ?, actorId = 'LOCAL_ACTOR', updatedAt = ? WHERE id = 1", new Object[]{this.text, new Long(System.currentTimeMillis())});
                            return Unit.INSTANCE;
                        }
                        throw new IllegalArgumentException("Backup tables are incomplete.");
                    } else {
                        throw new IllegalArgumentException("This backup needs the same app database version. No data was changed.");
                    }
                }
                default: {
                    ResultKt.throwOnFailure(obj);
                    // Kind 1: the statement is closed whether the block returns or throws, and the
                    // block's result is passed on.
                    SQLiteStatement statement = ((SQLiteConnection) this.receiver).prepare(this.text);
                    Function1 block = (Function1) this.argument;
                    Object result;
                    try {
                        result = block.invoke(statement);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            AutoCloseableKt.closeFinally(statement, th);
                        }
                    }
                    AutoCloseableKt.closeFinally(statement, null);
                    return result;
                }
            }
        } catch (Throwable th) {
            // Every error, checked or not, leaves this method through sneakyThrow; the throw
            // keyword only tells the compiler that no value is returned.
            throw sneakyThrow(th);
        }
    }

    /**
     * Kind 1: text is the SQL to prepare, and argument is the block that receives the prepared
     * statement.
     */
    public BackupRestoreTask(SQLiteConnection databaseConnection, String str, Function1 function1, Continuation continuation) {
        super(1, continuation);
        this.kind = 1;
        this.receiver = databaseConnection;
        this.text = str;
        this.argument = function1;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and is erased at runtime, so the original throwable is thrown
        // as it is, without wrapping.
        throw (T) thrown;
    }
}
