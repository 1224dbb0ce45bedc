package com.google.android.gms.common.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import crash.CrashController;
import lottie.TaskCallable;

/**
 * The continuations of sending stored crash reports. Kind 16 (b: the TaskCallable that granted
 * collection, c: the executor) sends the reports once settings arrived. Other kinds (b: the
 * settings task, c: the CrashController) act on the answer to "send the reports?".
 */
public final class SendReportsContinuation implements com.google.android.gms.tasks.SuccessContinuation {
    public final int kind;
    public final Object b;
    public final Object c;

    public SendReportsContinuation(int kind, Object b, Object c) {
        this.kind = kind;
        this.b = b;
        this.c = c;
    }

    @Override
    public Task then(Object result) {
        // Every kind except 16 goes to TaskCallable kind 5, with this continuation and the result.
        if (kind != 16) {
            return (Task) new TaskCallable(5, this, result).call();
        }
        if (result == null) {
            // No settings: nothing can be sent.
            return Tasks.forResult(null);
        }
        // b's target must be a SendReportsContinuation whose c is the CrashController; otherwise
        // the casts throw.
        CrashController controller = (CrashController) ((SendReportsContinuation) ((TaskCallable) b).target).c;
        controller.reportingCoordinator.sendReports();
        // Runs after the send loop, whatever each upload returned; trySetResult leaves an already
        // completed task as it was.
        controller.unsentReportsHandled.trySetResult(null);
        return Tasks.forResult(null);
    }
}
