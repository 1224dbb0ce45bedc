/*
 * Tests more TaskCallable kinds against measurement and crash-report code. Kind 2 reads stored
 * entries and must run on the manager's worker, and kind 3 returns an app instance id only under
 * certain consent values. Kind 4 runs a Runnable and kind 6 creates a session directory. Kind 5
 * runs SendReportsContinuation, which deletes pending crash reports when sending is declined and
 * uploads them once settings arrive when it is granted.
 */
package lottie;

import static org.junit.Assert.*;

import android.content.Context;
import com.google.android.gms.common.internal.SendReportsContinuation;
import com.google.android.gms.measurement.internal.zzq;
import com.google.android.gms.tasks.*;
import crash.*;
import java.io.*;
import java.util.*;
import java.util.concurrent.atomic.AtomicBoolean;
import measurement.*;
import okhttp3.mockwebserver.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import persistence.FileStore;

@RunWith(RobolectricTestRunner.class)
public class TaskCallableTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a zzq whose first value is app and whose consent is the given string; everything else
     * is empty, zero or false.
     */
    static zzq app(String consent) {
        return new zzq("app", null, null, null, 0, 0, null, false, false, 0, null, 0, 0, 0, false, false, null, null, 0,
                null, null, consent, null, null, false, 0);
    }

    static File write(File dir, String name, String text) throws IOException {
        File file = new File(dir, name);
        try (FileWriter out = new FileWriter(file)) {
            out.write(text);
        }
        return file;
    }

    @Test
    public void measurementEntriesOnTheWorkerAndInstanceIdUnderConsent() throws Exception {
        MeasurementManager manager = new MeasurementManager();
        manager.storage.entries.put("app", Arrays.asList("property"));
        TaskCallable entries = new TaskCallable(2, new MeasurementService(manager), "app");
        // On the worker, kind 2 returns the entries stored for app; called from the test thread it
        // throws IllegalStateException.
        assertEquals(Arrays.asList("property"), manager.worker.submit(entries).get());
        assertThrows(IllegalStateException.class, entries::call);

        // With an empty consent string the id is produced, 32 characters long, and a later call
        // with G111 returns the same id.
        String id = (String) new TaskCallable(3, manager, app("")).call();
        assertEquals(32, id.length());
        assertEquals(id, new TaskCallable(3, manager, app("G111")).call());
        // The consent string G110 gives null, and so does a stored consent for app even when the
        // call's own string is empty.
        assertNull(new TaskCallable(3, manager, app("G110")).call());
        manager.consents.put("app", ConsentSettings.fromString("G1-0"));
        assertNull(new TaskCallable(3, manager, app("")).call());

        AtomicBoolean ran = new AtomicBoolean();
        // Kind 4 runs the Runnable and returns null.
        assertNull(new TaskCallable(4, null, (Runnable) () -> ran.set(true)).call());
        assertTrue(ran.get());
    }

    @Test
    public void declinedCrashReportsAreDeleted() throws IOException {
        // Runnable::run executes queued work inline, so each task has finished before the next
        // assertion.
        CrashController controller = new CrashController(context, Runnable::run, new ReportUploader("http://localhost:9/"));
        FileStore files = controller.fileStore;
        // Kind 6 creates the session directory and returns null.
        assertNull(new TaskCallable(6, controller, "session1").call());
        assertTrue(new File(files.sessionsDir, "session1").isDirectory());
        // A marker file named with the .ae prefix and an unrelated settings file sit beside the
        // reports; only the marker must be deleted.
        File marker = write(files.filesDir, ".ae1700000000", "");
        File other = write(files.filesDir, "settings.json", "{}");
        write(files.reportsDir, "report1", "r");
        write(files.priorityReportsDir, "report2", "p");

        // With false, sending is declined: sessions, reports and priority reports are all deleted,
        // unsentReportsHandled completes, and data collection stays unresolved.
        Task done = (Task) new TaskCallable(5, new SendReportsContinuation(0, Tasks.forResult("settings"), controller), false).call();
        assertTrue(done.isSuccessful());
        assertFalse(marker.exists());
        assertTrue(other.exists());
        for (File dir : new File[] {files.sessionsDir, files.reportsDir, files.priorityReportsDir}) {
            assertEquals(Collections.emptyList(), Arrays.asList(dir.list()));
        }
        assertTrue(controller.unsentReportsHandled.getTask().isComplete());
        assertFalse(controller.dataCollectionArbiter.dataCollectionEnabled.getTask().isComplete());
    }

    @Test
    public void grantedCrashReportsUploadOnceSettingsArrive() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse());
        server.enqueue(new MockResponse().setResponseCode(500));
        CrashController controller = new CrashController(context, Runnable::run, new ReportUploader(server.url("/reports").toString()));
        File priority = write(controller.fileStore.priorityReportsDir, "report1", "first");
        File report = write(controller.fileStore.reportsDir, "report2", "second");
        TaskCompletionSource<Object> settings = new TaskCompletionSource<>();

        // With true, sending is granted: data collection is enabled at once, but the returned task
        // waits for the settings task.
        Task done = (Task) new TaskCallable(5, new SendReportsContinuation(0, settings.getTask(), controller), true).call();
        assertTrue(controller.dataCollectionArbiter.dataCollectionEnabled.getTask().isComplete());
        assertFalse(done.isComplete());
        // Completing settings runs the uploads inline, priority reports first.
        settings.setResult("settings");
        assertTrue(done.isSuccessful());
        // The first upload gets a 200 response and its file is deleted; the second gets 500, so
        // its file is kept.
        assertEquals("first", server.takeRequest().getBody().readUtf8());
        assertEquals("second", server.takeRequest().getBody().readUtf8());
        assertFalse(priority.exists());
        assertTrue(report.exists());
        assertTrue(controller.unsentReportsHandled.getTask().isComplete());
        server.shutdown();
    }
}
