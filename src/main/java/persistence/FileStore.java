package persistence;

import android.content.Context;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Where crash reporting keeps its files: open sessions, reports and priority reports. */
public final class FileStore {
    public final File filesDir;
    public final File sessionsDir;
    public final File reportsDir;
    public final File priorityReportsDir;

    public FileStore(Context context) {
        // All three folders sit under one hidden .crashlytics.v3 folder in the app's files
        // directory.
        filesDir = new File(context.getFilesDir(), ".crashlytics.v3");
        sessionsDir = new File(filesDir, "open-sessions");
        reportsDir = new File(filesDir, "reports");
        priorityReportsDir = new File(filesDir, "priority-reports");
        for (File dir : new File[] {sessionsDir, reportsDir, priorityReportsDir}) {
            // mkdirs also makes filesDir and leaves folders that already exist as they are.
            dir.mkdirs();
        }
    }

    /** The array as a list; a null array (a directory that could not be listed) gives an empty one. */
    public static <T> List<T> safeArrayToList(T[] array) {
        // Arrays.asList is fixed-size and backed by the array, and the empty list is immutable, so
        // copy the result before adding to it.
        return array == null ? Collections.emptyList() : Arrays.asList(array);
    }
}
