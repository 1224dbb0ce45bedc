/*
 * Checks the banner adapter's view and callbacks. There is no view before a load, and a view after
 * a load with placement, publisher and test-mode extras; loaded, impression and clicked must come
 * in that order. After destroy the view is gone and emptied, and a further impression is ignored.
 */
package com.talralin.ads.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import com.talralin.ads.common.BCustomEventListener;
import com.tnkfactory.ad.BannerAdView;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TnkBannerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> events = new ArrayList<>();
    private final BCustomEventListener listener = new BCustomEventListener() {
        public void onAdLoaded() { events.add("loaded"); }
        public void onAdError() { events.add("error"); }
        public void onAdClicked() { events.add("clicked"); }
        public void onAdImpression() { events.add("impression"); }
    };

    @Test
    public void loadsShowsAndIsDestroyed() {
        TnkBanner banner = new TnkBanner();
        assertNull(banner.getAdView());
        banner.loadAd(activity, Map.of("placement_id", "banner-1", "pub_id", "pub-1", "test_mode", "true"), listener);
        BannerAdView view = (BannerAdView) banner.getAdView();
        banner.impression();
        // The click goes to the view's first child, which must report clicked after the
        // impression.
        view.getChildAt(0).performClick();
        assertEquals(List.of("loaded", "impression", "clicked"), events);

        banner.destroy();
        assertNull(banner.getAdView());
        // The view kept from before destroy must be empty, and an impression after destroy adds no
        // event.
        assertEquals(0, view.getChildCount());
        banner.impression();
        assertEquals(3, events.size());
    }

    @Test
    public void missingPlacementOrContextAndFailedLoadsAreErrors() {
        // A missing placement id, a null context and a load with no active network each end in an
        // error. The offline banner still has a view, but with no children.
        new TnkBanner().loadAd(activity, Map.of(), listener);
        new TnkBanner().loadAd(null, Map.of("placement_id", "banner-1"), listener);
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        TnkBanner offline = new TnkBanner();
        offline.loadAd(activity, Map.of("placement_id", "banner-1"), listener);
        assertEquals(List.of("error", "error", "error"), events);
        assertEquals(0, ((ViewGroup) offline.getAdView()).getChildCount());
    }
}
