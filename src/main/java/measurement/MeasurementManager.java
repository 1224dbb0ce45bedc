package measurement;

import android.util.Log;

import com.google.android.gms.measurement.internal.zzq;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs measurement work on its one worker thread and holds the store, each app's stored consent
 * and each app's metadata.
 */
public final class MeasurementManager {
    public Storage storage = new Storage();
    public final HashMap<String, ConsentSettings> consents = new HashMap<>();
    private final HashMap<String, AppMetadata> apps = new HashMap<>();
    private final Monitor monitor = new Monitor();
    private volatile Thread workerThread;
    /**
     * One thread runs tasks in submission order; as a daemon, it does not keep the process alive.
     */
    public final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Measurement Worker");
        thread.setDaemon(true);
        // Recorded before the thread starts, and again for any replacement thread the executor
        // makes, so checkOnWorkerThread compares against the current one.
        return workerThread = thread;
    });

    public static void checkInitialized(Storage storage) {
        if (storage == null) {
            // Static and given its storage, so it checks whatever the caller passes; the public
            // storage field may be set to null.
            throw new IllegalStateException("Upload Component not created");
        }
    }

    public void checkOnWorkerThread() {
        // No thread exists until the first task is submitted, so before that every call throws.
        if (Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    /** The app's stored consent; an app with none stored has every kind allowed. */
    public synchronized ConsentSettings getConsent(String appId) {
        ConsentSettings stored = consents.get(appId);
        // Built fresh on each call and never put into consents.
        return stored != null ? stored : ConsentSettings.fromString(null);
    }

    public Monitor getMonitor() {
        return monitor;
    }

    public synchronized AppMetadata getAppMetadata(zzq app) {
        // The first call for an app id makes its metadata and instance id; later calls for that id
        // return the same object.
        return apps.computeIfAbsent(app.a, AppMetadata::new);
    }

    /** An app's metadata: its id and the instance id made for it. */
    public static final class AppMetadata {
        public final String appId;
        /**
         * A random UUID's 36 characters less its four hyphens: 32 hex digits.
         */
        private final String appInstanceId = UUID.randomUUID().toString().replace("-", "");

        AppMetadata(String appId) {
            this.appId = appId;
        }

        public String getAppInstanceId() {
            return appInstanceId;
        }
    }

    /** The measurement log, one level per field. */
    public static final class Monitor {
        public final Level info = new Level(Log.INFO);
    }

    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            // Every level logs under the FA tag, at the priority it was made with.
            Log.println(priority, "FA", message);
        }
    }
}
