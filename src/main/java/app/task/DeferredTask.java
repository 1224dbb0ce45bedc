/*
 * Runnable whose kind, fixed at construction, picks one of two jobs for the same four fields. Kind
 * 0 reads arg1 as a Context, arg2 as message text, duration as the toast length and arg3 as a
 * position string, and shows a Toast. Any other kind reads arg1 as an Uploader, arg2 as a
 * TransportContext, duration as an int i and arg3 as a callback: it runs a critical section on the
 * event store, then either uploads, when a network is connected, or reschedules the work with i +
 * 1 inside a database transaction. The callback runs in a finally block, after success,
 * rescheduling or an exception.
 */
package app.task;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.Gravity;
import android.widget.Toast;

import com.applovin.exoplayer2.m.SwitchFunction;

import java.util.Objects;

import lambdas.IndexedLambda;

import persistence.EventStore;
import persistence.SQLiteEventStore;

import scheduling.Uploader;
import scheduling.WorkScheduler;
import scheduling.WorkSchedulerImpl;

import sync.SynchronizationException;
import sync.SynchronizationGuard;

import time.Clock;

import transport.TransportContext;

public final class DeferredTask implements Runnable {

    /**
     * 0 selects the toast branch; every other value selects the upload branch.
     */
    public final int kind;

    public final Object arg1;
    public final Object arg2;
    /**
     * For kind 0 the Toast length; for other kinds the int given to upload, and plus one to
     * schedule.
     */
    public final int duration;
    public final Object arg3;

    public DeferredTask(Object arg1, Object arg2, int i, Object arg3, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.duration = i;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Toast toast = Toast.makeText((Context) arg1, (String) arg2, duration);
                String position = (String) arg3;
                // "top" centres the toast horizontally at the top, 40 pixels down from the edge;
                // "center" centres it. Any other position, including null, keeps the
                // default gravity.
                if ("top".equals(position)) {
                    toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 40);
                } else if ("center".equals(position)) {
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                // show comes after setGravity so the chosen position takes effect.
                toast.show();
                break;
            default:
                Uploader uploader = (Uploader) arg1;
                TransportContext transportContext = (TransportContext) arg2;
                int i = duration;
                Runnable runnable = (Runnable) arg3;
                WorkScheduler workScheduler = uploader.workScheduler;
                SynchronizationGuard guard = uploader.guard;
                // A SynchronizationException from this block still reschedules with i + 1, and the
                // outer finally runs the callback on every exit path.
                try {
                    try {
                        EventStore eventStore = uploader.eventStore;
                        // requireNonNull throws before the store is wrapped in the lambda for the
                        // critical section.
                        Objects.requireNonNull(eventStore);
                        ((SQLiteEventStore) guard).runCriticalSection(new IndexedLambda(eventStore, 19));
                        // getActiveNetworkInfo returns null when no network is active, so both
                        // null and not-connected take the reschedule path.
                        NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                            uploader.upload(transportContext, i);
                        } else {
                            // The guard doubles as the event store here, giving direct access to
                            // its database and clock.
                            SQLiteEventStore store = (SQLiteEventStore) guard;
                            SQLiteDatabase database = store.getDatabase();
                            // Handler given the lock exception once waiting has timed out.
                            SwitchFunction onTimeout = new SwitchFunction(29);
                            Clock clock = store.clock;
                            // The wait is timed on the store's clock, so the timeout follows
                            // whatever clock the store holds.
                            long start = clock.getTime();
                            // Retry while the database is locked, until the store's lock timeout has passed.
                            while (true) {
                                try {
                                    database.beginTransaction();
                                    break;
                                } catch (SQLiteDatabaseLockedException e) {
                                    // With lockTimeoutMs 1000 and start 5000, attempts repeat
                                    // while the clock reads below 6000, about twenty tries at 50
                                    // ms apart.
                                    if (clock.getTime() >= store.config.lockTimeoutMs + start) {
                                        onTimeout.apply(e);
                                        break;
                                    }
                                    // Pauses 50 ms between attempts instead of spinning.
                                    SystemClock.sleep(50L);
                                }
                            }
                            try {
                                ((WorkSchedulerImpl) workScheduler).schedule(transportContext, i + 1, false);
                                // Marked successful only once schedule returns; if schedule
                                // throws, the catch ends the transaction unmarked and rethrows.
                                database.setTransactionSuccessful();
                            } catch (Throwable th) {
                                database.endTransaction();
                                throw th;
                            }
                            database.endTransaction();
                        }
                    } catch (SynchronizationException e) {
                        ((WorkSchedulerImpl) workScheduler).schedule(transportContext, i + 1, false);
                    }
                } finally {
                    // Runs last on every path, including when an exception propagates.
                    runnable.run();
                }
        }
    }
}
