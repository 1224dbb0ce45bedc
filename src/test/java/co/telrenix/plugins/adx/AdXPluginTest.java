/*
 * Drives the plugin registered as "AdX" through a TestHost. The first test checks startup side
 * effects and that loads work with no options. The interstitial test shows that a second load
 * keeps the ad already held and that showing clears it. The rewarded test follows listener events
 * through load, show and destroy, checking after each step whether an ad is still available.
 */
package co.telrenix.plugins.adx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.getcapacitor.JSObject;
import com.talralin.ads.InterstitialAd;
import com.telrenix.forceteller.TestHost;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdXPluginTest {
    private final TestHost host = new TestHost();

    /**
     * Asserts the answer is a rejection before returning its message, so an unexpected success
     * fails here rather than as an empty-string mismatch.
     */
    private String error(JSObject answer) {
        assertFalse(answer.optBoolean("success"));
        return answer.optJSONObject("error").optString("message");
    }

    @Test
    public void loadInitializesWithConsentAndDefaultUnits() {
        // The consent line is logged while the host in the field initializer is being built, so
        // all captured log lines are searched. The |= keeps the flag true once any line matches.
        boolean consentLogged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            consentLogged |= item.msg.equals("onGdprConsentState: ADXConsentStateUnknown, isRequest=false");
        }
        assertTrue(consentLogged);
        // Both loads succeed with null options, so default ad units are in place.
        assertTrue(host.call("AdX", "loadInterstitialAd", null).optBoolean("success"));
        assertTrue(host.call("AdX", "loadRewardedVideoAd", null).optBoolean("success"));
    }

    @Test
    public void interstitialLoadsOnceAndShowsUntilClosed() {
        AdXPlugin plugin = host.plugin("AdX");
        assertEquals("invalid ad status", error(host.call("AdX", "showInterstitialAd", null)));
        // An empty ad unit rejects with the message "1".
        assertEquals("1", error(host.call("AdX", "loadInterstitialAd", "{\"adUnits\":{\"android\":\"\"}}")));

        assertTrue(host.call("AdX", "loadInterstitialAd", "{\"adUnits\":{\"android\":\"i1\"}}").optBoolean("success"));
        InterstitialAd loaded = plugin.mInterstitialAd;
        // A second load while an ad is held still succeeds but keeps the first instance.
        // assertSame confirms that unit i2 did not replace it.
        assertTrue(host.call("AdX", "loadInterstitialAd", "{\"adUnits\":{\"android\":\"i2\"}}").optBoolean("success"));
        assertSame(loaded, plugin.mInterstitialAd);

        assertTrue(host.call("AdX", "showInterstitialAd", null).optBoolean("success"));
        // Showing clears the stored ad, so a further show fails again with the same status
        // message.
        assertNull(plugin.mInterstitialAd);
        assertEquals("invalid ad status", error(host.call("AdX", "showInterstitialAd", null)));
    }

    @Test
    public void rewardedVideoSendsEventsAndIsDestroyed() {
        String listener = host.send("AdX", "addListener", "{\"eventName\":\"" + AdXPlugin.EV_NAME + "\"}").getCallbackId();
        assertEquals("ad not loaded", error(host.call("AdX", "showRewardedVideoAd", null)));

        assertEquals("1", error(host.call("AdX", "loadRewardedVideoAd", "{\"adUnits\":{\"android\":\"\"}}")));
        // A failed load leaves nothing to show.
        assertEquals("ad not loaded", error(host.call("AdX", "showRewardedVideoAd", null)));

        assertTrue(host.call("AdX", "loadRewardedVideoAd", "{\"adUnits\":{\"android\":\"r1\"},\"userId\":\"u1\"}").optBoolean("success"));
        assertTrue(host.call("AdX", "showRewardedVideoAd", null).optBoolean("success"));
        List<String> events = new ArrayList<>();
        // The data of each listener message names its event. The expected order is impression,
        // click, then reward.
        for (JSObject message : host.messagesFor(listener)) {
            events.add(message.optJSONObject("data").optString("event"));
        }
        assertEquals(List.of("ad_impression", "ad_clicked", "rewarded"), events);
        // The shown ad is used up.
        assertEquals("ad not loaded", error(host.call("AdX", "showRewardedVideoAd", null)));

        assertTrue(host.call("AdX", "loadRewardedVideoAd", null).optBoolean("success"));
        // This only checks that an answer came back. The next show proves the destroyed ad is
        // gone.
        assertNotNull(host.call("AdX", "destroyRewardedVideoAd", null));
        assertEquals("ad not loaded", error(host.call("AdX", "showRewardedVideoAd", null)));
    }
}
