/*
 * Drives the plugin registered as "Admob" through a TestHost and checks the answers and events its
 * ad calls produce. The device id is checked before and after an Android id is set in secure
 * settings. For interstitial and rewarded ads, each test shows before loading, loads with an empty
 * ad unit, loads properly and shows. It then puts the already-shown ad back into the plugin's
 * field to reach the show-failure path. The getters and setters for the stored ad let the tests
 * see when the plugin clears it.
 */
package co.telrenix.plugins.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.telrenix.forceteller.TestHost;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdMobPluginTest {
    private final TestHost host = new TestHost();

    /**
     * Flattens answers into strings for list comparison. optBoolean defaults to true here, so an
     * event message with no success key counts as successful and gives its data JSON. A failed
     * message gives only its error message.
     */
    private List<String> dataOf(List<JSObject> messages) {
        List<String> data = new ArrayList<>();
        for (JSObject message : messages) {
            data.add(message.optBoolean("success", true) ? message.optJSONObject("data").toString() : message.optJSONObject("error").optString("message"));
        }
        return data;
    }

    @Test
    public void deviceIdIsTheUpperCaseMd5OfAndroidId() {
        // Before any Android id is set, the device id comes back as the empty string inside a data
        // object.
        assertEquals("", host.call("Admob", "getDeviceId", null).optJSONObject("data").optString("deviceId"));
        Settings.Secure.putString(host.controller.get().getContentResolver(), Settings.Secure.ANDROID_ID, "abc");
        // With the id set to "abc", the answer must be exactly this 32-character upper-case hex
        // string.
        assertEquals("900150983CD24FB0D6963F7D28E17F72", host.call("Admob", "getDeviceId", null).optJSONObject("data").optString("deviceId"));
        assertTrue(host.call("Admob", "isTestDevice", null).optBoolean("success"));
    }

    @Test
    public void interstitialLoadsAndReportsEachShowStepOnTheShowCall() {
        AdMobPlugin plugin = host.plugin("Admob");
        assertEquals(List.of("interstitial is not loaded"), dataOf(List.of(host.call("Admob", "showInterstitialAd", null))));
        // The interstitial load failure comes out as whole JSON text with code, message and
        // domain. The rewarded load below gives only the message.
        assertEquals(List.of("{\"Code\":1,\"Message\":\"Invalid request: no ad unit id.\",\"Domain\":\"com.google.android.gms.ads\"}"),
            dataOf(List.of(host.call("Admob", "loadInterstitialAd", "{\"adUnits\":{\"android\":\"\"}}"))));
        // Null options still load, so a default ad unit must be used. The loaded ad is kept so it
        // can be put back later.
        assertTrue(host.call("Admob", "loadInterstitialAd", null).optBoolean("success"));
        InterstitialAd loaded = plugin.getMInterstitialAd();

        // send keeps the call, so every message delivered on its callback id can be read. The
        // opened event and the impression, click and closed steps all arrive on this one call.
        PluginCall show = host.send("Admob", "showInterstitialAd", null);
        assertEquals(List.of("{\"event\":\"interstitialAdOpened\"}", "{\"message\":\"impression\"}", "{\"message\":\"click\"}",
            "{\"message\":\"closed\"}"), dataOf(host.messagesFor(show.getCallbackId())));
        assertNull(plugin.getMInterstitialAd());

        // Reinstating the ad that was just shown makes the next show fail with this message, and
        // the field is cleared again afterwards.
        plugin.setMInterstitialAd(loaded);
        assertEquals(List.of("The ad has already been shown."), dataOf(List.of(host.call("Admob", "showInterstitialAd", null))));
        assertNull(plugin.getMInterstitialAd());
    }

    @Test
    public void rewardedVideoSendsOpenedAndRewardEventsAndResolvesClosed() {
        AdMobPlugin plugin = host.plugin("Admob");
        // Rewarded events are checked on this listener rather than on the show call.
        String listener = host.send("Admob", "addListener", "{\"eventName\":\"evRewardedVideo\"}").getCallbackId();
        assertEquals(List.of("video is not loaded"), dataOf(List.of(host.call("Admob", "showRewardedVideoAd", null))));
        assertEquals(List.of("Invalid request: no ad unit id."),
            dataOf(List.of(host.call("Admob", "loadRewardedVideoAd", "{\"adUnits\":{\"android\":\"\"}}"))));

        assertTrue(host.call("Admob", "loadRewardedVideoAd", "{\"adUnits\":{\"android\":\"r1\"},\"userId\":\"u1\"}").optBoolean("success"));
        RewardedAd loaded = plugin.getMRewardedAd();
        // The show call itself resolves only with closed. Opened and the reward detail with amount
        // 1 go to the listener, unlike the interstitial flow above.
        assertEquals(List.of("{\"message\":\"closed\"}"), dataOf(List.of(host.call("Admob", "showRewardedVideoAd", null))));
        assertEquals(List.of("{\"event\":\"rewardedVideoAdOpened\"}", "{\"detail\":{\"type\":\"reward\",\"amount\":1},\"event\":\"rewarded\"}"),
            dataOf(host.messagesFor(listener)));
        assertNull(plugin.getMRewardedAd());

        plugin.setMRewardedAd(loaded);
        assertEquals(List.of("The ad has already been shown."), dataOf(List.of(host.call("Admob", "showRewardedVideoAd", null))));
        assertNull(plugin.getMRewardedAd());
    }
}
