// Stand-in for the Remote Config server that Firebase's ConfigFetchHttpClient fetches from: the
// parameter values of the app's template. It holds none unless a test puts some in `values`.
package com.google.firebase.remoteconfig.internal;

import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONObject;

public final class ConfigFetchHttpClient {
    /** The template's parameters: key and value as text. */
    public static final Map<String, String> values = new LinkedHashMap<>();

    private ConfigFetchHttpClient() {
    }

    /** The template's parameters as the server sends them. */
    public static synchronized JSONObject fetch() {
        return new JSONObject(values);
    }
}
