// Stand-in for the ADX ad SDK's log helper: writes to the Android log.
package com.talralin.util;

import android.util.Log;

public final class ADXLogUtil {
    public static final String TAG = "ADX";

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logAdapterEvent(String network, String format, String event) {
        Log.d(TAG, "[" + network + "] " + format + " : " + event);
    }

    public static void logAdMobEvent(String network, String format, String event) {
        logAdapterEvent(network, format, event);
    }
}
