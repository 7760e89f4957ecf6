package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Kind 0 restores a JSON backup into the open database, replacing every table's rows. Kind 1 runs
 * a block against a prepared statement and closes that statement afterwards.
 */
public final class BackupRestoreTask extends SuspendLambda implements Function1 {
    public final int kind;
    public final Object receiver;
    public final Object argument;
    public final String text;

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
                // Kind 0 discards whatever resume returns and reports Unit.
                new BackupRestoreTask((AccountService) this.receiver, (JSONObject) this.argument, this.text, continuation).resume(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                return new BackupRestoreTask((DatabaseConnection) this.receiver, this.text, (Function1) this.argument, continuation).resume(Unit.INSTANCE);
        }
    }

    @Override
    public final Object resume(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    Results.throwOnFailure(obj);
                    AccountService accountService = (AccountService) this.receiver;
                    SqliteDatabase openDatabase = accountService.helper.getDatabase().openDatabase();
                    JSONObject jSONObject = (JSONObject) this.argument;
                    // A version 8 backup is upgraded in memory, and only when the database is at
                    // version 9. Every transaction row gets profitMinor set to 0. A version 8 row
                    // that already has profitMinor is rejected.
                    if (jSONObject.optInt("schemaVersion") == 8 && openDatabase.getVersion() == 9) {
                        JSONArray jSONArray = jSONObject.getJSONObject("tables").getJSONArray("transactions");
                        int length = jSONArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                            if (jSONObject2.has("profitMinor")) {
                                Failures.requireFailed("Invalid version 8 profit columns.");
                                return null;
                            }
                            jSONObject2.put("profitMinor", 0L);
                        }
                        jSONObject.put("schemaVersion", 9);
                    }
                    // Both the format and the schema version, after any upgrade above, must match.
                    // If they don't, the restore stops before anything is deleted.
                    if (jSONObject.getInt("format") == 1 && jSONObject.getInt("schemaVersion") == openDatabase.getVersion()) {
                        JSONObject jSONObject3 = jSONObject.getJSONObject("tables");
                        ArrayList tableNames = accountService.getTableNames();
                        Iterator<String> keys = jSONObject3.keys();
                        keys.getClass();
                        // The backup must have exactly the same set of tables as the database. A
                        // missing or extra table stops the restore before any row is touched.
                        if (IteratorUtils.toSet(IteratorUtils.toIterable(keys)).equals(ListUtils.toSet(tableNames))) {
                            Iterator it = tableNames.iterator();
                            while (it.hasNext()) {
                                String str = (String) it.next();
                                Cursor rawQuery = openDatabase.rawQuery("PRAGMA table_info(`" + str + "`)");
                                ColumnNameSet columnNames;
                                try {
                                    ColumnNameSet columnNameSet = new ColumnNameSet();
                                    while (rawQuery.moveToNext()) {
                                        columnNameSet.add(rawQuery.getString(rawQuery.getColumnIndexOrThrow("name")));
                                    }
                                    columnNames = TransactionReportKt.orDefaultIfEmpty(columnNameSet);
                                } catch (Throwable th) {
                                    try {
                                        throw th;
                                    } finally {
                                        Closeables.closeFinally(rawQuery, th);
                                    }
                                }
                                rawQuery.close();
                                JSONArray jSONArray2 = jSONObject3.getJSONArray(str);
                                int length2 = jSONArray2.length();
                                for (int i2 = 0; i2 < length2; i2++) {
                                    Iterator<String> keys2 = jSONArray2.getJSONObject(i2).keys();
                                    keys2.getClass();
                                    // Every row must have exactly the table's column set, so a row
                                    // with a missing or extra key rejects the whole backup. A
                                    // table with no rows passes this check.
                                    if (!IteratorUtils.toSet(IteratorUtils.toIterable(keys2)).equals(columnNames)) {
                                        Failures.checkFailed(IdUtils.format("Invalid backup columns in ", str, "."));
                                        return null;
                                    }
                                }
                            }
                            // Tables are cleared in reverse order so dependent rows go first.
                            List deleteOrder;
                            // Collections.reverse needs a mutable copy. A list of zero or one
                            // tables is already in its own reverse order.
                            if (tableNames.size() <= 1) {
                                deleteOrder = ListUtils.immutableCopy(tableNames);
                            } else {
                                deleteOrder = ListUtils.mutableCopy(tableNames);
                                Collections.reverse(deleteOrder);
                            }
                            Iterator it2 = deleteOrder.iterator();
                            while (it2.hasNext()) {
                                openDatabase.execSql("DELETE FROM `" + ((String) it2.next()) + "`");
                            }
                            // Rows are inserted in forward table order, the opposite of the delete
                            // order.
                            Iterator it3 = tableNames.iterator();
                            while (it3.hasNext()) {
                                String str2 = (String) it3.next();
                                JSONArray jSONArray3 = jSONObject3.getJSONArray(str2);
                                int length3 = jSONArray3.length();
                                for (int i3 = 0; i3 < length3; i3++) {
                                    JSONObject jSONObject4 = jSONArray3.getJSONObject(i3);
                                    Iterator<String> keys3 = jSONObject4.keys();
                                    keys3.getClass();
                                    // The keys are read into a list once, so column names,
                                    // placeholders and bound values all come from the same key
                                    // order.
                                    Iterable iterable = IteratorUtils.toList(IteratorUtils.toIterable(keys3));
                                    ArrayList arrayList = new ArrayList(CollectionUtils.toList(iterable));
                                    Iterator it4 = iterable.iterator();
                                    while (it4.hasNext()) {
                                        Object obj2 = jSONObject4.get((String) it4.next());
                                        // A JSON null is bound as SQL NULL. Any value that is not
                                        // a string or a number rejects the backup, including
                                        // booleans, nested objects and arrays.
                                        if (ButtonComponent.areEqual(obj2, JSONObject.NULL)) {
                                            obj2 = null;
                                        } else if (!(obj2 instanceof String) && !(obj2 instanceof Number)) {
                                            Failures.requireFailed("Invalid backup value.");
                                            return null;
                                        }
                                        arrayList.add(obj2);
                                    }
                                    Object[] array = arrayList.toArray(new Object[0]);
                                    // Both joined lists use the same key order as the bound
                                    // values.
                                    String joinToString = ListUtils.joinToString(iterable, ",", null, null, new SwitchTaskRunner(8), 30);
                                    String joinToString2 = ListUtils.joinToString(iterable, ",", null, null, new SwitchTaskRunner(9), 30);
                                    openDatabase.execSqlWithArgs(StringBuilders.of("INSERT INTO `", str2, "` (", joinToString, ") VALUES (").append(joinToString2).append(")")
                                            .toString(), array);
                                }
                            }
                            // The checks run only after every row is inserted. Any row returned by
                            // foreign_key_check means a reference with no target, and the restore
                            // throws.
                            Cursor rawQuery2 = openDatabase.rawQuery("PRAGMA foreign_key_check");
                            try {
                                if (rawQuery2.moveToFirst()) {
                                    throw new IllegalArgumentException("Backup relationships are invalid.");
                                }
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } finally {
                                    Closeables.closeFinally(rawQuery2, th);
                                }
                            }
                            rawQuery2.close();
                            // The first row of quick_check must be exactly "ok". If no row comes
                            // back, that also counts as a failure.
                            Cursor rawQuery3 = openDatabase.rawQuery("PRAGMA quick_check");
                            try {
                                if (!rawQuery3.moveToFirst() || !ButtonComponent.areEqual(rawQuery3.getString(0), "ok")) {
                                    throw new IllegalArgumentException("Backup failed integrity checks.");
                                }
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } finally {
                                    Closeables.closeFinally(rawQuery3, th);
                                }
                            }
                            rawQuery3.close();
                            // Exactly one active Owner is required. Zero Owners fail, and so do
                            // two or more.
                            Cursor rawQuery4 = openDatabase.rawQuery("SELECT COUNT(*) FROM user_accounts WHERE role = 'OWNER' AND isActive = 1");
                            try {
                                if (!rawQuery4.moveToFirst() || rawQuery4.getInt(0) != 1) {
                                    throw new IllegalArgumentException("Backup must contain exactly one active Owner.");
                                }
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } finally {
                                    Closeables.closeFinally(rawQuery4, th);
                                }
                            }
                            rawQuery4.close();
                            // The restored data must contain the identity row with id 1.
                            Cursor rawQuery5 = openDatabase.rawQuery("SELECT COUNT(*) FROM app_identity WHERE id = 1");
                            try {
                                if (!rawQuery5.moveToFirst() || rawQuery5.getInt(0) != 1) {
                                    throw new IllegalArgumentException("Backup identity is missing.");
                                }
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } finally {
                                    Closeables.closeFinally(rawQuery5, th);
                                }
                            }
                            rawQuery5.close();
                            // After a restore the identity belongs to this device. The text
                            // argument becomes deviceId, the actor is reset, and updatedAt is set
                            // to the current time in milliseconds.
                            openDatabase.execSqlWithArgs("UPDATE app_identity SET deviceId = ?, actorId = 'LOCAL_ACTOR', updatedAt = ? WHERE id = 1", new Object[]{this.text, new Long(System.currentTimeMillis())});
                            return Unit.INSTANCE;
                        }
                        // This is reached only when the backup's table names differ from the
                        // database's table names.
                        Failures.requireFailed("Backup tables are incomplete.");
                    } else {
                        Failures.requireFailed("This backup needs the same app database version. No data was changed.");
                    }
                    return null;
                }
                default: {
                    Results.throwOnFailure(obj);
                    SqlStatement statement = ((DatabaseConnection) this.receiver).connection.prepare(this.text);
                    Function1 block = (Function1) this.argument;
                    Object result;
                    try {
                        result = block.invoke(statement);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            AutoCloseables.closeFinally(statement, th);
                        }
                    }
                    // The statement is closed whether the block returns or throws. The block's
                    // result is passed on unchanged.
                    AutoCloseables.closeFinally(statement, null);
                    return result;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public BackupRestoreTask(DatabaseConnection databaseConnection, String str, Function1 function1, Continuation continuation) {
        super(1, continuation);
        this.kind = 1;
        this.receiver = databaseConnection;
        this.text = str;
        this.argument = function1;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
