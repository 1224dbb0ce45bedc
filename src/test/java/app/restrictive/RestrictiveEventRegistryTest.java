/*
 * Runs the app-settings fetch against a local HTTP server and checks how RestrictiveEventRegistry
 * splits the returned filter params. Per-event parameter rules go one way, and event names to
 * process go into a separate set. The Graph URL meta-data must point at the server before
 * FacebookSdk.sdkInitialize runs. The assertions run after the server stops, so
 * loadRestrictiveConfig has to finish its fetch before it returns.
 */
package app.restrictive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import com.facebook.FacebookSdk;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RestrictiveEventRegistryTest {

    @Test
    public void loadsRulesAndProcessedNamesFromTheAppSettings() throws Exception {
        // The filter params arrive as a JSON string nested inside the JSON object, hence the
        // double escaping. fb_mobile_purchase carries a restrictive_param map, while fb_search
        // carries only a process_event_name.
        String config = "{\"restrictive_data_filter_params\":\"{\\\"fb_mobile_purchase\\\":{\\\"restrictive_param\\\":"
            + "{\\\"card\\\":\\\"1\\\"}},\\\"fb_search\\\":{\\\"process_event_name\\\":\\\"search\\\"}}\"}";
        // Port 0 lets the OS pick a free port, which is read back through getAddress().getPort()
        // to build the meta-data URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/fb-forceteller", exchange -> {
            byte[] body = config.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo
                .metaData.putString("com.facebook.sdk.GraphUrl", "http://127.0.0.1:" + server.getAddress().getPort());
            FacebookSdk.sdkInitialize(app);
            RestrictiveEventRegistry.INSTANCE.loadRestrictiveConfig();
        } finally {
            server.stop(0);
        }
        // Only fb_mobile_purchase produces a rule, and fb_search ends up solely in
        // processEventNames.
        assertEquals(1, RestrictiveEventRegistry.rules.size());
        assertEquals(Set.of("fb_search"), RestrictiveEventRegistry.processEventNames);
        assertEquals("1", RestrictiveEventRegistry.INSTANCE.getRestrictiveParam("fb_mobile_purchase", "card"));
        // An unknown parameter and an event with no rule both give null.
        assertNull(RestrictiveEventRegistry.INSTANCE.getRestrictiveParam("fb_mobile_purchase", "name"));
        assertNull(RestrictiveEventRegistry.INSTANCE.getRestrictiveParam("fb_search", "card"));
    }
}
