/*
 * Drives DeferredTask in two roles: showing a toast at a named position, and running one upload
 * attempt through Uploader for the "cct" backend over an SQLite event store. Upload tests seed the
 * store, run one attempt, then read two things: what the fake transport accepted, and which
 * attempt number the work scheduler recorded for "cct". JUnit builds a fresh instance per test, so
 * each test starts with an empty sent list, accept set to true and done at 0.
 */
package app.task;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import persistence.SQLiteEventStore;
import scheduling.Uploader;
import scheduling.WorkSchedulerImpl;
import transport.TransportContext;

@RunWith(RobolectricTestRunner.class)
public class DeferredTaskTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SQLiteEventStore store = new SQLiteEventStore(context, "events.db");
    private final TransportContext cct = new TransportContext("cct");
    private final List<byte[]> sent = new ArrayList<>();
    private boolean accept = true;
    /**
     * The transport reports success only while accept is true. With accept false the && stops
     * before addAll, so nothing is recorded and the batch counts as refused.
     */
    private final Uploader uploader = new Uploader(context, store, (transport, events) -> accept && sent.addAll(events));
    private int done;

    /**
     * Runs one attempt synchronously and requires the completion Runnable to have run exactly once
     * by the time run returns, on success and failure paths alike.
     */
    private void upload(int attempt) {
        new DeferredTask(uploader, cct, attempt, (Runnable) () -> done++, 1).run();
        assertEquals(1, done);
    }

    /**
     * Returns the attempt number queued for "cct", or null when no retry was scheduled.
     */
    private Integer scheduled() {
        return ((WorkSchedulerImpl) uploader.workScheduler).scheduled.get("cct");
    }

    @Test
    public void toastShowsAtThePositionAsked() {
        new DeferredTask(context, "Saved", Toast.LENGTH_SHORT, "top", 0).run();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // 49 is Gravity.TOP | Gravity.CENTER_HORIZONTAL (48 + 1), with a y offset of 40, while
        // "center" gives Gravity.CENTER, which is 17.
        assertEquals(49, ShadowToast.getLatestToast().getGravity());
        assertEquals(40, ShadowToast.getLatestToast().getYOffset());
        new DeferredTask(context, "Saved", Toast.LENGTH_SHORT, "center", 0).run();
        assertEquals(17, ShadowToast.getLatestToast().getGravity());
    }

    @Test
    public void onlineUploadsWhatIsLeftAfterCleanUp() {
        store.persist(cct, new byte[] {1});
        // A second event is written straight into the table with timestamp_ms 0. Only the event
        // stored through persist is sent, and the store is empty afterwards, so the old row is
        // dropped rather than uploaded.
        store.getDatabase().execSQL("INSERT INTO events (backend_name, payload, timestamp_ms) VALUES (?, ?, ?)",
            new Object[] {"cct", new byte[] {2}, 0L});
        upload(1);
        assertEquals(1, sent.size());
        assertArrayEquals(new byte[] {1}, sent.get(0));
        assertTrue(store.loadBatch(cct).isEmpty());
        // A successful attempt leaves nothing scheduled.
        assertNull(scheduled());
    }

    @Test
    public void refusedBatchIsKeptForTheNextAttempt() {
        accept = false;
        store.persist(cct, new byte[] {1});
        upload(1);
        assertEquals(1, store.loadBatch(cct).size());
        // The refused batch stays stored, and attempt 1 schedules attempt 2.
        assertEquals(Integer.valueOf(2), scheduled());
    }

    @Test
    public void offlineSchedulesTheNextAttempt() {
        // With no active network, attempt 2 sends nothing and schedules attempt 3.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        store.persist(cct, new byte[] {1});
        upload(2);
        assertTrue(sent.isEmpty());
        assertEquals(Integer.valueOf(3), scheduled());
    }

    @Test
    public void lockTimeoutSchedulesTheNextAttempt() {
        store.persist(cct, new byte[] {1});
        // A zero lock timeout, combined with a transaction held open on a second connection to the
        // same file, makes the attempt fail to get the lock and reschedule. The finally block
        // releases that transaction so the database is not left locked.
        store.config.lockTimeoutMs = 0;
        SQLiteDatabase other = SQLiteDatabase.openDatabase(context.getDatabasePath("events.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        other.beginTransaction();
        try {
            upload(1);
        } finally {
            other.endTransaction();
            other.close();
        }
        assertTrue(sent.isEmpty());
        assertEquals(Integer.valueOf(2), scheduled());
    }
}
