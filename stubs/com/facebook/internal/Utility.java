// Stand-in for the Facebook SDK's Utility, as far as the project calls it.
package com.facebook.internal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONObject;

public final class Utility {
    private Utility() {
    }

    /** Every key of the object with its value as a string. */
    public static Map<String, String> convertJSONObjectToStringMap(JSONObject jsonObject) {
        Map<String, String> map = new HashMap<>();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, jsonObject.optString(key));
        }
        return map;
    }
}
