/*
 * Loads one Google Mobile Ads native ad and shows it as a full-screen interstitial in a dialog,
 * reporting each stage to the ICustomEventListener given to loadAd. loadAd checks that the context
 * is an Activity and that info holds a non-empty adunit_id, then requestAd builds an AdLoader
 * whose callback checks the assets, stores the ad in mNativeAd and creates the inner dialog. show
 * must follow a successful load: it attaches show and dismiss listeners to that dialog, whose
 * onCreate binds mNativeAd's assets into a NativeAdView when it is first displayed. destroy clears
 * the listener before dismissing the dialog and destroying the ad, so teardown reports nothing to
 * the host.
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
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Map;

public class AdMobNativeInterstitialAd extends IntersCustomEvent {
    private static final String TAG = AdMobNativeInterstitialAd.class.getSimpleName();

    /**
     * Host callback, set at the start of every loadAd and cleared in destroy, which is why each
     * use is null-checked.
     */
    private ICustomEventListener mCustomEventListener;

    private Activity mActivity;
    private String mAdUnitId;
    /**
     * Ad that is ready to show or showing; replaced on each successful load and read by the
     * dialog's onCreate.
     */
    private NativeAd mNativeAd;
    /**
     * Created fresh for each valid ad, so its onCreate, which runs when it is first shown, binds
     * whichever ad is in mNativeAd at that moment.
     */
    private AdMobInterstitialDialog mDialog;

    /**
     * The dialog renders headline, body and call to action, and the first image, so a loaded ad
     * without any of them is treated as a load failure. The icon is optional: the dialog shows
     * it only when present.
     */
    private boolean isValidNativeAd(NativeAd nativeAd) {
        return nativeAd.getHeadline() != null
                && nativeAd.getBody() != null
                && nativeAd.getImages() != null
                && nativeAd.getImages().size() > 0
                && nativeAd.getImages().get(0) != null
                && nativeAd.getCallToAction() != null;
    }

    private void requestAd() {
        ADXLogUtil.logAdapterEvent("AdMob", "NativeInterstitialAd", "Load");

        Bundle extras = new Bundle();
        // getResultGDPR returns an index into ADXConsentState.values(); only the denied state adds
        // npa=1, the AdMob flag for non-personalized ads. An index outside the enum's range would
        // throw ArrayIndexOutOfBoundsException here.
        if (ADXGDPR.ADXConsentState.values()[ADXGdprManager.getResultGDPR(mActivity)] == ADXGDPR.ADXConsentState.ADXConsentStateDenied) {
            extras.putString("npa", "1");
        }

        AdLoader.Builder builder = new AdLoader.Builder(mActivity, mAdUnitId);

        NativeAdOptions.Builder nativeAdOptions = new NativeAdOptions.Builder();
        // One image is enough, since the dialog binds only a MediaView and isValidNativeAd checks
        // just the first image.
        nativeAdOptions.setRequestMultipleImages(false);

        NativeAdOptions adOptions = nativeAdOptions.build();

        AdLoader adLoader = builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // A loaded ad that fails the asset check is destroyed, reported through onAdError
                // and never stored, so mNativeAd and mDialog keep their earlier values.
                if (!isValidNativeAd(nativeAd)) {
                    ADXLogUtil.logAdapterEvent("AdMob", "NativeInterstitialAd", "Failure, The Google native ad ad is missing one or more required assets, failing request.");
                    nativeAd.destroy();
                    if (mCustomEventListener != null) {
                        mCustomEventListener.onAdError();
                    }
                    return;
                }

                ADXLogUtil.logAdapterEvent("AdMob", "NativeInterstitialAd", "Success");
                mNativeAd = nativeAd;
                mNativeAd.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(@NonNull AdValue adValue) {
                        // AdValue reports micros, so 2,500 micros gives 0.0025 in currency units,
                        // and 1000 times that, 2.5, is passed on as eCPM.
                        double dollarValue = adValue.getValueMicros() / 1000000.0;
                        double ecpmValue = 1000.0 * dollarValue;
                        if(AdapterLog.isVerbose()) {
                            ADXLogUtil.d(TAG, "AdMob onPaidEvent - CurrencyCode : " + adValue.getCurrencyCode() + ", Revenue : " + dollarValue + ", PrecisionType : " + adValue.getPrecisionType() + ", ecpm : " + ecpmValue);
                        }
                        if (mCustomEventListener != null) {
                            mCustomEventListener.onPaidEvent(ecpmValue);
                        }
                    }
                });

                // The dialog is only constructed here; its layout and asset binding wait until
                // show displays it.
                mDialog = new AdMobInterstitialDialog(mActivity);

                if (mCustomEventListener != null) {
                    mCustomEventListener.onAdLoaded();
                }
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                ADXLogUtil.logAdapterEvent("AdMob", "NativeInterstitialAd", "Failure, " + loadAdError.getCode() + "(" + loadAdError.getMessage() + ")");
                if (mCustomEventListener != null) {
                    mCustomEventListener.onAdError();
                }
            }

            @Override
            public void onAdImpression() {
                /*
                 The listener is being replaced by the impression listener of AdMobInterstitialDialog.
                 */
            }

            @Override
            public void onAdClicked() {
                // Clicks come from the SDK listener, unlike impressions and closes, which come
                // from the dialog in show.
                super.onAdClicked();
                ADXLogUtil.logAdapterEvent("AdMob", "NativeInterstitialAd", "Click");
                if (mCustomEventListener != null) {
                    mCustomEventListener.onAdClicked();
                }
            }
        }).withNativeAdOptions(adOptions).build();

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // When consent is not denied the bundle stays empty and no AdMobAdapter extras are
        // attached.
        if (!extras.isEmpty()) {
            adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }

        RequestConfiguration requestConfiguration = MobileAds.getRequestConfiguration();
        // This sets the process-wide RequestConfiguration the app already has, so its settings
        // stay in place on every load.
        MobileAds.setRequestConfiguration(requestConfiguration);

        AdRequest adRequest = adRequestBuilder.build();
        // The result arrives asynchronously through the listeners above, as either
        // onNativeAdLoaded or onAdFailedToLoad.
        adLoader.loadAd(adRequest);
    }

    @Override
    public void loadAd(Context context, Map<String, String> info, ICustomEventListener customEventListener) {
        AdapterLog.logExtras(":::loadAd:::", info, TAG);
        mCustomEventListener = customEventListener;

        // Each rejected input ends in onAdError with no request; the checks run in order: null
        // context, non-Activity context, then missing or empty adunit_id.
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

        // Both the AdLoader in requestAd and the dialog are built from this Activity.
        mActivity = (Activity) context;
        mAdUnitId = info.get("adunit_id");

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
        // If no valid ad has loaded, mDialog is null and the first call throws; the catch turns
        // that, and any failure from Dialog.show, into onAdFailedToShow.
        try {
            // Impression is reported when the dialog window appears, not from the SDK's own
            // impression callback.
            mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    ADXLogUtil.logAdapterEvent("AdMob", "NativeInterstitialAd", "Impression");
                    if (mCustomEventListener != null) {
                        mCustomEventListener.onAdImpression();
                    }
                }
            });

            // Fires for the close button and for any other dismissal of the dialog, such as the
            // back key.
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    ADXLogUtil.logAdapterEvent("AdMob", "NativeInterstitialAd", "Closed");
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
        // Cleared before dismiss so the dismiss listener finds no host and no onAdClosed is sent
        // during teardown.
        mCustomEventListener = null;

        if (mDialog != null) {
            mDialog.dismiss();
        }
        if (mNativeAd != null) {
            mNativeAd.destroy();
            mNativeAd = null;
        }
    }

    /**
     * Full-screen translucent dialog that renders the outer class's mNativeAd; as an inner class
     * it reads that field directly.
     */
    public class AdMobInterstitialDialog extends Dialog {

        public AdMobInterstitialDialog(@NonNull Context context) {
            super(context, android.R.style.Theme_Translucent_NoTitleBar);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.admob_native_interstitial_view);

            NativeAdView nativeAdView = findViewById(R.id.ad_native_adview);

            // Set the headline view.
            TextView headlineTextView = findViewById(R.id.ad_headline);
            // Headline, body and call to action are set without null checks because
            // isValidNativeAd already rejected ads lacking them.
            headlineTextView.setText(mNativeAd.getHeadline());
            nativeAdView.setHeadlineView(headlineTextView);

            // Set the body view.
            TextView bodyTextView = findViewById(R.id.ad_body);
            bodyTextView.setText(mNativeAd.getBody());
            nativeAdView.setBodyView(bodyTextView);

            // Set the icon view.
            ImageView iconImageView = findViewById(R.id.ad_icon);
            // getIcon is not part of the asset check, so an ad with no icon leaves the view empty.
            if (mNativeAd.getIcon() != null) {
                iconImageView.setImageDrawable(mNativeAd.getIcon().getDrawable());
            }
            nativeAdView.setIconView(iconImageView);

            // Set the CTA view.
            Button ctaButton = findViewById(R.id.ad_cta);
            ctaButton.setText(mNativeAd.getCallToAction());
            nativeAdView.setCallToActionView(ctaButton);

            // Set the media view.
            MediaView mediaView = findViewById(R.id.ad_media);
            // The MediaView gets its content from the SDK once setNativeAd below registers the ad
            // with this view.
            nativeAdView.setMediaView(mediaView);

            // Called after every asset view is assigned, so the SDK registers all of them with
            // this ad.
            nativeAdView.setNativeAd(mNativeAd);

            // Close button
            findViewById(R.id.btn_close_ad).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing triggers the dismiss listener set in show, which reports
                    // onAdClosed.
                    dismiss();
                }
            });
        }
    }
}
