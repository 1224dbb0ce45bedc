// Stand-in for Capacitor's PluginResult: the data a call sends back to the web side.
package com.getcapacitor;

public class PluginResult {
    private final JSObject data;

    public PluginResult() {
        this(new JSObject());
    }

    public PluginResult(JSObject data) {
        this.data = data == null ? new JSObject() : data;
    }

    public PluginResult put(String key, Object value) {
        data.put(key, value);
        return this;
    }

    public JSObject getWrappedResult() {
        return data;
    }

    @Override
    public String toString() {
        return data.toString();
    }
}
