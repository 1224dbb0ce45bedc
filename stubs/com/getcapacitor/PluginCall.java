// Stand-in for Capacitor's PluginCall: one call from the web side, its options and its answer.
package com.getcapacitor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PluginCall {
    private final MessageHandler msgHandler;
    private final String pluginId;
    private final String callbackId;
    private final String methodName;
    private final JSObject data;
    private boolean keepAlive;

    public PluginCall(MessageHandler msgHandler, String pluginId, String callbackId, String methodName, JSObject data) {
        this.msgHandler = msgHandler;
        this.pluginId = pluginId;
        this.callbackId = callbackId;
        this.methodName = methodName;
        this.data = data == null ? new JSObject() : data;
    }

    public void successCallback(PluginResult successResult) {
        msgHandler.sendResponseMessage(this, successResult, null);
    }

    public void resolve(JSObject data) {
        successCallback(new PluginResult(data));
    }

    public void resolve() {
        successCallback(new PluginResult());
    }

    /** @deprecated use {@link #resolve(JSObject)} */
    @Deprecated
    public void success(JSObject data) {
        resolve(data);
    }

    /** @deprecated use {@link #reject(String)} */
    @Deprecated
    public void error(String msg) {
        reject(msg);
    }

    public void reject(String msg, String code, Exception ex) {
        PluginResult errorResult = new PluginResult();
        errorResult.put("message", msg);
        if (code != null) {
            errorResult.put("code", code);
        }
        // The exception argument is ignored in this stub, while Capacitor's reject also logs it.
        msgHandler.sendResponseMessage(this, null, errorResult);
    }

    public void reject(String msg, Exception ex) {
        reject(msg, null, ex);
    }

    public void reject(String msg, String code) {
        reject(msg, code, null);
    }

    public void reject(String msg) {
        reject(msg, null, null);
    }

    public String getPluginId() {
        return pluginId;
    }

    public String getCallbackId() {
        return callbackId;
    }

    public String getMethodName() {
        return methodName;
    }

    public JSObject getData() {
        return data;
    }

    public boolean hasOption(String name) {
        return data.has(name);
    }

    public String getString(String name) {
        return getString(name, null);
    }

    public String getString(String name, String defaultValue) {
        Object value = data.opt(name);
        return value instanceof String ? (String) value : defaultValue;
    }

    public Integer getInt(String name) {
        Object value = data.opt(name);
        // Only a stored Integer is returned here, while Capacitor reads through JSONObject.getInt,
        // which also converts other numbers and numeric strings.
        return value instanceof Integer ? (Integer) value : null;
    }

    public Boolean getBoolean(String name) {
        return getBoolean(name, null);
    }

    public Boolean getBoolean(String name, Boolean defaultValue) {
        Object value = data.opt(name);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public JSObject getObject(String name) {
        Object value = data.opt(name);
        if (!(value instanceof JSONObject)) {
            return null;
        }
        try {
            return JSObject.fromJSONObject((JSONObject) value);
        } catch (JSONException e) {
            return null;
        }
    }

    public JSArray getArray(String name) {
        Object value = data.opt(name);
        if (!(value instanceof JSONArray)) {
            return null;
        }
        try {
            return new JSArray(value.toString());
        } catch (JSONException e) {
            return null;
        }
    }

    public void setKeepAlive(Boolean keepAlive) {
        this.keepAlive = keepAlive;
    }

    public boolean isKeepAlive() {
        return keepAlive;
    }
}
