/*
 * Runs each of four native interstitial adapters through load, show, click and close, and through
 * failing and destroyed loads, checking the callbacks they make. Every callback of the shared
 * listener appends one string to events, so each test asserts one ordered list. Each adapter gets
 * extras with a per-network unit-id key plus an ecpm of 2.5, and the expected paid string is given
 * per network. showAndClose drives the dialog an adapter shows through its CTA and close views.
 */
package com.talralin.ads.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.nativead.NativeAd;
import com.talralin.ads.common.ICustomEventListener;
import com.talralin.ads.common.IntersCustomEvent;
import com.talralin.library.standard.R;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The four native interstitial adapters, driven as the ADX SDK drives a custom event. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class NativeInterstitialAdTest {
    /**
     * The test name shows the network. Only the first row expects the paid event to carry the 2.5
     * from the extras; the rest expect 0.0.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> adapters() {
        return List.of(new Object[] {"AdFit", "app_code", "paid 2.5"}, new Object[] {"AdManager", "adunit_id", "paid 0.0"},
            new Object[] {"AdMob", "adunit_id", "paid 0.0"}, new Object[] {"AppLovin", "zone_id", "paid 0.0"});
    }

    private final String network;
    private final Map<String, String> extras;
    private final String paid;
    /**
     * JUnit builds a new instance for every test, so each starts with a fresh activity and an
     * empty events list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> events = new ArrayList<>();
    private final ICustomEventListener listener = new ICustomEventListener() {
        public void onAdLoaded() { events.add("loaded"); }
        public void onAdError() { events.add("error"); }
        public void onAdFailedToShow() { events.add("failedToShow"); }
        public void onAdImpression() { events.add("impression"); }
        public void onAdClicked() { events.add("clicked"); }
        public void onAdClosed() { events.add("closed"); }
        // Concatenating the double gives strings such as paid 2.5 or paid 0.0, matching the third
        // parameter.
        public void onPaidEvent(double ecpm) { events.add("paid " + ecpm); }
    };

    public NativeInterstitialAdTest(String network, String idKey, String paid) {
        this.network = network;
        this.extras = Map.of(idKey, "unit-1", "ecpm", "2.5");
        this.paid = paid;
    }

    private IntersCustomEvent adapter() {
        switch (network) {
            case "AdFit": return new AdFitNativeInterstitialAd();
            case "AdManager": return new AdManagerNativeInterstitialAd();
            case "AdMob": return new AdMobNativeInterstitialAd();
            // The fourth row, and any name not listed above, take the default branch.
            default: return new AppLovinNativeInterstitialAd();
        }
    }

    private Dialog showAndClose(IntersCustomEvent ad, boolean click) {
        ad.show();
        // show may post its work, so the main looper is idled before the latest dialog is looked
        // up. It is idled again after the close click so the dismissal has happened before the
        // last check.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        if (click) dialog.findViewById(R.id.ad_cta).performClick();
        dialog.findViewById(R.id.btn_close_ad).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return dialog;
    }

    @Test
    public void loadsAndShowsUntilClosed() {
        IntersCustomEvent ad = adapter();
        ad.loadAd(activity, extras, listener);
        assertEquals(List.of("loaded"), events);
        showAndClose(ad, true);
        // Impression and paid may come in either order, so those two are compared as a set; click
        // must then come before close, and nothing else may follow.
        assertEquals(Set.of("impression", paid), Set.copyOf(events.subList(1, 3)));
        assertEquals(List.of("clicked", "closed"), events.subList(3, 5));
        assertEquals(5, events.size());
    }

    @Test
    public void badExtrasAndFailedLoadsAreErrors() {
        // Four failing loads: no context, an application rather than an activity, extras without
        // the id key, and a load with no active network. Together they must give exactly four
        // errors and no loaded.
        adapter().loadAd(null, extras, listener);
        adapter().loadAd(activity.getApplication(), extras, listener);
        adapter().loadAd(activity, Map.of("ecpm", "2.5"), listener);
        // The network is cut only after the first three loads, so only the last one runs offline.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        IntersCustomEvent offline = adapter();
        offline.loadAd(activity, extras, listener);
        assertEquals(List.of("error", "error", "error", "error"), events);
        // Showing the ad whose load failed must report failedToShow as the fifth event.
        offline.show();
        assertEquals("failedToShow", events.get(4));
    }

    @Test
    public void destroyedAdReportsNothing() {
        IntersCustomEvent ad = adapter();
        ad.loadAd(activity, extras, listener);
        ad.destroy();
        ad.show();
        shadowOf(Looper.getMainLooper()).idle();
        // Any dialog that did appear is dismissed, so a close reported on dismissal would also
        // fail the check below.
        if (ShadowDialog.getLatestDialog() != null) ShadowDialog.getLatestDialog().dismiss();
        assertEquals(List.of("loaded"), events);
    }

    @Test
    public void loadsKeepTheAppsRequestConfigurationAndGoogleAdsShowWithoutIcon() throws Exception {
        RequestConfiguration configuration = new RequestConfiguration.Builder().build();
        MobileAds.setRequestConfiguration(configuration);
        IntersCustomEvent ad = adapter();
        ad.loadAd(activity, extras, listener);
        // Loading must leave the very configuration object the app set, not a copy or a new one.
        assertSame(configuration, MobileAds.getRequestConfiguration());
        if (network.equals("AdFit") || network.equals("AppLovin")) return; // not Google native ads
        Field nativeAd = ad.getClass().getDeclaredField("mNativeAd");
        nativeAd.setAccessible(true);
        // The loaded native ad is swapped for one built with the same images and null in its last
        // two arguments. Closing it without a click must then give only impression and closed
        // after loaded.
        nativeAd.set(ad, new NativeAd("h", "b", "Open", ((NativeAd) nativeAd.get(ad)).getImages(), null, null));
        showAndClose(ad, false);
        assertEquals(List.of("loaded", "impression", "closed"), events);
    }
}
