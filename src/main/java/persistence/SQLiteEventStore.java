/*
 * Keeps pending transport events in one SQLite table, each row holding the backend name, the
 * payload bytes and the wall-clock time it was stored. persist adds rows, loadBatch reads one
 * backend's rows in id order, recordSuccess deletes uploaded ids and cleanUp deletes rows past the
 * configured age. runCriticalSection wraps a caller's work in a database transaction and retries
 * while the database is locked.
 */
package persistence;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.SystemClock;

import com.applovin.exoplayer2.m.SwitchFunction;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import lambdas.IndexedLambda;

import sync.SynchronizationGuard;

import time.Clock;

import transport.TransportContext;

/** The event store in its own SQLite database; its transactions are the guard's critical sections. */
public final class SQLiteEventStore extends SQLiteOpenHelper implements EventStore, SynchronizationGuard {

    public static final class Config {
        /** How long a transaction may wait for the database lock. */
        public long lockTimeoutMs = 10000L;
        /** Events older than this (7 days) are cleaned up. */
        public long eventCleanUpAge = 604800000L;
    }

    public final Config config = new Config();
    /**
     * Elapsed realtime does not jump when the wall clock is changed, so the lock wait in
     * runCriticalSection is measured on it. Stored timestamps use wall-clock time instead.
     */
    public final Clock clock = SystemClock::elapsedRealtime;

    public SQLiteEventStore(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, payload BLOB NOT NULL, timestamp_ms INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    /** Waits for the lock up to config.lockTimeoutMs, retrying every 50 ms, then throws SynchronizationException. */
    @Override
    public Object runCriticalSection(IndexedLambda section) {
        SQLiteDatabase db = getDatabase();
        long start = clock.getTime();
        while (true) {
            try {
                db.beginTransaction();
                break;
            } catch (SQLiteDatabaseLockedException e) {
                // With the default 10000 ms timeout and a start of 1000, the timeout branch is
                // taken once the clock reads 11000 or more. Before that, each failed attempt
                // sleeps 50 ms and tries again.
                if (clock.getTime() >= config.lockTimeoutMs + start) {
                    new SwitchFunction(29).apply(e);
                }
                SystemClock.sleep(50L);
            }
        }
        try {
            // setTransactionSuccessful is reached only if the section returns normally.
            // endTransaction in the finally block then commits, and otherwise rolls back.
            Object result = section.execute();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void persist(TransportContext context, byte[] payload) {
        ContentValues values = new ContentValues();
        values.put("backend_name", context.backendName);
        values.put("payload", payload);
        values.put("timestamp_ms", System.currentTimeMillis());
        getDatabase().insert("events", null, values);
    }

    @Override
    public Map<Long, byte[]> loadBatch(TransportContext context) {
        // A LinkedHashMap keeps the ascending _id order the query sorts by.
        Map<Long, byte[]> events = new LinkedHashMap<>();
        try (Cursor cursor = getDatabase().query("events", new String[] {"_id", "payload"}, "backend_name = ?",
                new String[] {context.backendName}, null, null, "_id")) {
            while (cursor.moveToNext()) {
                events.put(cursor.getLong(0), cursor.getBlob(1));
            }
        }
        return events;
    }

    @Override
    public void recordSuccess(Collection<Long> ids) {
        SQLiteDatabase db = getDatabase();
        for (Long id : ids) {
            // Each id is deleted in its own statement, and an id with no row deletes nothing.
            db.delete("events", "_id = ?", new String[] {String.valueOf(id)});
        }
    }

    @Override
    public int cleanUp() {
        // At now = 1,000,000,000,000 ms, the default age gives a cutoff of 999,395,200,000, and
        // rows stamped before it are deleted; the number deleted is returned.
        long oldest = System.currentTimeMillis() - config.eventCleanUpAge;
        return getDatabase().delete("events", "timestamp_ms < ?", new String[] {String.valueOf(oldest)});
    }
}
