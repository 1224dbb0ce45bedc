// Stand-in for Firebase Analytics: keeps every logged event, in order, and the user id and user
// properties set, so they can be read back.
package com.google.firebase.analytics;

import android.os.Bundle;
import android.util.Pair;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseAnalytics {
    /** The events logged so far: name and parameters. */
    public final List<Pair<String, Bundle>> events = new ArrayList<>();
    /** The measurement client the public calls go through, called directly by the app too. */
    public final Measurement a = new Measurement();

    /**
     * Every name is kept here, while Firebase drops invalid or reserved event names.
     */
    public void logEvent(String name, Bundle params) {
        a.zzy(name, params);
    }

    public class Measurement {
        public String userId;
        public final Map<String, Object> userProperties = new HashMap<>();

        /** Sets the user id (null clears it). */
        public void zzN(String id) {
            userId = id;
        }

        /** Sets a user property; a null value removes it. */
        public void zzO(String origin, String name, Object value, boolean fromApp) {
            if (value == null) {
                userProperties.remove(name);
            } else {
                userProperties.put(name, value);
            }
        }

        /** Logs an event. */
        public void zzy(String name, Bundle params) {
            events.add(new Pair<>(name, params));
        }
    }

    public static class Event {
        public static final String SCREEN_VIEW = "screen_view";
    }

    public static class Param {
        public static final String SCREEN_NAME = "screen_name";
        public static final String SCREEN_CLASS = "screen_class";
    }
}
