package a2;

import android.util.Log;
import com.talralin.util.ADXLogUtil;
import java.util.Map;

/** Log helpers of the ad adapters. */
public final class AdapterLog {
    /** Logs the extras an adapter was given, after the prefix, under the adapter's tag. */
    public static void logExtras(String prefix, Map<String, String> extras, String tag) {
        // String concatenation prints the map with its own toString, so a null map logs as "null"
        // after the prefix.
        ADXLogUtil.d(tag, prefix + extras);
    }

    /** Whether verbose ad logs are on: debug logging enabled for the ADX tag. */
    public static boolean isVerbose() {
        // True only when the log level set for that tag is DEBUG or VERBOSE.
        return Log.isLoggable(ADXLogUtil.TAG, Log.DEBUG);
    }
}
