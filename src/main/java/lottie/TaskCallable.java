/*
 * A single Callable whose kind selects the work done on target and argument. Kinds 0 and 1 load
 * Lottie compositions, 2 reads measurement storage entries, 3 returns an app instance id subject
 * to consent, 4 runs a Runnable, 5 applies a data-collection decision to crash reports, 6 runs a
 * crash session task, and any higher kind uploads a report. call dispatches on kind and delegates
 * to loadComposition, runTask or handleDataCollection. Each of those switches on kind again, so a
 * kind must be routed to the helper that handles it.
 */
package lottie;

import android.content.Context;

import com.facebook.internal.AppExceptionMarkerFilter;
import com.google.android.gms.measurement.internal.zzq;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import crash.CrashController;
import crash.DataCollectionArbiter;
import crash.ReportUploader;
import files.FileNameConfig;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import measurement.ConsentSettings;
import measurement.ConsentType;
import measurement.MeasurementManager;
import measurement.MeasurementService;
import measurement.Storage;
import persistence.FileStore;
import reports.ReportRequest;

public final class TaskCallable implements Callable {

    /**
     * kind is fixed at construction, and the casts in each branch assume target and argument have
     * the types that kind expects; otherwise a ClassCastException is thrown.
     */
    public final int kind;

    public final Object target;

    public final Object argument;

    public TaskCallable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public final CompositionResult loadComposition() {
        CompositionResult result;
        int i = this.kind;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                com.bytedance.adsdk.lottie.b_2 animationView = (com.bytedance.adsdk.lottie.b_2) obj2;
                if (animationView.i) {
                    Context context = animationView.getContext();
                    String str = (String) obj;
                    // When the view's flag i is set, the load is cached under "asset_" plus the
                    // asset name, such as "asset_intro.json"; otherwise null is passed as the key.
                    result = CompositionFactory.fromAssetSync(context, str, "asset_" + str);
                    break;
                } else {
                    result = CompositionFactory.fromAssetSync(animationView.getContext(), (String) obj, null);
                    break;
                }
            default:
                // Kind 1, and any other kind reaching here, reads JSON from the InputStream in
                // target, using argument as its cache key.
                result = CompositionFactory.fromJsonInputStreamSync((InputStream) obj2, (String) obj);
                break;
        }
        return result;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        Object obj = this.argument;
        Object obj2 = this.target;
        Object obj3 = null;
        switch (i) {
            case 0:
                return loadComposition();
            case 1:
                return loadComposition();
            case 2:
                MeasurementService service = (MeasurementService) obj2;
                // Storage is read only after both the worker-thread check and the initialization
                // check pass.
                service.manager.checkOnWorkerThread();
                Storage storage = service.manager.storage;
                MeasurementManager.checkInitialized(storage);
                return storage.getEntries((String) obj);
            case 3:
                MeasurementManager manager = (MeasurementManager) obj2;
                zzq zzq = (zzq) obj;
                String str = zzq.a;
                com.bumptech.glide.Values.checkNotNull(str);
                ConsentSettings consent = manager.getConsent(str);
                ConsentType consentType = ConsentType.ANALYTICS_STORAGE;
                // Both the consent stored for the app id in field a and the consent string in
                // field v must allow analytics storage; if either denies it, the denial is logged
                // and null is returned.
                if (!consent.isAllowed(consentType) || !ConsentSettings.fromString(zzq.v).isAllowed(consentType)) {
                    manager.getMonitor().info.log("Analytics storage consent denied. Returning null app instance id");
                    break;
                } else {
                    obj3 = manager.getAppMetadata(zzq).getAppInstanceId();
                    break;
                }
            case 4:
                obj3 = runTask();
                break;
            case 5:
                return handleDataCollection();
            case 6:
                obj3 = runTask();
                break;
            default:
                return handleDataCollection();
        }
        // Kinds 3, 4 and 6 reach here, and runTask always returns null.
        return obj3;
    }

    public final Task handleDataCollection() {
        int i = this.kind;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 5:
                // Unboxing throws NullPointerException if argument is null.
                Boolean bool = (Boolean) obj;
                boolean enabled = bool;
                com.google.android.gms.common.internal.SendReportsContinuation continuation = (com.google.android.gms.common.internal.SendReportsContinuation) obj2;
                // With collection disabled, marker files, sessions, reports and priority reports
                // are deleted, unsent reports are marked handled, and a task already completed
                // with null is returned.
                if (!enabled) {
                    CrashController controller = (CrashController) continuation.c;
                    AppExceptionMarkerFilter filter = CrashController.APP_EXCEPTION_MARKER_FILTER;
                    for (File file : FileStore.safeArrayToList(controller.fileStore.filesDir.listFiles(filter))) {
                        file.delete();
                    }
                    FileStore fileStore = ((CrashController) continuation.c).reportingCoordinator.persistence.fileStore;
                    FileNameConfig.deleteAll(FileStore.safeArrayToList(fileStore.sessionsDir.listFiles()));
                    FileNameConfig.deleteAll(FileStore.safeArrayToList(fileStore.reportsDir.listFiles()));
                    FileNameConfig.deleteAll(FileStore.safeArrayToList(fileStore.priorityReportsDir.listFiles()));
                    ((CrashController) continuation.c).unsentReportsHandled.trySetResult(null);
                    return Tasks.forResult(null);
                }
                DataCollectionArbiter arbiter = ((CrashController) continuation.c).dataCollectionArbiter;
                if (!enabled) {
                    arbiter.getClass();
                    throw new IllegalStateException("An invalid data collection token was used.");
                }
                // With collection enabled, the enabled signal is set. Then, once the task in field
                // b succeeds, a continuation of kind 16 built with this callable runs on the
                // background executor.
                arbiter.dataCollectionEnabled.trySetResult(null);
                Executor executor = ((CrashController) continuation.c).backgroundWorker.executor;
                return ((Task) continuation.b).onSuccessTask(executor, new com.google.android.gms.common.internal.SendReportsContinuation(16, this, executor));
            default:
                // Any kind other than 5 that arrives here is treated as a report upload.
                return ReportUploader.upload((ReportUploader) obj2, (ReportRequest) obj);
        }
    }

    private final Object runTask() {
        int i = this.kind;
        Object obj = this.target;
        Object obj2 = this.argument;
        switch (i) {
            case 4:
                ((Runnable) obj2).run();
                break;
            default:
                // Any kind other than 4 runs the crash session task named by the string argument.
                CrashController.runSessionTask((CrashController) obj, (String) obj2);
                break;
        }
        return null;
    }
}
