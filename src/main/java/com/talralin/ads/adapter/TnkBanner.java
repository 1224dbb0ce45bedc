/*
 * Loads a Tnk banner into a BannerAdView and reports its results to the BCustomEventListener
 * passed to loadAd. loadAd reads placement_id and the optional test_mode and pub_id from info,
 * applies the SDK-wide logging and publisher settings, and starts requestAd only when the
 * placement and context are present. getAdView exposes the view once requestAd has created it, and
 * an impression is reported only when impression() is called. destroy drops the listener and the
 * view.
 */
package com.talralin.ads.adapter;

import a2.AdapterLog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.talralin.ads.common.AdConstants;
import com.talralin.ads.common.BCustomEventListener;
import com.talralin.ads.common.BannerCustomEvent;
import com.talralin.util.ADXLogUtil;
import com.tnkfactory.ad.AdConfiguration;
import com.tnkfactory.ad.AdError;
import com.tnkfactory.ad.AdItem;
import com.tnkfactory.ad.AdListener;
import com.tnkfactory.ad.BannerAdView;

import java.util.Map;

public class TnkBanner extends BannerCustomEvent {
    private static final String TAG = TnkBanner.class.getSimpleName();

    private BCustomEventListener mCustomEventListener;

    private AdConstants.BANNER_AD_SIZE mBannerAdSize;
    private BannerAdView mBannerAdView;
    private Context mContext;
    private boolean mTestMode;
    private String mAdUnitId;

    /**
     * Set by the first onLoad of a request so the host gets onAdLoaded once per request; requestAd
     * resets it.
     */
    private boolean mIsLoaded;

    private void requestAd() {
        ADXLogUtil.logAdapterEvent("Tnk", "Banner", "Load");

        mBannerAdView = new BannerAdView(mContext, mAdUnitId);
        mBannerAdView.setListener(new AdListener() {
            @Override
            public void onLoad(AdItem adItem) {
                // Later onLoad calls for the same request are ignored.
                if (mIsLoaded) {
                    return;
                }

                ADXLogUtil.logAdapterEvent("Tnk", "Banner", "Success");
                mIsLoaded = true;

                if (mCustomEventListener != null) {
                    mCustomEventListener.onAdLoaded();
                }
            }

            @Override
            public void onError(AdItem adItem, AdError adError) {
                ADXLogUtil.logAdapterEvent("Tnk", "Banner", "Failure, " + adError.getMessage());
                if (mCustomEventListener != null) {
                    mCustomEventListener.onAdError();
                }
            }

            @Override
            public void onClick(AdItem adItem) {
                ADXLogUtil.logAdapterEvent("Tnk", "Banner", "Click");
                if (mCustomEventListener != null) {
                    mCustomEventListener.onAdClicked();
                }
            }
        });

        // Reset before load so the first onLoad of this new request is reported.
        mIsLoaded = false;
        mBannerAdView.load();
    }

    @Override
    public void impression() {
        ADXLogUtil.logAdapterEvent("Tnk", "Banner", "Impression");
        if (mCustomEventListener != null) {
            mCustomEventListener.onAdImpression();
        }
    }

    @Override
    public View getAdView() {
        // Null before the first requestAd and after destroy.
        return mBannerAdView;
    }

    @Override
    public void setBannerAdSize(AdConstants.BANNER_AD_SIZE bannerAdSize) {
        mBannerAdSize = bannerAdSize;
    }

    @Override
    public void loadAd(Context context, Map<String, String> info, BCustomEventListener customEventListener) {
        AdapterLog.logExtras(":::loadAd:::", info, TAG);
        mCustomEventListener = customEventListener;
        mContext = context;

        mAdUnitId = info.get("placement_id");
        mTestMode = false;
        if(info.containsKey("test_mode")) {
            // parseBoolean gives true only for "true" in any letter case; a null or any other
            // value leaves test mode off.
            mTestMode = Boolean.parseBoolean(info.get("test_mode"));
        }

        if(mTestMode) {
            // Logging is only switched on here, never off.
            AdConfiguration.enableLogging(true);
        }

        String publisherId = info.get("pub_id");
        if(!TextUtils.isEmpty(publisherId)){
            // Applied before the placement check, so the publisher id is set even when the load
            // then fails.
            AdConfiguration.setPublisherId(mContext, publisherId);
        }

        // A missing or empty placement_id ends in onAdError with no request.
        if (TextUtils.isEmpty(mAdUnitId)) {
            if (mCustomEventListener != null) {
                mCustomEventListener.onAdError();
            }
            return;
        }

        if (TextUtils.isEmpty(mAdUnitId)) {
            if (mCustomEventListener != null) {
                mCustomEventListener.onAdError();
            }
            return;
        }

        if (mContext == null) {
            if (mCustomEventListener != null) {
                mCustomEventListener.onAdError();
            }
            return;
        }

        requestAd();
    }

    @Override
    public void destroy() {
        ADXLogUtil.d(TAG, ":::destroy:::");
        // Cleared first so late SDK callbacks reach no host.
        mCustomEventListener = null;

        if (mBannerAdView != null) {
            mBannerAdView.removeAllViews();
            mBannerAdView = null;
        }
    }
}
