// Stand-in for Capacitor's Bridge: holds the host activity, its WebView and the plugins, runs the
// web side's calls on them, and hands results and events to one listener (the start runner or a
// test) as JSON messages. Plugin tasks run on the main looper, in order.
package com.getcapacitor;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import androidx.activity.result.ActivityResult;
import com.getcapacitor.annotation.ActivityCallback;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Bridge implements MessageHandler {

    /** The web side, as far as the stand-in has one: it receives every result and event. */
    public interface MessageListener {
        void onMessage(JSObject message);
    }

    private static class PendingResult {
        final Plugin plugin;
        final PluginCall call;
        final String callbackName;

        PendingResult(Plugin plugin, PluginCall call, String callbackName) {
            this.plugin = plugin;
            this.call = call;
            this.callbackName = callbackName;
        }
    }

    private final BridgeActivity activity;
    private final WebView webView;
    /**
     * Capacitor's bridge posts plugin tasks to a handler on a background thread of its own; this
     * stub posts them to the main looper, so work a plugin passes to execute runs on the UI
     * thread.
     */
    private final Handler taskHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Plugin> plugins = new LinkedHashMap<>();
    private final Map<Integer, PendingResult> pendingResults = new LinkedHashMap<>();
    private int nextRequestCode = 1000;
    private MessageListener listener;

    public Bridge(BridgeActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    public BridgeActivity getActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    public WebView getWebView() {
        return webView;
    }

    public void setMessageListener(MessageListener listener) {
        this.listener = listener;
    }

    public Plugin getPlugin(String pluginName) {
        return plugins.get(pluginName);
    }

    public List<Plugin> getPlugins() {
        return new ArrayList<>(plugins.values());
    }

    void registerPlugin(Class<? extends Plugin> pluginClass) {
        Plugin plugin;
        try {
            plugin = pluginClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create plugin " + pluginClass.getName(), e);
        }
        plugin.setBridge(this);
        plugins.put(plugin.getPluginName(), plugin);
        plugin.load();
    }

    /** Runs the plugin's public @PluginMethod of that name, as a call from the web side does. */
    public void callPluginMethod(String pluginName, String methodName, PluginCall call) {
        Plugin plugin = plugins.get(pluginName);
        if (plugin == null) {
            call.reject("\"" + pluginName + "\" plugin is not implemented on android", "UNIMPLEMENTED");
            return;
        }
        Method method = findMethod(plugin, methodName, PluginMethod.class, PluginCall.class);
        if (method == null) {
            call.reject("\"" + pluginName + "." + methodName + "()\" is not implemented on android", "UNIMPLEMENTED");
            return;
        }
        // The method runs at once on the calling thread; Capacitor's bridge posts a plugin call to
        // its task handler instead.
        invoke(plugin, method, call, call);
    }

    void execute(Runnable runnable) {
        taskHandler.post(runnable);
    }

    void startActivityForResult(Plugin plugin, PluginCall call, Intent intent, String callbackName) {
        int requestCode = nextRequestCode++;
        pendingResults.put(requestCode, new PendingResult(plugin, call, callbackName));
        activity.startActivityForResult(intent, requestCode);
    }

    void onActivityResult(int requestCode, int resultCode, Intent data) {
        PendingResult pending = pendingResults.remove(requestCode);
        if (pending == null) {
            // Here a result whose request code the bridge did not start goes to every plugin.
            // Capacitor hands it only to the plugin whose @CapacitorPlugin requestCodes list that
            // code.
            for (Plugin plugin : plugins.values()) {
                plugin.handleOnActivityResult(requestCode, resultCode, data);
            }
            return;
        }
        Method method = findMethod(pending.plugin, pending.callbackName, ActivityCallback.class,
            PluginCall.class, ActivityResult.class);
        if (method == null) {
            pending.call.reject("no activity callback " + pending.callbackName);
            return;
        }
        invoke(pending.plugin, method, pending.call, pending.call, new ActivityResult(resultCode, data));
    }

    void onStart() {
        for (Plugin plugin : plugins.values()) plugin.handleOnStart();
    }

    void onRestart() {
        for (Plugin plugin : plugins.values()) plugin.handleOnRestart();
    }

    void onResume() {
        for (Plugin plugin : plugins.values()) plugin.handleOnResume();
    }

    void onPause() {
        for (Plugin plugin : plugins.values()) plugin.handleOnPause();
    }

    void onStop() {
        for (Plugin plugin : plugins.values()) plugin.handleOnStop();
    }

    void onDestroy() {
        for (Plugin plugin : plugins.values()) plugin.handleOnDestroy();
    }

    void onNewIntent(Intent intent) {
        for (Plugin plugin : plugins.values()) plugin.handleOnNewIntent(intent);
    }

    @Override
    public void sendResponseMessage(PluginCall call, PluginResult successResult, PluginResult errorResult) {
        JSObject message = header(call.getPluginId(), call.getMethodName(), call.getCallbackId());
        message.put("success", errorResult == null);
        if (errorResult == null) {
            message.put("data", successResult.getWrappedResult());
        } else {
            message.put("error", errorResult.getWrappedResult());
        }
        send(message);
    }

    void sendEvent(Plugin plugin, PluginCall listenerCall, String eventName, JSObject data) {
        JSObject message = header(plugin.getPluginName(), "addListener", listenerCall.getCallbackId());
        message.put("eventName", eventName);
        message.put("data", data == null ? new JSObject() : data);
        send(message);
    }

    private static JSObject header(String pluginId, String methodName, String callbackId) {
        return new JSObject().put("pluginId", pluginId).put("methodName", methodName).put("callbackId", callbackId);
    }

    private void send(JSObject message) {
        // With no listener set, the message is dropped; Capacitor's bridge evaluates it in the
        // WebView instead.
        if (listener != null) {
            listener.onMessage(message);
        }
    }

    private static Method findMethod(Plugin plugin, String name, Class<? extends java.lang.annotation.Annotation> annotation,
                                     Class<?>... parameterTypes) {
        try {
            Method method = plugin.getClass().getMethod(name, parameterTypes);
            return method.isAnnotationPresent(annotation) ? method : null;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private static void invoke(Plugin plugin, Method method, PluginCall call, Object... args) {
        try {
            method.invoke(plugin, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            call.reject(cause.toString(), cause instanceof Exception ? (Exception) cause : null);
        } catch (IllegalAccessException e) {
            call.reject(e.toString(), e);
        }
    }
}
