package crash;

import android.content.Context;

import com.facebook.internal.AppExceptionMarkerFilter;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.util.concurrent.Executor;

import lottie.TaskCallable;
import persistence.FileStore;
import reports.ReportRequest;

/** Crash reporting: its sessions and stored reports, and whether they may be sent. */
public final class CrashController {
    /** App exception marker files are named ".ae" and the time of the exception. */
    public static final AppExceptionMarkerFilter APP_EXCEPTION_MARKER_FILTER = new AppExceptionMarkerFilter();

    public final FileStore fileStore;
    public final ReportingCoordinator reportingCoordinator;
    public final DataCollectionArbiter dataCollectionArbiter = new DataCollectionArbiter();
    public final BackgroundWorker backgroundWorker;
    /** Completes once the stored reports are sent or deleted. */
    public final TaskCompletionSource<Void> unsentReportsHandled = new TaskCompletionSource<>();
    /**
     * Null until runSessionTask opens a session.
     */
    public String currentSessionId;

    public CrashController(Context context, Executor executor, ReportUploader uploader) {
        fileStore = new FileStore(context);
        reportingCoordinator = new ReportingCoordinator(new ReportPersistence(fileStore), uploader);
        backgroundWorker = new BackgroundWorker(executor);
    }

    /** Opens a session: its directory among the sessions. */
    public static void runSessionTask(CrashController controller, String sessionId) {
        // mkdirs returns false when the directory already exists; the result is ignored, so
        // reopening a session still makes it current.
        new File(controller.fileStore.sessionsDir, sessionId).mkdirs();
        controller.currentSessionId = sessionId;
    }

    public static final class BackgroundWorker {
        public final Executor executor;

        BackgroundWorker(Executor executor) {
            this.executor = executor;
        }
    }

    public static final class ReportPersistence {
        public final FileStore fileStore;

        ReportPersistence(FileStore fileStore) {
            this.fileStore = fileStore;
        }
    }

    public static final class ReportingCoordinator {
        public final ReportPersistence persistence;
        public final ReportUploader uploader;

        ReportingCoordinator(ReportPersistence persistence, ReportUploader uploader) {
            this.persistence = persistence;
            this.uploader = uploader;
        }

        /** Uploads the priority reports, then the others; each one the server took is deleted. */
        public void sendReports() {
            FileStore files = persistence.fileStore;
            // Priority reports go first, because of the order of this array.
            for (File dir : new File[] {files.priorityReportsDir, files.reportsDir}) {
                // listFiles returns null when a directory cannot be listed.
                for (File report : FileStore.safeArrayToList(dir.listFiles())) {
                    // Uploads run one at a time on this thread. isSuccessful is false for a task
                    // that is not yet complete, so such a report is kept.
                    if (((Task) new TaskCallable(7, uploader, new ReportRequest(report)).call()).isSuccessful()) {
                        // The result of delete is ignored; a file that stays is listed again on
                        // the next send.
                        report.delete();
                    }
                }
            }
        }
    }
}
