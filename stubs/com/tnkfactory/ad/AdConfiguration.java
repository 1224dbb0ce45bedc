// Stand-in for TNK's ad SDK settings: logging and the publisher id.
package com.tnkfactory.ad;

import android.content.Context;

public final class AdConfiguration {
    private static boolean loggingEnabled;
    private static String publisherId;

    public static void enableLogging(boolean enabled) {
        loggingEnabled = enabled;
    }

    public static void setPublisherId(Context context, String id) {
        publisherId = id;
    }
}
