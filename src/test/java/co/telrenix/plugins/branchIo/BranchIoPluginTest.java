/*
 * Checks the plugin registered as "BranchIo" together with the referrer report it sends to a
 * MockWebServer. The server's URL is written into the app's manifest meta-data before each test
 * builds its own host, because building the host already sends the first report. Each test reads
 * that report and then generates, parses or opens links. They check the emitted events, a later
 * report, the logged analytics event, and what happens when the key or all meta-data is removed.
 */
package co.telrenix.plugins.branchIo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import app.referrer.ReferrerReporter;
import com.getcapacitor.JSObject;
import com.telrenix.forceteller.TestHost;
import java.util.concurrent.TimeUnit;
import lf.BranchPreferences;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.MockResponse;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tracking.AnalyticsProvider;

@RunWith(RobolectricTestRunner.class)
public class BranchIoPluginTest {
    /**
     * Analytics fields come back with a ~ prefix, so channel becomes ~channel. The universalObject
     * and link keys, such as $og_title, color and $desktop_url, keep their names.
     */
    private static final String SHARE = "{\"universalObject\":{\"$og_title\":\"Today\",\"$keywords\":[\"a\"],\"color\":\"red\"},"
        + "\"analytics\":{\"channel\":\"kakao\",\"feature\":\"share\",\"campaign\":\"spring\",\"tags\":[\"t1\"]},"
        + "\"link\":{\"$desktop_url\":\"https://example.com/d\"}}";
    private final MockWebServer server = new MockWebServer();
    /**
     * Read from the package manager shadow when the test instance is built, so tests can change
     * entries before the host exists.
     */
    private final Bundle metaData = metaData();
    /**
     * The host is created inside each test, after the meta-data has been adjusted.
     */
    private TestHost host;

    private static Bundle metaData() {
        Context app = RuntimeEnvironment.getApplication();
        return shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
    }

    @Before
    public void reportToServer() throws Exception {
        // One response is queued for the report sent at host startup. Tests that expect a second
        // report queue another.
        server.enqueue(new MockResponse());
        server.start();
        metaData.putString("referrer_report_url", server.url("/referrer").toString());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private JSONObject call(String method, String options) {
        JSObject answer = host.call("BranchIo", method, options);
        // On failure the error object is returned instead, so callers read message from it.
        return answer.optBoolean("success") ? answer.optJSONObject("data") : answer.optJSONObject("error");
    }

    private JSONObject report() throws Exception {
        // Blocks up to five seconds for the next request the server received and parses its body
        // as JSON.
        return new JSONObject(server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8());
    }

    @Test
    public void shortUrlCarriesTheLinkAndParsesBack() throws Exception {
        host = new TestHost();
        String url = call("generateShortUrl", SHARE).optString("url");
        JSONObject params = call("parseShortUrl", new JSONObject().put("url", url).toString());
        assertEquals("kakao", params.optString("~channel"));
        assertEquals("t1", params.optJSONArray("~tags").optString(0));
        assertEquals("Today", params.optString("$og_title"));
        assertEquals("a", params.optJSONArray("$keywords").optString(0));
        assertEquals("red", params.optString("color"));
        assertEquals("https://example.com/d", params.optString("$desktop_url"));
        // A URL the plugin did not generate rejects with invalid url.
        assertEquals("invalid url", call("parseShortUrl", "{\"url\":\"https://example.com/x\"}").optString("message"));

        // With bnc_tracking_state set to true, the same share options still give the identical
        // URL.
        BranchPreferences.getInstance(host.controller.get()).getPrefs().edit().putBoolean("bnc_tracking_state", true).apply();
        assertEquals(url, call("generateShortUrl", SHARE).optString("url"));
    }

    @Test
    public void openedLinkIsEmittedAttributedAndReported() throws Exception {
        host = new TestHost();
        // The startup report carries no attribution data yet.
        assertFalse(report().getJSONObject("jsonObject").has("last_attributed_touch_data"));
        String url = call("generateShortUrl", SHARE).optString("url");
        String listener = host.send("BranchIo", "addListener", "{\"eventName\":\"onDeeplinkRequest\"}").getCallbackId();
        // Opening the short URL as a VIEW intent and then idling delivers the deep link event.
        // Only the newest listener message is checked.
        host.controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        TestHost.idle();
        JSONObject event = host.messagesFor(listener).get(host.messagesFor(listener).size() - 1).optJSONObject("data");
        assertTrue(event.optBoolean("+clicked_branch_link"));
        assertEquals("spring", event.optString("~campaign"));

        // The second response is queued before the activity is stopped and restarted. The restart
        // sends another report, this time with the opened link's touch data.
        server.enqueue(new MockResponse());
        host.controller.pause().stop().restart();
        JSONObject report = report();
        assertEquals("branch", report.optString("reporter"));
        assertEquals("share", report.getJSONObject("jsonObject").getJSONObject("last_attributed_touch_data")
            .getJSONObject("data").optString("~feature"));
        // The newest analytics event maps channel to utm_source and feature to utm_medium.
        android.util.Pair<String, Bundle> logged = AnalyticsProvider.get().events.get(AnalyticsProvider.get().events.size() - 1);
        assertEquals("custom_event", logged.first);
        assertEquals("kakao", logged.second.getString("utm_source"));
        assertEquals("share", logged.second.getString("utm_medium"));
    }

    @Test
    public void withoutKeyLinksFailAndTheErrorIsReported() throws Exception {
        // The key is removed before the host is built, so startup already sees it missing.
        metaData.remove("io.branch.sdk.BranchKey");
        host = new TestHost();
        // The startup report then carries an error with code -114.
        assertEquals(-114, report().getJSONObject("error").optInt("code"));
        assertEquals("Branch key is missing from the manifest", call("generateShortUrl", SHARE).optString("message"));
    }

    @Test
    public void withNoMetaDataAtAllNothingIsReported() throws Exception {
        host = new TestHost();
        report();
        Context app = RuntimeEnvironment.getApplication();
        // The meta-data bundle is cleared after the startup report has been taken. Reporting again
        // must then send nothing, leaving the count at 1.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = null;
        new ReferrerReporter(host.controller.get()).reportReferrer(new JSONObject());
        assertEquals(1, server.getRequestCount());
    }
}
