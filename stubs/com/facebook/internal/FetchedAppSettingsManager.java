// Stand-in for the Facebook SDK's FetchedAppSettingsManager: asks the Graph server for an app's
// settings and keeps them, asking again only when a requery is forced. No answer gives null.
package com.facebook.internal;

import com.facebook.FacebookSdk;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONObject;

public final class FetchedAppSettingsManager {
    private static final Map<String, FetchedAppSettings> fetchedAppSettings = new ConcurrentHashMap<>();

    private FetchedAppSettingsManager() {
    }

    public static FetchedAppSettings queryAppSettings(String applicationId, boolean forceRequery) {
        if (!forceRequery && fetchedAppSettings.containsKey(applicationId)) {
            return fetchedAppSettings.get(applicationId);
        }
        JSONObject answer = FacebookSdk.graphRequest("GET", applicationId, "fields=restrictive_data_filter_params");
        if (answer == null) {
            return null;
        }
        FetchedAppSettings settings = new FetchedAppSettings(answer.optString("restrictive_data_filter_params", null));
        fetchedAppSettings.put(applicationId, settings);
        return settings;
    }
}
