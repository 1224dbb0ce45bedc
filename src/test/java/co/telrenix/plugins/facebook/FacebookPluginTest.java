/*
 * Checks the plugin registered as "Facebook" through a TestHost. Login goes through a helper that
 * answers the started login activity with a chosen result, then reads the single answer on the
 * call. The event tests read the newest entry of AppEventsLogger's logged events. The deferred
 * link test serves a canned answer from a local HTTP server that the manifest's Graph URL points
 * at, and waits for the bridge message.
 */
package co.telrenix.plugins.facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.facebook.AccessToken;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;
import com.sun.net.httpserver.HttpServer;
import com.telrenix.forceteller.TestHost;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class FacebookPluginTest {
    private final TestHost host = new TestHost();

    /** Sends a login, answers the login activity with the given result, gives the call's answer. */
    private JSObject login(int resultCode, Intent data) {
        PluginCall call = host.send("Facebook", "login", "{\"permissions\":[\"email\",\"user_friends\"]}");
        ShadowActivity activity = shadowOf(host.controller.get());
        // peek reads the started intent without removing it, so the following get can still
        // consume the same entry to check its request code.
        Intent started = activity.peekNextStartedActivityForResult().intent;
        assertEquals(LoginManager.REQUEST_CODE, activity.getNextStartedActivityForResult().requestCode);
        // The result is fed back with the captured intent. Idling runs the queued callbacks so the
        // answer is posted before it is read.
        activity.receiveResult(started, resultCode, data);
        TestHost.idle();
        List<JSObject> answers = host.messagesFor(call.getCallbackId());
        // Exactly one answer shows the call was settled once, whatever the result.
        assertEquals(1, answers.size());
        return answers.get(0);
    }

    @Test
    public void loginResolvesWithTheTokenAndLogoutClearsIt() throws Exception {
        JSObject answer = login(Activity.RESULT_OK,
            new Intent().putExtra("access_token", "tok").putExtra("granted_scopes", "email"));
        JSONObject data = answer.getJSONObject("data");
        assertEquals("tok", data.getJSONObject("accessToken").getString("token"));
        assertEquals("[\"email\"]", data.getJSONArray("recentlyGrantedPermissions").toString());
        // Denied permissions are the requested ones that were not granted. Of email and
        // user_friends, only email was granted.
        assertEquals("[\"user_friends\"]", data.getJSONArray("recentlyDeniedPermissions").toString());
        assertEquals("tok", AccessToken.getCurrentAccessToken().getToken());

        assertTrue(host.call("Facebook", "logout", null).optBoolean("success"));
        // Logout clears the SDK's current token.
        assertNull(AccessToken.getCurrentAccessToken());
        assertTrue(host.call("Facebook", "setAdvertiserTrackingEnabled", null).optBoolean("success"));
    }

    @Test
    public void loginCancelledWithoutDataOrFailedSettlesTheCall() throws Exception {
        // A cancel with no data still resolves successfully, with accessToken null.
        JSObject cancelled = login(Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.optBoolean("success"));
        assertTrue(cancelled.getJSONObject("data").isNull("accessToken"));

        // RESULT_OK carrying error_message rejects the call with that text.
        JSObject failed = login(Activity.RESULT_OK, new Intent().putExtra("error_message", "denied"));
        assertFalse(failed.optBoolean("success"));
        assertEquals("denied", failed.getJSONObject("error").getString("message"));
    }

    @Test
    public void logEventAndPurchaseAreLoggedAndBadPurchasesRejected() {
        assertTrue(host.call("Facebook", "logEvent", "{\"action\":\"tap\",\"properties\":{\"level\":3}}").optBoolean("success"));
        Bundle event = last();
        assertEquals("tap", event.getString("_eventName"));
        // Property values are stored as strings, so the number 3 reads back as "3".
        assertEquals("3", event.getString("level"));

        assertTrue(host.call("Facebook", "logPurchase", "{\"amount\":2.5,\"currency\":\"EUR\"}").optBoolean("success"));
        Bundle purchase = last();
        assertEquals("fb_mobile_purchase", purchase.getString("_eventName"));
        assertEquals(2.5, purchase.getDouble("_valueToSum"), 0);
        assertEquals("EUR", purchase.getString("fb_currency"));

        // An unknown currency code and a missing amount are both rejected. The newest event is
        // still the earlier purchase, so nothing new was logged.
        assertFalse(host.call("Facebook", "logPurchase", "{\"amount\":2.5,\"currency\":\"XYZ\"}").optBoolean("success"));
        assertFalse(host.call("Facebook", "logPurchase", "{\"currency\":\"EUR\"}").optBoolean("success"));
        assertEquals(purchase, last());
    }

    @Test
    public void resumeActivatesTheApp() {
        // Counting before and after a pause and resume pins exactly one new event on the resume.
        int before = AppEventsLogger.getLoggedEvents().size();
        host.controller.pause().resume();
        assertEquals(before + 1, AppEventsLogger.getLoggedEvents().size());
        assertEquals("fb_mobile_activate_app", last().getString("_eventName"));
    }

    @Test
    public void deferredAppLinkGivesTheServersLinkOrNothing() throws Exception {
        // applink_args is itself a JSON string holding target_url and referer_data, which come
        // back as url and referer.
        String link = "{\"applink_args\":\"{\\\"target_url\\\":\\\"app://open\\\",\\\"referer_data\\\":{\\\"fb\\\":\\\"ad\\\"}}\"}";
        JSONObject data = deferredLink(link);
        assertEquals("app://open", data.getString("url"));
        assertEquals("ad", data.getJSONObject("referer").getString("fb"));

        // An answer without app link data still resolves, with neither key present.
        data = deferredLink("{}");
        assertFalse(data.has("url"));
        assertFalse(data.has("referer"));
    }

    private JSONObject deferredLink(String serverAnswer) throws Exception {
        // Port 0 lets the system choose a free port, which is read back through getAddress for the
        // meta-data URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/fb-forceteller/activities", exchange -> {
            byte[] body = serverAnswer.getBytes(StandardCharsets.UTF_8);
            // The content length is the byte count of the UTF-8 body.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // Points the Graph URL meta-data at the local server, so the fetch is answered by the
            // handler above.
            shadowOf(host.controller.get().getPackageManager())
                .getInternalMutablePackageInfo(host.controller.get().getPackageName())
                .applicationInfo.metaData.putString("com.facebook.sdk.GraphUrl", "http://127.0.0.1:" + server.getAddress().getPort());
            LinkedBlockingQueue<JSObject> answers = new LinkedBlockingQueue<>();
            // Collecting bridge messages into a queue lets the test wait for the background fetch.
            // The first message to arrive is taken as the answer.
            host.bridge().setMessageListener(answers::add);
            host.send("Facebook", "fetchDeferredAppLinkData", null);
            return answers.poll(10, TimeUnit.SECONDS).getJSONObject("data");
        } finally {
            // Stopped with no delay in finally, so the server closes even when the fetch or an
            // assertion fails.
            server.stop(0);
        }
    }

    /**
     * Returns the newest logged event. With an empty log the index is -1 and get throws.
     */
    private static Bundle last() {
        List<Bundle> events = AppEventsLogger.getLoggedEvents();
        return events.get(events.size() - 1);
    }
}
