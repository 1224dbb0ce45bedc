// Stand-in for the Remote Config server that Firebase's ConfigFetchHttpClient fetches from: the
// parameter values of the app's template. It holds those a test puts in `values`, and those of the
// JSON file (key to value) that the system property "remoteconfig.template" names.
package com.google.firebase.remoteconfig.internal;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigFetchHttpClient {
    /** The template's parameters: key and value as text. */
    public static final Map<String, String> values = new LinkedHashMap<>();

    private ConfigFetchHttpClient() {
    }

    /** The template's parameters as the server sends them. */
    public static synchronized JSONObject fetch() throws IOException, JSONException {
        JSONObject template = new JSONObject(values);
        String file = System.getProperty("remoteconfig.template");
        if (file != null) {
            JSONObject stored = new JSONObject(Files.readString(Paths.get(file)));
            for (Iterator<String> keys = stored.keys(); keys.hasNext(); ) {
                String key = keys.next();
                template.put(key, String.valueOf(stored.get(key)));
            }
        }
        return template;
    }
}
