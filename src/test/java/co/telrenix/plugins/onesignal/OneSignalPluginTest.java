/*
 * Tests the OneSignal plugin's permission, subscription, tag, external user id and notification
 * calls through TestHost. Listeners are registered with addListener, whose callback id then
 * collects every event sent for that event name, and lastEvent reads the data of the latest one.
 * Each test creates its own host; the no-app-id test must edit the package metadata before
 * creating it, so host is assigned inside the tests and not where it is declared.
 */
package co.telrenix.plugins.onesignal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import com.getcapacitor.JSObject;
import com.onesignal.OneSignal;
import com.telrenix.forceteller.TestHost;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OneSignalPluginTest {
    private TestHost host;

    private JSONObject call(String method, String options) {
        JSObject answer = host.call("OneSignal", method, options);
        // Unwraps to data on success and to error otherwise.
        return answer.optBoolean("success") ? answer.optJSONObject("data") : answer.optJSONObject("error");
    }

    private JSONObject lastEvent(String listener) {
        // Throws if no event has been sent to that listener yet.
        return host.messagesFor(listener).get(host.messagesFor(listener).size() - 1).optJSONObject("data");
    }

    private String listen(String event) {
        // The callback id of the pending addListener call is the key that collects the listener's
        // events.
        return host.send("OneSignal", "addListener", "{\"eventName\":\"" + event + "\"}").getCallbackId();
    }

    @Test
    public void promptAndSubscriptionReachListeners() {
        host = new TestHost();
        String permission = listen("OSPermissionStateChanged");
        String subscription = listen("OSSubscriptionStateChanged");
        assertEquals(2, call("getPermissionSubscriptionState", null).optJSONObject("permissionStatus").optInt("state"));

        // The accepted prompt fires both listeners: permission goes from false to true, and the
        // subscription becomes subscribed.
        assertTrue(call("promptForPushNotificationWithUserResponse", null).optBoolean("accepted"));
        assertFalse(lastEvent(permission).optJSONObject("from").optBoolean("hasNotificationPermission"));
        assertTrue(lastEvent(permission).optJSONObject("to").optBoolean("hasNotificationPermission"));
        assertTrue(lastEvent(subscription).optJSONObject("to").optBoolean("isSubscribed"));
        JSONObject state = call("getDeviceState", null);
        assertTrue(state.optBoolean("hasNotificationPermission"));
        // optString with a null fallback gives null when userId is missing, so assertNotNull
        // checks that a user id exists after subscribing.
        assertNotNull(state.optString("userId", null));

        // Turning the subscription off sets isPushDisabled and makes subscribed false.
        call("setSubscription", "{\"enable\":false}");
        assertTrue(lastEvent(subscription).optJSONObject("to").optBoolean("isPushDisabled"));
        JSONObject status = call("getPermissionSubscriptionState", null);
        assertEquals(1, status.optJSONObject("permissionStatus").optInt("state"));
        assertFalse(status.optJSONObject("subscriptionStatus").optBoolean("subscribed"));
    }

    @Test
    public void tagsAndExternalUserId() {
        host = new TestHost();
        call("sendTag", "{\"tag\":\"level\",\"value\":\"3\"}");
        assertEquals("3", call("getTags", null).optString("level"));
        call("deleteTag", "{\"tag\":\"level\"}");
        // getTags answers an object keyed by tag name, which has no keys after the delete.
        assertEquals(0, call("getTags", null).length());
        // Without a tag the name is null, and the call rejects with this message.
        assertEquals("Names must be non-null", call("sendTag", "{\"value\":\"3\"}").optString("message"));

        call("setExternalUserId", "{\"userId\":\"u-42\"}");
        assertEquals("u-42", OneSignal.getExternalUserId());
        // An empty userId clears the external id, which is then read back as null.
        call("setExternalUserId", "{\"userId\":\"\"}");
        assertNull(OneSignal.getExternalUserId());
    }

    @Test
    public void noDeviceStateWithoutAppId() {
        Context app = RuntimeEnvironment.getApplication();
        // The app id is removed from the manifest metadata before the host starts, so the plugin
        // starts without one.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
            .applicationInfo.metaData.remove("onesignal_app_id");
        host = new TestHost();
        assertEquals("invalid state", call("getDeviceState", null).optString("message"));
    }

    @Test
    public void notificationsReceivedShownClearedAndOpened() throws Exception {
        host = new TestHost();
        // The event name is spelled OSNotifiactionReceivedForeground, and the listener must use
        // that exact spelling to get the events.
        String received = listen("OSNotifiactionReceivedForeground");
        String opened = listen("OSNotificationOpened");
        call("promptForPushNotificationWithUserResponse", null);
        JSONObject payload = new JSONObject().put("notificationId", "n1").put("title", "Hi");

        OneSignal.receiveNotification(payload);
        assertEquals("n1", lastEvent(received).optString("notificationId"));
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Receiving posted one notification, and clearOneSignalNotifications removes it.
        assertEquals(1, shadowOf(manager).size());
        call("clearOneSignalNotifications", null);
        assertEquals(0, shadowOf(manager).size());

        OneSignal.openNotification(payload);
        // Opened events nest the payload under notification, while received events carry its
        // fields at the top level.
        assertEquals("n1", lastEvent(opened).optJSONObject("notification").optString("notificationId"));
    }
}
