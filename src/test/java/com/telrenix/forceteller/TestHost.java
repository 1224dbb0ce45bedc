/*
 * Boots MainActivity through Robolectric and plays the web side of the Capacitor bridge, capturing
 * every message the bridge sends. send builds a PluginCall with a fresh numeric callback id,
 * dispatches it through the bridge and drains the main looper, so queued work is done before the
 * caller looks. call and messagesFor then filter the captured list by callback id. idle is static
 * so other tests can drain the main looper without building a host.
 */
package com.telrenix.forceteller;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.getcapacitor.Bridge;
import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts MainActivity as the app does and plays the web side: sends calls, keeps every message. */
public class TestHost {
    /**
     * setup() drives the activity through create, start and resume, so the bridge exists before
     * the constructor installs the message listener.
     */
    public final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    public final List<JSObject> messages = new ArrayList<>();
    /**
     * Pre-incremented in send, so the first callback id is "1" and ids never repeat within one
     * host.
     */
    private int nextCallbackId;

    public TestHost() {
        bridge().setMessageListener(messages::add);
    }

    public Bridge bridge() {
        return controller.get().getBridge();
    }

    @SuppressWarnings("unchecked")
    public <T extends Plugin> T plugin(String name) {
        // The cast is unchecked, so a wrong expected type only fails where the caller uses the
        // result as that type.
        return (T) bridge().getPlugin(name);
    }

    /** Sends a call, lets the main looper run, and gives back the call's last message (or null). */
    public JSObject call(String plugin, String method, String options) {
        PluginCall call = send(plugin, method, options);
        List<JSObject> answers = messagesFor(call.getCallbackId());
        return answers.isEmpty() ? null : answers.get(answers.size() - 1);
    }

    public PluginCall send(String plugin, String method, String options) {
        try {
            // Null options become an empty JSON object; malformed options JSON surfaces as
            // IllegalArgumentException.
            PluginCall call = new PluginCall(bridge(), plugin, String.valueOf(++nextCallbackId), method,
                new JSObject(options == null ? "{}" : options));
            bridge().callPluginMethod(plugin, method, call);
            // Without draining the main looper, answers the plugin posts there would not yet be in
            // messages when the caller reads them.
            idle();
            return call;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public List<JSObject> messagesFor(String callbackId) {
        List<JSObject> found = new ArrayList<>();
        for (JSObject message : messages) {
            // Messages whose callbackId does not match, including answers to other calls, are
            // skipped.
            if (callbackId.equals(message.getString("callbackId"))) found.add(message);
        }
        return found;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
