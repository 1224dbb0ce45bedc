package errors;

import android.util.Log;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The crash shield: an object (or class) whose guarded code threw is marked as crashing, and its
 * guarded code is skipped from then on. isDisabled/logError are the same checks under the names
 * some callers use.
 */
public final class ErrorLogger {
    private static final String TAG = "ErrorLogger";
    private static final Set<Object> crashingObjects = Collections.synchronizedSet(
        Collections.newSetFromMap(new WeakHashMap<>()));

    private ErrorLogger() {
    }

    public static boolean isObjectCrashing(Object o) {
        return crashingObjects.contains(o);
    }

    public static void handleThrowable(Object o, Throwable t) {
        Log.w(TAG, "disabled after a crash in " + o, t);
        crashingObjects.add(o);
    }

    public static boolean isDisabled(Object o) {
        return isObjectCrashing(o);
    }

    public static void logError(Object o, Throwable t) {
        handleThrowable(o, t);
    }
}
