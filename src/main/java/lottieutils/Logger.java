/*
 * Sends Lottie's warnings, with the error's stack trace, to the Android log under the tag LOTTIE.
 */
package lottieutils;

import android.util.Log;

/** Lottie's log. */
public final class Logger {
    public static final String TAG = "LOTTIE";

    private Logger() {
    }

    public static void warning(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
