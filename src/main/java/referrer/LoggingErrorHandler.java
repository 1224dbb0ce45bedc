package referrer;

import android.util.Log;

import executor.ErrorHandler;

/** The executors' default handler: logs what a request threw. */
public final class LoggingErrorHandler implements ErrorHandler {
    @Override
    public void handleError(Throwable throwable) {
        // Logs only when the GlideExecutor tag is loggable at ERROR; otherwise the throwable goes
        // unreported.
        if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", throwable);
        }
    }
}
