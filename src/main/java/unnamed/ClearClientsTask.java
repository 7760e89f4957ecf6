/*
 * Coroutine body that clears saved client numbers in one write transaction on the store's
 * database, either every stored phone or a single one. invoke builds a fresh copy through create
 * and runs invokeSuspend, which checks clearAll first and only uses phone when clearAll is false.
 * Both paths raise the shared ClientNumberStore.writeCounter once after the transaction ends.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ClearClientsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * When true, phone is ignored and every row in clients and client_names is removed.
     */
    public final boolean clearAll;
    public final ClientNumberStore repository;
    public final String phone;

    public ClearClientsTask(boolean z, ClientNumberStore clientNumberStore, String str, Continuation continuation) {
        super(2, continuation);
        this.clearAll = z;
        this.repository = clientNumberStore;
        this.phone = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments arrive as (scope, continuation), the order create takes them in.
        return ((ClearClientsTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearClientsTask(this.clearAll, this.repository, this.phone, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean z = this.clearAll;
        ClientNumberStore clientNumberStore = this.repository;
        if (z) {
            MutableStateFlow counterState = ClientNumberStore.writeCounter;
            SQLiteDatabase writableDatabase = clientNumberStore.helper.getWritableDatabase();
            writableDatabase.beginTransaction();
            try {
                // Phones are read from clients before the deletes below, because the loop needs
                // each stored phone for resetClient.
                Cursor rawQuery = writableDatabase.rawQuery("SELECT phone FROM clients", null);
                try {
                    while (rawQuery.moveToNext()) {
                        MutableStateFlow counterState3 = ClientNumberStore.writeCounter;
                        NumberDatabaseHelper.logChange(writableDatabase, rawQuery.getString(0), true);
                    }
                } catch (Throwable th) {
                    CloseableKt.closeFinally(rawQuery, th);
                    throw th;
                }
                rawQuery.close();
                // A null where clause deletes every row, and client_names is emptied as a whole,
                // not only for the phones the cursor saw.
                writableDatabase.delete("clients", null, null);
                writableDatabase.delete("client_names", null, null);
                writableDatabase.setTransactionSuccessful();
            } finally {
                // endTransaction commits only if setTransactionSuccessful was reached, but the
                // counter still rises even when an exception rolled the work back.
                writableDatabase.endTransaction();
                // Atomically increment the write counter
                Object value2;
                do {
                    value2 = counterState.getValue();
                } while (!counterState.compareAndSet(value2, ((Number) value2).longValue() + 1L));
            }
            return Unit.INSTANCE;
        }
        String str2 = this.phone;
        // With clearAll false and no phone there is nothing to clear, so the task returns null,
        // opens no transaction and leaves the counter untouched.
        if (str2 == null) {
            return null;
        }
        MutableStateFlow counterState2 = ClientNumberStore.writeCounter;
        SQLiteDatabase writableDatabase2 = clientNumberStore.helper.getWritableDatabase();
        writableDatabase2.beginTransaction();
        try {
            writableDatabase2.delete("clients", "phone=?", new String[]{str2});
            writableDatabase2.delete("client_names", "phone=?", new String[]{str2});
            // The reset runs for this phone even when neither delete matched a row, for example a
            // number that was never saved.
            NumberDatabaseHelper.logChange(writableDatabase2, str2, true);
            writableDatabase2.setTransactionSuccessful();
        } finally {
            writableDatabase2.endTransaction();
            // Atomically increment the write counter
            Object value;
            do {
                value = counterState2.getValue();
            } while (!counterState2.compareAndSet(value, ((Number) value).longValue() + 1L));
        }
        return Unit.INSTANCE;
    }
}
