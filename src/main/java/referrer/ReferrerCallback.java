package referrer;

import android.util.Log;
import executor.ErrorHandler;

/** The default ErrorHandler: logs an uncaught throwable of a task. */
public class ReferrerCallback implements ErrorHandler {
    @Override
    public void handleError(Throwable throwable) {
        Log.e("ErrorHandler", "Request threw uncaught throwable", throwable);
    }
}
