/*
 * Tests the WelmeBex plugin, which shows whitelisted pages in a dialog WebView and sends other
 * links out through ACTION_VIEW, ACTION_DIAL or ACTION_SENDTO intents. openPage registers the
 * evWelmeBex listener before opening a whitelisted URL, and lastEvent reads the messages for
 * callback id "1", which the tests expect to be that listener. Page behaviour is driven through
 * Robolectric's WebView shadow: its WebViewClient, WebChromeClient and JavaScript interface are
 * called directly, and started intents are read from the activity shadow. A shadow for
 * FileChooserParams supplies the chooser result parsing that the file chooser test needs.
 */
package co.telrenix.plugins.welmebex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.getcapacitor.JSObject;
import com.telrenix.forceteller.TestHost;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import welmebex.view.JsBridge;

@RunWith(RobolectricTestRunner.class)
public class WelmeBexPluginTest {
    private final TestHost host = new TestHost();
    /**
     * Field initialisers run in order, so host exists before plugin and the activity shadow are
     * read from it.
     */
    private final WelmeBexPlugin plugin = host.plugin("WelmeBex");
    private final ShadowActivity activity = shadowOf(host.controller.get());

    private WebView openPage() throws Exception {
        host.send("WelmeBex", "addListener", "{\"eventName\":\"evWelmeBex\"}");
        // The whitelist match ignores the case of the host, so Good.example.com matches
        // good.example.com and the page opens in the dialog.
        assertTrue(host.call("WelmeBex", "open", "{\"url\":\"https://Good.example.com/a\",\"whitelists\":[\"good.example.com\"]}").getBoolean("success"));
        return plugin.getIAwebView();
    }

    private JSObject last() {
        // The latest message of any kind, used to read the executeScript answer.
        return host.messages.get(host.messages.size() - 1);
    }

    private JSObject lastEvent() throws Exception {
        List<JSObject> events = host.messagesFor("1");
        // Unwraps the event's data into a JSObject that holds event and data fields.
        return JSObject.fromJSONObject(events.get(events.size() - 1).getJSONObject("data"));
    }

    @Test
    public void whitelistedPageOpensInDialogAndIsDrivenByCalls() throws Exception {
        WebView web = openPage();
        assertTrue(plugin.getDialog().isShowing());
        assertEquals("https://Good.example.com/a", shadowOf(web).getLastLoadedUrl());
        // The plugin appends a suffix to the WebView's user agent; only the end of the string is
        // checked.
        assertTrue(web.getSettings().getUserAgentString().endsWith(" ForcetellerAndroid/1.0#1"));

        host.send("WelmeBex", "executeScript", "{\"code\":\"1+1\"}");
        assertEquals("1+1", shadowOf(web).getLastEvaluatedJavascript());
        // The script result arrives through the evaluate callback, and the plugin answers
        // executeScript with it.
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("2");
        assertEquals("2", last().getJSONObject("data").getString("result"));

        host.call("WelmeBex", "hide", null);
        assertFalse(plugin.getDialog().isShowing());
        host.call("WelmeBex", "show", null);
        assertTrue(plugin.getDialog().isShowing());
        host.controller.pause();
        // Pausing the host activity also pauses the WebView.
        assertTrue(shadowOf(web).wasOnPauseCalled());

        assertTrue(host.call("WelmeBex", "close", null).getBoolean("success"));
        // close answers success and sends an exit event.
        assertEquals("exit", lastEvent().getString("event"));
        // Teardown waits for about:blank to finish loading; only then is the dialog dropped and
        // the WebView destroyed.
        shadowOf(web).getWebViewClient().onPageFinished(web, "about:blank");
        assertNull(plugin.getDialog());
        assertTrue(shadowOf(web).wasDestroyCalled());
    }

    @Test
    public void otherLinksOpenOutsideThroughTheHostsPlugins() throws Exception {
        // A whitelisted URL with _system=1 answers completed true, and a URL off the whitelist
        // answers an empty object; both start ACTION_VIEW with the URL.
        String[][] routes = {{"https://good.example.com/?_system=1", "{\"completed\":true}"}, {"https://other.example.com/", "{}"}};
        for (String[] route : routes) {
            JSObject answer = host.call("WelmeBex", "open", "{\"url\":\"" + route[0] + "\",\"whitelists\":[\"good.example.com\"]}");
            assertEquals(route[1], answer.getJSONObject("data").toString());
            Intent started = activity.getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(route[0], started.getDataString());
        }
        // An empty URL rejects and starts nothing.
        assertFalse(host.call("WelmeBex", "open", "{\"url\":\"\",\"whitelists\":[]}").getBoolean("success"));
        assertNull(activity.getNextStartedActivity());
    }

    @Test
    public void pageEventsAndLinkSchemesAreRouted() throws Exception {
        WebView web = openPage();
        WebViewClient client = shadowOf(web).getWebViewClient();
        // onPageStarted sends loadstart, and onPageFinished sends an event whose data carries the
        // URL.
        client.onPageStarted(web, "https://good.example.com/b", null);
        assertEquals("loadstart", lastEvent().getString("event"));
        client.onPageFinished(web, "https://good.example.com/b");
        assertEquals("https://good.example.com/b", lastEvent().getJSONObject("data").getString("url"));

        // The custom scheme is consumed and reported as a customscheme event.
        assertTrue(client.shouldOverrideUrlLoading(web, "forcetellerinternal://pay?id=7"));
        assertEquals("customscheme", lastEvent().getString("event"));
        // A whitelisted https link returns false, so it stays in the WebView.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://good.example.com/c"));
        // Each of these links is consumed and handed off: tel to ACTION_DIAL, sms to
        // ACTION_SENDTO, and the rest to ACTION_VIEW, each carrying the URL as data.
        String[][] routed = {
            {"tel:123", Intent.ACTION_DIAL}, {"sms:123", Intent.ACTION_SENDTO}, {"mailto:a@b.example", Intent.ACTION_VIEW},
            {"https://elsewhere.example.com/", Intent.ACTION_VIEW}, {"https://good.example.com/?_system=1", Intent.ACTION_VIEW}};
        for (String[] link : routed) {
            assertTrue(link[0], client.shouldOverrideUrlLoading(web, link[0]));
            Intent started = activity.getNextStartedActivity();
            assertEquals(link[0], link[1], started.getAction());
            assertEquals(link[0], started.getDataString());
        }
    }

    @Test
    public void pageBridgeCallsAndBackButton() throws Exception {
        WebView web = openPage();
        ((JsBridge) shadowOf(web).getJavascriptInterface("forcetellerAndroid")).jsCall("share", "{\"a\":1}");
        // The page's call through the forcetellerAndroid interface comes back as a jsCall event,
        // with the body parsed from its JSON string.
        assertEquals("{\"event\":\"jsCall\",\"data\":{\"name\":\"share\",\"body\":{\"a\":1}}}", lastEvent().toString());

        shadowOf(web).setCanGoBack(true);
        // With history, back goes back in the WebView once.
        plugin.getDialog().onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        shadowOf(web).setCanGoBack(false);
        plugin.getDialog().onBackPressed();
        // Without history, back is passed to the page as a 'backbutton' event in evaluated script.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("'backbutton'"));
    }

    /** The WebView engine's reading of a chooser result, which Robolectric lacks: the picked URI. */
    @Implements(WebChromeClient.FileChooserParams.class)
    public static class ShadowFileChooserParams {
        @Implementation
        protected static Uri[] parseResult(int resultCode, Intent data) {
            // Any result other than OK, or missing data, gives null; otherwise the result is a
            // one-element array holding the picked URI.
            return resultCode == Activity.RESULT_OK && data != null ? new Uri[] {data.getData()} : null;
        }
    }

    @Test
    @Config(shadows = ShadowFileChooserParams.class)
    public void chosenFileReachesThePage() throws Exception {
        WebView web = openPage();
        // A one-slot array lets the lambda store the value the chooser callback receives.
        Uri[][] received = new Uri[1][];
        // The plugin is expected to start createIntent's intent for result and to pass the parsed
        // result to this callback.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> received[0] = uris, new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[] {"image/*"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"); }
        });
        Intent chooser = activity.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        Uri picked = Uri.parse("content://files/1");
        // Delivering the result goes through parseResult in the shadow above, which @Config
        // enables.
        activity.receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[] {picked}, received[0]);
    }
}
