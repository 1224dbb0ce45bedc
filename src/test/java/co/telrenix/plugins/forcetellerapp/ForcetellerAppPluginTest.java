/*
 * Checks the ForcetellerApp plugin's calls through TestHost under Robolectric: install referrer
 * details, the default time zone, the review request and tracking authorization. Each test asserts
 * either the error message or the data fields of the plugin's answer.
 */
package co.telrenix.plugins.forcetellerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;
import com.telrenix.forceteller.TestHost;
import java.util.TimeZone;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForcetellerAppPluginTest {
    private final TestHost host = new TestHost();

    @After
    public void reset() {
        // The time zone test changes the process-wide default. Setting null restores the system
        // default, so later tests are unaffected.
        TimeZone.setDefault(null);
    }

    @Test
    public void installReferrerDetailsOrTheResponseCode() throws Exception {
        // Before any referrer is set, the client reports SERVICE_UNAVAILABLE and the plugin
        // rejects with that response name.
        assertEquals("InstallReferrerResponse SERVICE_UNAVAILABLE",
            host.call("ForcetellerApp", "getInstallReferrerDetails", null).getJSONObject("error").getString("message"));

        Bundle referrer = new Bundle();
        referrer.putString("install_referrer", "utm_source=mail");
        referrer.putLong("referrer_click_timestamp_seconds", 100L);
        referrer.putBoolean("google_play_instant", true);
        // The bundle keys are the snake_case referrer fields, which the plugin renames to
        // camelCase in its answer.
        InstallReferrerClient.setInstallReferrer(host.controller.get(), new ReferrerDetails(referrer));
        JSONObject details = host.call("ForcetellerApp", "getInstallReferrerDetails", null).getJSONObject("data");
        assertEquals("utm_source=mail", details.getString("installReferrer"));
        assertEquals(100L, details.getLong("referrerClickTimestampSeconds"));
        assertTrue(details.getBoolean("googlePlayInstant"));
    }

    @Test
    public void timeZoneIsItsIdAndRawOffsetInMinutes() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        JSONObject zone = host.call("ForcetellerApp", "getTimeZone", null).getJSONObject("data");
        // America/New_York's raw offset is minus 5 hours, that is -300 minutes, with no daylight
        // saving applied. JSONObject.toString escapes the slash in the id.
        assertEquals("{\"id\":\"America\\/New_York\",\"offset\":-300}", zone.toString());
    }

    @Test
    public void reviewNeedsPlayServices() throws Exception {
        assertEquals("google service not available",
            host.call("ForcetellerApp", "requestReview", null).getJSONObject("error").getString("message"));

        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        // Installing a package under this name is enough for the review call to succeed.
        shadowOf(host.controller.get().getPackageManager()).installPackage(gms);
        assertTrue(host.call("ForcetellerApp", "requestReview", null).getBoolean("success"));
    }

    @Test
    public void trackingIsAccepted() throws Exception {
        // The call resolves with accepted true without any setup.
        assertTrue(host.call("ForcetellerApp", "requestTrackingAuthorization", null).getJSONObject("data").getBoolean("accepted"));
    }
}
