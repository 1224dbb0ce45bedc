/*
 * Checks, through TestHost, that starting the real MainActivity under Robolectric registers the
 * expected plugins on the Capacitor bridge. It also checks that a known call resolves, that
 * unknown plugins and methods are rejected, and that plugin events reach only listeners that have
 * subscribed.
 */
package com.telrenix.forceteller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.getcapacitor.JSObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startsWithPluginsAndAnswersCalls() {
        TestHost host = new TestHost();
        // Each of the thirteen names must resolve to a registered plugin; the name is also the
        // assertion message, so a failure says which plugin is missing.
        for (String name : new String[] {"MediaPlayer", "Billing", "OneSignal", "BranchIo", "Facebook", "Google", "AdX",
            "WelmeBex", "ForcetellerApp", "FirebaseAuth", "Admob", "FirebaseConfig", "FirebaseAnalytics"}) {
            assertNotNull(name, host.plugin(name));
        }
        // A stop call with no options must leave a last message tagged with the plugin id and
        // marked successful.
        JSObject answer = host.call("MediaPlayer", "stop", null);
        assertEquals("MediaPlayer", answer.getString("pluginId"));
        assertTrue(answer.optBoolean("success"));
    }

    @Test
    public void unknownPluginOrMethodIsAnError() {
        TestHost host = new TestHost();
        JSObject noPlugin = host.call("Nope", "go", null);
        assertFalse(noPlugin.optBoolean("success"));
        // An unknown plugin is answered with an error object whose code is UNIMPLEMENTED; for an
        // unknown method on a known plugin the test only requires failure.
        assertEquals("UNIMPLEMENTED", noPlugin.optJSONObject("error").optString("code"));
        JSObject noMethod = host.call("MediaPlayer", "cleanUp", null);
        assertFalse(noMethod.optBoolean("success"));
    }

    @Test
    public void eventsReachSubscribedListenersOnly() {
        TestHost host = new TestHost();
        // Fired before anyone subscribes and without retention, so no message may come from it.
        host.plugin("MediaPlayer").notifyListeners("dropped", new JSObject());
        // The trailing true retains the event, so the listener added next receives it first,
        // carrying n equal to 1.
        host.plugin("MediaPlayer").notifyListeners("kept", new JSObject().put("n", 1), true);
        String listener = host.send("MediaPlayer", "addListener", "{\"eventName\":\"kept\"}").getCallbackId();
        host.plugin("MediaPlayer").notifyListeners("kept", new JSObject().put("n", 2));
        // The listener gets the retained event and then the live one, and the total count of two
        // proves the dropped event produced no message at all.
        assertEquals(2, host.messagesFor(listener).size());
        assertEquals(1, host.messagesFor(listener).get(0).optJSONObject("data").optInt("n"));
        assertEquals("kept", host.messagesFor(listener).get(1).getString("eventName"));
        assertEquals(2, host.messages.size());
    }
}
