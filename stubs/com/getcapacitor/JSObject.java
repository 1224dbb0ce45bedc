// Stand-in for Capacitor's JSObject: a JSONObject whose put chains without checked exceptions
// and whose getString gives null for a missing or null key (any other value as text).
package com.getcapacitor;

import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;

public class JSObject extends JSONObject {

    public JSObject() {
        super();
    }

    public JSObject(String json) throws JSONException {
        super(json);
    }

    public static JSObject fromJSONObject(JSONObject obj) throws JSONException {
        JSObject copy = new JSObject();
        Iterator<String> keys = obj.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            copy.put(key, obj.get(key));
        }
        return copy;
    }

    @Override
    public String getString(String key) {
        Object value = opt(key);
        return value == null || value == NULL ? null : String.valueOf(value);
    }

    @Override
    public JSObject put(String key, boolean value) {
        return put(key, (Object) value);
    }

    @Override
    public JSObject put(String key, int value) {
        return put(key, (Object) value);
    }

    @Override
    public JSObject put(String key, long value) {
        return put(key, (Object) value);
    }

    @Override
    public JSObject put(String key, double value) {
        return put(key, (Object) value);
    }

    @Override
    public JSObject put(String key, Object value) {
        try {
            super.put(key, value);
        } catch (JSONException e) {
            // Capacitor's JSObject ignores this error (a NaN or infinite number, or a null key)
            // and returns itself; this stub throws IllegalArgumentException instead.
            throw new IllegalArgumentException(e);
        }
        return this;
    }
}
