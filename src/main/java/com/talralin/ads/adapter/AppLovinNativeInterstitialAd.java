/*
 * Loads one AppLovin MAX native ad into a template view and shows that view full-screen in a
 * dialog, reporting each stage to the ICustomEventListener from loadAd. loadAd accepts only an
 * Activity and an ad unit taken from adunit_id or, failing that, zone_id; requestAd then replaces
 * any earlier loader and starts a load into a view built by createNativeAdView. On success the
 * loader's callback keeps the ad and its filled view and creates the dialog, which show displays
 * and which places that view into its container when first created. The loader owns the ad: both a
 * new request and destroy release the ad through the loader before destroying the loader itself.
 */
package com.talralin.ads.adapter;

import a2.AdapterLog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.talralin.ads.common.ICustomEventListener;
import com.talralin.ads.common.IntersCustomEvent;
import com.talralin.library.standard.R;
import com.talralin.util.ADXLogUtil;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;

import java.util.Map;

public class AppLovinNativeInterstitialAd extends IntersCustomEvent {
    private static final String TAG = AppLovinNativeInterstitialAd.class.getSimpleName();

    private ICustomEventListener mCustomEventListener;

    private Activity mActivity;
    private String mAdUnitId;
    /**
     * Ad handed back by the current loader; it must be destroyed through that same loader.
     */
    private MaxAd mNativeAd;
    private MaxNativeAdLoader mNativeAdLoader;
    /**
     * View the SDK filled with the ad's assets; the dialog adds it to its layout.
     */
    private MaxNativeAdView mNativeAdView;
    private AppLovinInterstitialDialog mDialog;

    /**
     * Maps each asset to a view id in applovin_native_template so the SDK can fill those views on
     * load; a new view is built for every request.
     */
    private MaxNativeAdView createNativeAdView() {
        final MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.applovin_native_template)
                .setTitleTextViewId(R.id.ad_headline)
                .setBodyTextViewId(R.id.ad_body)
                .setIconImageViewId(R.id.ad_icon)
                .setMediaContentViewGroupId(R.id.ad_media)
                .setOptionsContentViewGroupId(R.id.ad_options)
                .setCallToActionButtonId(R.id.ad_cta)
                .build();

        return new MaxNativeAdView(binder, mActivity);
    }

    private void requestAd() {
        ADXLogUtil.logAdapterEvent("AppLovin", "NativeInterstitialAd", "Load");
        // A loader from an earlier load is released first, with its ad, as destroy does.
        if (mNativeAdLoader != null) {
            if (mNativeAd != null) {
                mNativeAdLoader.destroy(mNativeAd);
                mNativeAd = null;
            }
            mNativeAdLoader.destroy();
        }
        mNativeAdLoader = new MaxNativeAdLoader(mAdUnitId, mActivity);
        mNativeAdLoader.setExtraParameter("disable_auto_retries", "true"); // No retry
        mNativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                ADXLogUtil.logAdapterEvent("AppLovin", "NativeInterstitialAd", "Success");

                // Releases an ad this loader delivered earlier before the new one replaces it in
                // mNativeAd.
                if (mNativeAd != null) {
                    mNativeAdLoader.destroy(mNativeAd);
                }

                mNativeAd = ad;
                mNativeAdView = nativeAdView;

                // A new dialog per load, so the next show displays the view from this load.
                mDialog = new AppLovinInterstitialDialog(mActivity);

                if (mCustomEventListener != null) {
                    mCustomEventListener.onAdLoaded();
                }
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, final MaxError error) {
                ADXLogUtil.logAdapterEvent("AppLovin", "NativeInterstitialAd", "Failure, " + error.getCode() + "(" + error.getMessage() + ")");
                if (mCustomEventListener != null) {
                    mCustomEventListener.onAdError();
                }
            }

            // Click is the only interaction reported from the SDK; impression and close come from
            // the dialog in show.
            @Override
            public void onNativeAdClicked(final MaxAd ad) {
                if (mCustomEventListener != null) {
                    mCustomEventListener.onAdClicked();
                }
                ADXLogUtil.logAdapterEvent("AppLovin", "NativeInterstitialAd", "Click");
            }
        });

        mNativeAdLoader.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
                // getRevenue is in US dollars for this impression, so a revenue of 0.002 becomes
                // an eCPM of 2.0.
                double dollarValue = ad.getRevenue();
                double ecpmValue = 1000.0 * dollarValue;
                if(AdapterLog.isVerbose()) {
                    ADXLogUtil.d(TAG, "AppLovin onAdRevenuePaid - " + ad);
                    ADXLogUtil.d(TAG, "AppLovin onAdRevenuePaid - Revenue : " + dollarValue + ", RevenuePrecision : " + ad.getRevenuePrecision() + ", ecpm : " + ecpmValue);
                }
                if (mCustomEventListener != null) {
                    mCustomEventListener.onPaidEvent(ecpmValue);
                }
            }
        });

        // Load the ad into a freshly created template view.
        mNativeAdLoader.loadAd(createNativeAdView());
    }

    @Override
    public void loadAd(Context context, Map<String, String> info, ICustomEventListener customEventListener) {
        AdapterLog.logExtras(":::loadAd:::", info, TAG);
        mCustomEventListener = customEventListener;

        // A null or non-Activity context ends in onAdError with no request, since the loader and
        // the dialog are built from the Activity.
        if (context == null) {
            if (mCustomEventListener != null) {
                mCustomEventListener.onAdError();
            }
            return;
        }

        if (!(context instanceof Activity)) {
            if (mCustomEventListener != null) {
                mCustomEventListener.onAdError();
            }
            return;
        }

        mActivity = (Activity) context;

        mAdUnitId = info.get("adunit_id");

        if (TextUtils.isEmpty(mAdUnitId)) {
            // When adunit_id is absent or empty, zone_id is used instead; the load fails with
            // onAdError only when both are empty.
            mAdUnitId = info.get("zone_id");
        }

        if (TextUtils.isEmpty(mAdUnitId)) {
            if (mCustomEventListener != null) {
                mCustomEventListener.onAdError();
            }
            return;
        }

        requestAd();
    }

    @Override
    public void show() {
        ADXLogUtil.d(TAG, ":::show:::");
        // Before a successful load mDialog is null, so the call throws and the catch reports
        // onAdFailedToShow.
        try {
            mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    ADXLogUtil.logAdapterEvent("AppLovin", "NativeInterstitialAd", "Impression");
                    if (mCustomEventListener != null) {
                        mCustomEventListener.onAdImpression();
                    }
                }
            });

            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    ADXLogUtil.logAdapterEvent("AppLovin", "NativeInterstitialAd", "Closed");
                    if (mCustomEventListener != null) {
                        mCustomEventListener.onAdClosed();
                    }
                }
            });

            mDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            if (mCustomEventListener != null) {
                mCustomEventListener.onAdFailedToShow();
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        ADXLogUtil.d(TAG, ":::destroy:::");
        // Cleared first so nothing reaches the host during teardown.
        mCustomEventListener = null;

        if (mNativeAdLoader != null) {
            if (mNativeAd != null) {
                mNativeAdLoader.destroy(mNativeAd);
                mNativeAd = null;
            }
            mNativeAdLoader.destroy();
            mNativeAdLoader = null;
        }
    }

    public class AppLovinInterstitialDialog extends Dialog {

        public AppLovinInterstitialDialog(@NonNull Context context) {
            super(context, android.R.style.Theme_Translucent_NoTitleBar);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.applovin_native_interstitial_view);

            // MATCH_PARENT makes the ad view fill ad_container.
            RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);

            mNativeAdView.setLayoutParams(adParams);

            // Relative Layout
            RelativeLayout adContainer = findViewById(R.id.ad_container);
            // The container is emptied first so it holds only the ad view.
            adContainer.removeAllViews();
            adContainer.addView(mNativeAdView);

            // Close button
            findViewById(R.id.btn_close_ad).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }
}
