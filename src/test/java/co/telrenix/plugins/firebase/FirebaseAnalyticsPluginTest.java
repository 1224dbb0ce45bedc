/*
 * Checks under Robolectric that user ids, user properties, events and screens sent through
 * TestHost to the FirebaseAnalytics plugin reach the AnalyticsProvider recorder. It also checks
 * that an install referrer is turned into one logged event on the first load only. Every test
 * reads the same events list, which these tests never clear, so the helpers search it from the end
 * or filter it instead of counting from the start. The first_open flag in the host activity's
 * private preferences shows whether the referrer has already been handled.
 */
package co.telrenix.plugins.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Pair;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telrenix.forceteller.TestHost;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tracking.AnalyticsProvider;

@RunWith(RobolectricTestRunner.class)
public class FirebaseAnalyticsPluginTest {
    /**
     * Each entry pairs an event name with its parameter bundle.
     */
    private final List<Pair<String, Bundle>> events = AnalyticsProvider.get().events;

    /** The last event of that name (Branch's may come in between). */
    private Bundle lastEvent(String name) {
        // Walking backwards makes the latest event of that name win. Null comes back when none
        // matches, so a caller that reads a field from it fails with a NullPointerException.
        for (int i = events.size() - 1; i >= 0; i--) {
            if (events.get(i).first.equals(name)) return events.get(i).second;
        }
        return null;
    }

    private static SharedPreferences prefs(TestHost host) {
        // Activity-level private preferences, not the app-wide default file, are where first_open
        // is read.
        return host.controller.get().getPreferences(Context.MODE_PRIVATE);
    }

    @Test
    public void userAndEventsReachAnalytics() {
        TestHost host = new TestHost();
        // Measurement holds the user id and user properties that the plugin sets, so they are
        // checked directly and not through logged events.
        FirebaseAnalytics.Measurement measurement = AnalyticsProvider.get().a;
        host.call("FirebaseAnalytics", "setUserId", "{\"id\":\"u-7\"}");
        assertEquals("u-7", measurement.userId);
        host.call("FirebaseAnalytics", "setUserProperty", "{\"name\":\"plan\",\"property\":\"gold\"}");
        assertEquals("gold", measurement.userProperties.get("plan"));

        // The price goes in as a JSON number but is read back with getString as "5", so the plugin
        // must store event properties as strings.
        host.call("FirebaseAnalytics", "logEvent", "{\"action\":\"buy\",\"properties\":{\"price\":5}}");
        assertEquals("5", lastEvent("buy").getString("price"));

        host.call("FirebaseAnalytics", "setCurrentScreen", "{\"name\":\"Home\"}");
        Bundle screen = lastEvent("screen_view");
        assertEquals("Home", screen.getString("screen_name"));
        // The call gives no screen class, so the expected MainActivity value has to come from the
        // host activity.
        assertEquals("MainActivity", screen.getString("screen_class"));
    }

    /** This test's referrer events logged so far (Branch logs its own custom_event at each start too). */
    private Bundle[] referrerEvents() {
        // Matching utm_source "blog" as well as the event name skips custom_event entries that
        // this test's referrer did not produce.
        return events.stream().filter(e -> e.first.equals("custom_event") && "blog".equals(e.second.getString("utm_source")))
            .map(e -> e.second).toArray(Bundle[]::new);
    }

    @Test
    public void firstLoadReportsTheInstallReferrerOnce() {
        Bundle details = new Bundle();
        // The referrer is a query string. The assertions below expect each utm_ pair as its own
        // bundle entry, so for example utm_medium=post is read back as "post".
        details.putString("install_referrer", "utm_source=blog&utm_medium=post&utm_campaign=spring");
        InstallReferrerClient.setInstallReferrer(RuntimeEnvironment.getApplication(), new ReferrerDetails(details));

        // Creating the host runs the first load, which reads the referrer that was just set and
        // logs it.
        TestHost host = new TestHost();
        Bundle[] reported = referrerEvents();
        assertEquals(1, reported.length);
        assertEquals("blog", reported[0].getString("utm_source"));
        assertEquals("post", reported[0].getString("utm_medium"));
        assertEquals("spring", reported[0].getString("utm_campaign"));
        // The default true would mean the flag was never written, so reading false shows the
        // referrer was reported and recorded.
        assertFalse(prefs(host).getBoolean("first_open", true));

        // A second launch with the same referrer still set must not log again, so the count stays
        // at one.
        new TestHost();
        assertEquals(1, referrerEvents().length);
    }

    @Test
    public void noReferrerKeepsAskingOnLaterLaunches() {
        TestHost host = new TestHost();
        // With no referrer, first_open is left unwritten and the default true is returned, so a
        // later launch will look for a referrer again.
        assertTrue(prefs(host).getBoolean("first_open", true));
    }
}
