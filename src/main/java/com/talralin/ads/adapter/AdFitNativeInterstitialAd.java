/*
 * Loads an AdFit native ad and shows it as a full-screen interstitial dialog, passing its
 * lifecycle events to an ICustomEventListener. loadAd checks the context and extras, then stores
 * the Activity, unit code, eCPM and test flag in fields that requestAd reads. On success,
 * requestAd wraps the binder in an AdFitInterstitialDialog, but the dialog builds its views only
 * when it is first shown. show attaches listeners that report impression, paid value and close,
 * and the dialog reports clicks. Callers must run loadAd, wait for onAdLoaded, then call show.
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talralin.ads.common.ICustomEventListener;
import com.talralin.ads.common.IntersCustomEvent;
import com.talralin.library.standard.R;
import com.talralin.util.ADXLogUtil;
import com.kakao.adfit.ads.na.AdFitAdInfoIconPosition;
import com.kakao.adfit.ads.na.AdFitMediaView;
import com.kakao.adfit.ads.na.AdFitNativeAdBinder;
import com.kakao.adfit.ads.na.AdFitNativeAdLayout;
import com.kakao.adfit.ads.na.AdFitNativeAdLoader;
import com.kakao.adfit.ads.na.AdFitNativeAdRequest;
import com.kakao.adfit.ads.na.AdFitNativeAdView;
import com.kakao.adfit.ads.na.AdFitVideoAutoPlayPolicy;

import java.util.Map;

public class AdFitNativeInterstitialAd extends IntersCustomEvent {

    private static final String TAG = "AdFitNativeInterstitialAd";

    private String mAdUnitId;
    private Activity mActivity;
    private AdFitInterstitialDialog mDialog;
    private ICustomEventListener mCustomEventListener;
    /**
     * Reported unchanged as the paid value on every show; it keeps its previous value (0.0 on
     * first use) when the ecpm extra is missing or unparsable.
     */
    private double mEcpm;
    private boolean testMode;

    @Override
    public void destroy() {
        super.destroy();
        ADXLogUtil.d(TAG, ":::destroy:::");
        // Only the listener is cleared, so later callbacks from a pending load or an open dialog
        // reach no one; the dialog is not dismissed here.
        mCustomEventListener = null;
    }

    @Override
    public void loadAd(Context context, Map<String, String> localExtras, ICustomEventListener customEventListener) {
        AdapterLog.logExtras(":::loadAd:::", localExtras, TAG);
        mCustomEventListener = customEventListener;
        // A null or non-Activity context fails at once, because the dialog and AdFit views are
        // built on mActivity.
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
        // The unit comes from the app_code key; localExtras is dereferenced without a null check,
        // so it must be non-null.
        mAdUnitId = localExtras.get("app_code");

        try {
            // Double.parseDouble throws on null or on text such as "abc"; the catch lets loading
            // go on with mEcpm unchanged.
            mEcpm = Double.parseDouble(localExtras.get("ecpm"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        testMode = false;
        if (localExtras.containsKey("test_mode")) {
            // Boolean.parseBoolean gives true only for "true" in any letter case, so a value like
            // "1" turns test mode off.
            testMode = Boolean.parseBoolean(localExtras.get("test_mode"));
        }

        if (TextUtils.isEmpty(mAdUnitId)) {
            if (mCustomEventListener != null) {
                mCustomEventListener.onAdError();
            }
            return;
        }

        requestAd();
    }

    private void requestAd() {
        ADXLogUtil.logAdapterEvent("AdFit", "NativeInterstitialAd", "Load");

        AdFitNativeAdLoader nativeAdLoader = AdFitNativeAdLoader.create(mActivity, mAdUnitId);

        // The info icon sits at the top right, video never autoplays, and the test flag from the
        // extras is passed through.
        AdFitNativeAdRequest adRequest =
            new AdFitNativeAdRequest.Builder()
                .setAdInfoIconPosition(AdFitAdInfoIconPosition.RIGHT_TOP)
                .setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy.NONE)
                .setTestModeEnabled(testMode)
                .build();

        nativeAdLoader.loadAd(adRequest, new AdFitNativeAdLoader.AdLoadListener() {
            @Override
            public void onAdLoadError(int errorCode) {
                ADXLogUtil.logAdapterEvent("AdFit", "NativeInterstitialAd", "Failure, " + errorCode);

                if (mCustomEventListener != null) {
                    mCustomEventListener.onAdError();
                }
            }

            @Override
            public void onAdLoaded(AdFitNativeAdBinder binder) {
                ADXLogUtil.logAdapterEvent("AdFit", "NativeInterstitialAd", "Success");

                // Only the binder is held here; the dialog's onCreate, which binds the views, runs
                // when show first displays it.
                mDialog = new AdFitInterstitialDialog(mActivity, binder);

                if (mCustomEventListener != null) {
                    mCustomEventListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public void show() {
        ADXLogUtil.d(TAG, ":::show:::");
        // If show runs before a successful load, mDialog is null, and the NullPointerException is
        // caught below and reported as onAdFailedToShow.
        try {
            mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    ADXLogUtil.logAdapterEvent("AdFit", "NativeInterstitialAd", "Impression");

                    if (mCustomEventListener != null) {
                        mCustomEventListener.onAdImpression();
                        // The paid value is the eCPM from the extras, reported once per display
                        // along with the impression.
                        mCustomEventListener.onPaidEvent(mEcpm);
                    }
                }
            });
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ADXLogUtil.logAdapterEvent("AdFit", "NativeInterstitialAd", "Closed");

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

    public class AdFitInterstitialDialog extends Dialog {

        private AdFitNativeAdBinder adFitNativeAdBinder;

        public AdFitInterstitialDialog(@NonNull Context context, AdFitNativeAdBinder adFitNativeAdBinder) {
            // A translucent theme without a title bar lets the layout fill the screen over the
            // Activity.
            super(context, android.R.style.Theme_Translucent_NoTitleBar);
            this.adFitNativeAdBinder = adFitNativeAdBinder;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.adfit_native_interstitial_view);
            // adView is created in code rather than inflated, and below it becomes the parent of
            // the inflated ad container.
            AdFitNativeAdView adView = new AdFitNativeAdView(mActivity);

            TextView headlineView = findViewById(R.id.ad_headline);
            ImageView iconView = findViewById(R.id.ad_icon);
            Button ctaButton = findViewById(R.id.ad_cta);

            FrameLayout adContainer = findViewById(R.id.ad_media);
            AdFitMediaView adfitMediaView = new AdFitMediaView(mActivity);
            // Clearing the media slot first leaves only the new AdFitMediaView in it.
            adContainer.removeAllViews();
            adContainer.addView(adfitMediaView);

            AdFitNativeAdLayout adLayout = new AdFitNativeAdLayout.Builder(adView)
                .setTitleView(headlineView)
                .setMediaView(adfitMediaView)
                .setProfileIconView(iconView)
                .setCallToActionButton(ctaButton)
                .build();
            // The binder fills the title, media, profile icon and call-to-action views registered
            // in adLayout.
            adFitNativeAdBinder.bind(adLayout);

            FrameLayout baseLayout = findViewById(R.id.ad_native_root);
            adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // Re-parent the inflated container into the AdFit native ad view
            FrameLayout originLayout = findViewById(R.id.ad_native_container);
            // The container must leave baseLayout before it joins adView, because Android throws
            // IllegalStateException when a view that still has a parent is added elsewhere; adView
            // then takes its place in baseLayout.
            baseLayout.removeView(originLayout);
            adView.addView(originLayout);
            baseLayout.addView(adView);

            adFitNativeAdBinder.setOnAdClickListener(new AdFitNativeAdBinder.OnAdClickListener() {
                @Override
                public void onAdClicked(View view) {
                    ADXLogUtil.logAdapterEvent("AdFit", "NativeInterstitialAd", "Click");

                    if (mCustomEventListener != null) {
                        mCustomEventListener.onAdClicked();
                    }
                }
            });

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
