// Stand-in for Capacitor's Plugin base class: the bridge, activity and context a plugin works with,
// its listener events, its executor and the host lifecycle hooks. notifyListeners and getLogTag are
// public here, since the project calls them from classes that are not plugins.
package com.getcapacitor;

import android.content.Context;
import android.content.Intent;
import com.getcapacitor.annotation.CapacitorPlugin;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Plugin {
    protected Bridge bridge;
    private final Map<String, List<PluginCall>> eventListeners = new HashMap<>();
    private final Map<String, List<JSObject>> retainedEvents = new HashMap<>();
    private PluginCall savedCall;

    public void setBridge(Bridge bridge) {
        this.bridge = bridge;
    }

    public Bridge getBridge() {
        return bridge;
    }

    public void load() {
    }

    public Context getContext() {
        return bridge.getContext();
    }

    public BridgeActivity getActivity() {
        return bridge.getActivity();
    }

    public String getPluginName() {
        CapacitorPlugin annotation = getClass().getAnnotation(CapacitorPlugin.class);
        return annotation != null && !annotation.name().isEmpty() ? annotation.name() : getClass().getSimpleName();
    }

    public String getLogTag() {
        return Logger.TAG + "/" + getClass().getSimpleName();
    }

    public void execute(Runnable runnable) {
        bridge.execute(runnable);
    }

    public void saveCall(PluginCall call) {
        savedCall = call;
    }

    public PluginCall getSavedCall() {
        return savedCall;
    }

    public void startActivityForResult(PluginCall call, Intent intent, String callbackName) {
        bridge.startActivityForResult(this, call, intent, callbackName);
    }

    public void notifyListeners(String eventName, JSObject data) {
        notifyListeners(eventName, data, false);
    }

    /** Sends an event to the web side's listeners; with retain, keeps it for the first listener to come. */
    public void notifyListeners(String eventName, JSObject data, boolean retainUntilConsumed) {
        List<PluginCall> listeners = eventListeners.get(eventName);
        if (listeners == null || listeners.isEmpty()) {
            if (retainUntilConsumed) {
                retainedEvents.computeIfAbsent(eventName, k -> new ArrayList<>()).add(data);
            }
            return;
        }
        for (PluginCall listener : new ArrayList<>(listeners)) {
            bridge.sendEvent(this, listener, eventName, data);
        }
    }

    public boolean hasListeners(String eventName) {
        List<PluginCall> listeners = eventListeners.get(eventName);
        return listeners != null && !listeners.isEmpty();
    }

    @PluginMethod
    public void addListener(PluginCall call) {
        String eventName = call.getString("eventName");
        call.setKeepAlive(true);
        eventListeners.computeIfAbsent(eventName, k -> new ArrayList<>()).add(call);
        List<JSObject> retained = retainedEvents.remove(eventName);
        if (retained != null) {
            for (JSObject data : retained) {
                bridge.sendEvent(this, call, eventName, data);
            }
        }
    }

    @PluginMethod
    public void removeListener(PluginCall call) {
        List<PluginCall> listeners = eventListeners.get(call.getString("eventName"));
        String callbackId = call.getString("callbackId");
        if (listeners != null) {
            listeners.removeIf(listener -> listener.getCallbackId().equals(callbackId));
        }
        call.resolve();
    }

    @PluginMethod
    public void removeAllListeners(PluginCall call) {
        eventListeners.clear();
        call.resolve();
    }

    protected void handleOnStart() {
    }

    protected void handleOnRestart() {
    }

    protected void handleOnResume() {
    }

    protected void handleOnPause() {
    }

    protected void handleOnStop() {
    }

    protected void handleOnDestroy() {
    }

    protected void handleOnNewIntent(Intent intent) {
    }

    protected void handleOnActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
