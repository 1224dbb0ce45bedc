/*
 * Loads a Google Ad Manager native ad through an AdLoader and shows it as a full-screen
 * interstitial dialog, passing events to an ICustomEventListener. loadAd checks the context and
 * unit id, then requestAd builds the request and adds a non-personalized flag when consent was
 * denied. A loaded ad that passes the asset check is kept in mNativeAd, gets a paid-event listener
 * that turns micros into eCPM, and gets a dialog whose onCreate later fills its views from
 * mNativeAd. show reports impression and close through dialog listeners, clicks come from the
 * AdListener, and destroy dismisses the dialog and releases the ad.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talralin.ads.common.ADXGdprManager;
import com.talralin.ads.common.ICustomEventListener;
import com.talralin.ads.common.IntersCustomEvent;
import com.talralin.gdpr.ADXGDPR;
import com.talralin.library.standard.R;
import com.talralin.util.ADXLogUtil;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Map;

public class AdManagerNativeInterstitialAd extends IntersCustomEvent {

    private static final String TAG = "AdManagerNativeInterstitialAd";

    private String mAdUnitId;
    private Activity mActivity;
    /**
     * Shared by the load callback, the dialog's onCreate and destroy; it must be set before the
     * dialog is first shown.
     */
    private NativeAd mNativeAd;
    private AdManagerInterstitialDialog mDialog;
    private ICustomEventListener mCustomEventListener;

    @Override
    public void destroy() {
        super.destroy();
        ADXLogUtil.d(TAG, ":::destroy:::");
        // The listener is cleared before dismiss, so the dismiss listener set in show reports no
        // onAdClosed during teardown.
        mCustomEventListener = null;
        if (mDialog != null) {
            mDialog.dismiss();
        }
        if (mNativeAd != null) {
            mNativeAd.destroy();
            // Nulling the ad makes a second destroy call skip this release.
            mNativeAd = null;
        }
    }

    @Override
    public void loadAd(Context context, Map<String, String> localExtras, ICustomEventListener customEventListener) {
        AdapterLog.logExtras(":::loadAd:::", localExtras, TAG);
        mCustomEventListener = customEventListener;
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
        // The unit id is read from the adunit_id key; localExtras must be non-null here.
        mAdUnitId = localExtras.get("adunit_id");

        if (TextUtils.isEmpty(mAdUnitId)) {
            if (mCustomEventListener != null) {
                mCustomEventListener.onAdError();
            }
            return;
        }

        requestAd();
    }

    private void requestAd() {
        ADXLogUtil.logAdapterEvent("AdManager", "NativeInterstitialAd", "Load");

        Bundle extras = new Bundle();
        int consentState = ADXGdprManager.getResultGDPR(mActivity);

        // The stored consent result is used as an index into ADXConsentState; only the Denied
        // state adds npa=1, which asks for non-personalized ads.
        if (ADXGDPR.ADXConsentState.values()[consentState] == ADXGDPR.ADXConsentState.ADXConsentStateDenied) {
            extras.putString("npa", "1");
        }

        AdLoader.Builder builder = new AdLoader.Builder(mActivity, mAdUnitId);

        NativeAdOptions.Builder option = new NativeAdOptions.Builder();
        // Only one image is requested, and the asset check below needs at least the first.
        option.setRequestMultipleImages(false);
        NativeAdOptions adOption = option.build();

        AdLoader adLoader = builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
        @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // An ad that lacks a headline, body, first image or call to action is destroyed and
                // fails the load instead of being shown with empty views.
                if (!isValidNativeAd(nativeAd)) {
                    ADXLogUtil.logAdapterEvent("AdManager", "NativeInterstitialAd", "Failure, The Google native ad ad is missing one or more required assets, failing request.");
                    // A rejected ad is never stored, so it is destroyed here to release it.
                    nativeAd.destroy();

                    if (mCustomEventListener != null) {
                        mCustomEventListener.onAdError();
                    }

                    return;
                }

                ADXLogUtil.logAdapterEvent("AdManager", "NativeInterstitialAd", "Success");

                mNativeAd = nativeAd;
                mNativeAd.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(@NonNull AdValue adValue) {
                        // Micros become currency units and then a per-thousand figure: 2500 micros
                        // gives 2500 / 1000000 = 0.0025 revenue, then 0.0025 × 1000 = 2.5 eCPM.
                        double revenue = (double) adValue.getValueMicros() / 1000000;
                        double ecpm = revenue * 1000d;
                        if (AdapterLog.isVerbose()) {
                            ADXLogUtil.d(TAG, "AdManager onPaidEvent - CurrencyCode : " + adValue.getCurrencyCode() + ", Revenue : " + revenue + ", PrecisionType : " + adValue.getPrecisionType() + ", ecpm : " + ecpm);
                        }
                        if (mCustomEventListener != null) {
                            mCustomEventListener.onPaidEvent(ecpm);
                        }
                    }
                });

                // The dialog only captures the Activity; its views are filled from mNativeAd when
                // it is first shown.
                mDialog = new AdManagerInterstitialDialog(mActivity);

                if (mCustomEventListener != null) {
                    mCustomEventListener.onAdLoaded();
                }
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                ADXLogUtil.logAdapterEvent("AdManager", "NativeInterstitialAd", "Failure, " + loadAdError.getCode() + "(" + loadAdError.getMessage() + ")");

                if (mCustomEventListener != null) {
                    mCustomEventListener.onAdError();
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();

                ADXLogUtil.logAdapterEvent("AdManager", "NativeInterstitialAd", "Click");

                if (mCustomEventListener != null) {
                    mCustomEventListener.onAdClicked();
                }
            }

            @Override
            public void onAdImpression() {
            }
        }).withNativeAdOptions(adOption).build();

        AdManagerAdRequest.Builder adRequestBuilder = new AdManagerAdRequest.Builder();
        // The extras bundle is attached only when npa was set, so requests with consent send no
        // network extras.
        if (!extras.isEmpty()) {
            adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }
        // This sets the process-wide RequestConfiguration the app already has, so its settings
        // stay in place on every load.
        MobileAds.setRequestConfiguration(MobileAds.getRequestConfiguration());

        adLoader.loadAd((AdRequest) adRequestBuilder.build());
    }

    @Override
    public void show() {
        ADXLogUtil.d(TAG, ":::show:::");
        // If show runs before a successful load, mDialog is null, and the NullPointerException is
        // caught and reported as onAdFailedToShow.
        try {
            mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    ADXLogUtil.logAdapterEvent("AdManager", "NativeInterstitialAd", "Impression");

                    if (mCustomEventListener != null) {
                        mCustomEventListener.onAdImpression();
                    }
                }
            });
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ADXLogUtil.logAdapterEvent("AdManager", "NativeInterstitialAd", "Closed");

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

    /**
     * Returns false when any required asset is missing. For example, an ad with a headline, body
     * and call to action but an empty image list fails on the size check.
     */
    private boolean isValidNativeAd(NativeAd nativeAd) {
        boolean isValid = true;

        if (nativeAd.getHeadline() == null
                || nativeAd.getBody() == null
                || nativeAd.getImages() == null
                || nativeAd.getImages().size() <= 0
                || nativeAd.getImages().get(0) == null
                || nativeAd.getCallToAction() == null) {

            isValid = false;
        }

        return isValid;
    }

    public class AdManagerInterstitialDialog extends Dialog {

        public AdManagerInterstitialDialog(@NonNull Context context) {
            super(context, android.R.style.Theme_Translucent_NoTitleBar);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.admob_native_interstitial_view);
            // Each asset view is filled by hand and registered on this NativeAdView, so the SDK
            // knows which views belong to the ad.
            NativeAdView adView = findViewById(R.id.ad_native_adview);

            TextView headlineView = findViewById(R.id.ad_headline);
            headlineView.setText(mNativeAd.getHeadline());
            adView.setHeadlineView(headlineView);

            TextView bodyView = findViewById(R.id.ad_body);
            bodyView.setText(mNativeAd.getBody());
            adView.setBodyView(bodyView);

            ImageView iconView = findViewById(R.id.ad_icon);
            // The icon is not a required asset and may be absent
            if (mNativeAd.getIcon() != null) {
                iconView.setImageDrawable(mNativeAd.getIcon().getDrawable());
            }
            adView.setIconView(iconView);

            Button callToActionView = findViewById(R.id.ad_cta);
            callToActionView.setText(mNativeAd.getCallToAction());
            adView.setCallToActionView(callToActionView);

            MediaView mediaView = findViewById(R.id.ad_media);

            adView.setMediaView(mediaView);
            // setNativeAd comes after all asset views and the media view are registered, so the ad
            // is attached to the complete view.
            adView.setNativeAd(mNativeAd);

            // Dismissing fires the dismiss listener set in show, which reports onAdClosed.
            findViewById(R.id.btn_close_ad).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }
}
