// Stand-in for Capacitor's Logger: writes to the Android log under Capacitor's tags.
package com.getcapacitor;

import android.util.Log;

public class Logger {
    public static final String TAG = "Capacitor";

    public static void debug(String message) {
        debug(TAG, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message == null ? "null" : message);
    }
}
