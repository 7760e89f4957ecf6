/*
 * Implements ParamBinder on top of one of two statement types chosen by kind. When kind is 0 the
 * statement is an Android SQLiteProgram. For any other kind it is cast to WrappedStatement on
 * every call. A statement that does not match its kind fails with ClassCastException at the first
 * bind rather than at construction.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

import java.io.Closeable;

public class StatementBinder implements ParamBinder {
    public final int kind;
    public final Closeable statement;

    /**
     * kind decides every later cast and whether close does anything, so it must match the runtime
     * type of binder.
     */
    public StatementBinder(Closeable binder, int i) {
        this.kind = i;
        this.statement = binder;
    }

    private final void noop() {
    }

    @Override // unnamed.ParamBinder
    public final void bindDouble2(double d, int i) {
        Closeable closeable = this.statement;
        int i2 = this.kind;
        if (i2 == 0) {
            ((SQLiteProgram) closeable).bindDouble(i, d);
        } else {
            ((WrappedStatement) closeable).bindDouble2(d, i);
        }
    }

    @Override // unnamed.ParamBinder
    public final void bindLong2(int i, long j) {
        Closeable closeable = this.statement;
        int i2 = this.kind;
        if (i2 == 0) {
            ((SQLiteProgram) closeable).bindLong(i, j);
        } else {
            ((WrappedStatement) closeable).bindLong2(i, j);
        }
    }

    @Override // unnamed.ParamBinder
    public final void bindString2(String str, int i) {
        Closeable closeable = this.statement;
        int i2 = this.kind;
        if (i2 == 0) {
            // For the SQLiteProgram path a null string throws NullPointerException here, before
            // binding. The wrapped path performs no such check.
            str.getClass();
            ((SQLiteProgram) closeable).bindString(i, str);
        } else {
            ((WrappedStatement) closeable).bindString2(str, i);
        }
    }

    @Override // unnamed.ParamBinder
    public final void bindBlob2(int i, byte[] bArr) {
        Closeable closeable = this.statement;
        int i2 = this.kind;
        if (i2 == 0) {
            ((SQLiteProgram) closeable).bindBlob(i, bArr);
        } else {
            ((WrappedStatement) closeable).bindBlob2(i, bArr);
        }
    }

    @Override // unnamed.ParamBinder
    public void clearBindings2() {
        Closeable closeable = this.statement;
        if (this.kind == 0) {
            ((SQLiteProgram) closeable).clearBindings();
        } else {
            ((WrappedStatement) closeable).clearBindings2();
        }
    }

    @Override // unnamed.ParamBinder
    public final void bindNull2(int i) {
        Closeable closeable = this.statement;
        int i2 = this.kind;
        if (i2 == 0) {
            ((SQLiteProgram) closeable).bindNull(i);
        } else {
            ((WrappedStatement) closeable).bindNull2(i);
        }
    }

    @Override // unnamed.ParamBinder, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        // Only an SQLiteProgram statement is closed. For other kinds the call returns without
        // touching the statement.
        int i = this.kind;
        if (i != 0) {
            return;
        }
        ((SQLiteProgram) this.statement).close();
    }
}
