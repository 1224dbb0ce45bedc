package nb;

import android.util.Log;

/**
 * The app's crash reporter (FirebaseCrashlytics), a plain stand-in: records non-fatal
 * failures and keeps a log of messages timed from its start, both written to the device log.
 */
public final class CrashReporter {
    private static final String TAG = "Crashlytics";
    /**
     * Made when the class loads, so getInstance never returns null.
     */
    private static final CrashReporter INSTANCE = new CrashReporter();

    public final Core core = new Core();

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "non-fatal", throwable);
    }

    public static final class Core {
        /**
         * Set when the reporter is created; log times are counted from here.
         */
        public final long startTime = System.currentTimeMillis();
        public final Controller controller = new Controller();
    }

    public static final class Controller {
        /** The worker its tasks run on. */
        public final Worker worker = new Worker();

        public void writeToLog(long elapsedMs, String message) {
            // elapsedMs 1500 with the message "start" logs "1500 start".
            Log.d(TAG, elapsedMs + " " + message);
        }
    }

    /** Runs each task it is given, in order, at once. */
    public static final class Worker {
        public void submit(Runnable task) {
            // Runs on the caller's thread before submit returns; an exception from the task
            // reaches the caller.
            task.run();
        }
    }
}
