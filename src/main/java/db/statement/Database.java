package db.statement;

import android.os.Looper;

import sqlite.OpenHelper;

/**
 * The database that statements run on, and the checks made before each use: not on the main
 * thread (unless allowMainThreadQueries), and not from a thread that a suspending transaction has
 * marked while that transaction is not open on it.
 */
public class Database {
    public final OpenHelper openHelper;
    public boolean allowMainThreadQueries;
    /**
     * This is null on threads that no suspending transaction has marked.
     */
    public final ThreadLocal<Integer> suspendingTransactionId = new ThreadLocal<>();

    public Database(OpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    public void assertAccess() {
        if (!allowMainThreadQueries && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public void assertReady() {
        // A marked thread may use the database only while a transaction is open, and unmarked
        // threads pass either way. This check opens the writable database.
        if (!openHelper.getWritableDatabase().sqliteDatabase.inTransaction() && suspendingTransactionId.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
    }
}
