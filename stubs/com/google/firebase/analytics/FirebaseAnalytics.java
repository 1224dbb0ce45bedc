// Stand-in for Firebase Analytics: keeps every logged event, in order, so it can be read back.
package com.google.firebase.analytics;

import android.os.Bundle;
import android.util.Pair;
import java.util.ArrayList;
import java.util.List;

public class FirebaseAnalytics {
    /** The events logged so far: name and parameters. */
    public final List<Pair<String, Bundle>> events = new ArrayList<>();

    public void logEvent(String name, Bundle params) {
        events.add(new Pair<>(name, params));
    }
}
