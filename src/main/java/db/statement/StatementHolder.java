/*
 * Caches one compiled SQLite statement per holder and lends it to one caller at a time, guarded by
 * an atomic flag. Subclasses supply the SQL through createSql. Callers must hand whatever acquire
 * returned back to release. Only the cached statement clears the flag; extra statements compiled
 * while it is busy are returned to the caller and never cached.
 */
package db.statement;

import java.util.concurrent.atomic.AtomicBoolean;

import sqlite.CompiledStatement;

public abstract class StatementHolder {
    public final Database database;
    public volatile CompiledStatement statement;
    public final AtomicBoolean inUse = new AtomicBoolean(false);


    public StatementHolder(Database database) {
        this.database = database;
    }

    public abstract String createSql();

    // hands out the shared statement while it is free, otherwise a freshly compiled one
    public final CompiledStatement acquire() {
        this.database.assertAccess();
        if (this.inUse.compareAndSet(false, true)) {
            if (this.statement == null) {
                // Compiled lazily by the first caller that wins the flag, then kept for later
                // callers.
                this.statement = createStatement();
            }
            return this.statement;
        }
        return createStatement();
    }

    public final void release(CompiledStatement compiled) {
        if (compiled == this.statement) {
            this.inUse.set(false);
        }
    }

    private CompiledStatement createStatement() {
        String createSql = createSql();
        Database db = this.database;
        db.assertAccess();
        db.assertReady();
        return new CompiledStatement(db.openHelper.getWritableDatabase().sqliteDatabase.compileStatement(createSql));
    }
}
