// Stand-in for Google Mobile Ads' native ad view: setNativeAd shows the main image in the media
// view, records the impression, and clicks on the asset views register as the ad's clicks.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import java.util.ArrayList;
import java.util.List;

public class NativeAdView extends FrameLayout {
    private final List<View> assetViews = new ArrayList<>();
    private MediaView mediaView;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        assetViews.add(view);
    }

    public void setBodyView(View view) {
        assetViews.add(view);
    }

    public void setIconView(View view) {
        assetViews.add(view);
    }

    public void setCallToActionView(View view) {
        assetViews.add(view);
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
        assetViews.add(view);
    }

    public void setNativeAd(NativeAd nativeAd) {
        if (mediaView != null) {
            ImageView image = new ImageView(getContext());
            image.setImageDrawable(nativeAd.getImages().get(0).getDrawable());
            mediaView.removeAllViews();
            mediaView.addView(image);
        }
        for (View view : assetViews) {
            view.setOnClickListener(v -> nativeAd.recordClick());
        }
        // Records the impression as soon as the ad is set, unlike the SDK, which records it when
        // the ad view is on screen.
        nativeAd.recordImpression();
    }
}
