/*
 * Lets a BoundQuery's bindTo fill a framework SQLiteStatement: each bind method passes its index,
 * counted from 1, and its value unchanged to delegate.
 */
package sqlite;

import android.database.sqlite.SQLiteStatement;

/** A compiled framework statement; arguments are bound into it, and it runs through delegate. */
public final class CompiledStatement implements ArgumentBinder {
    public final SQLiteStatement delegate;

    public CompiledStatement(SQLiteStatement delegate) {
        this.delegate = delegate;
    }

    @Override
    public void bindNull(int index) {
        delegate.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        delegate.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        delegate.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        // SQLiteStatement rejects a null string with IllegalArgumentException, so nulls must go
        // through bindNull; bindBlob does the same.
        delegate.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        delegate.bindBlob(index, value);
    }
}
