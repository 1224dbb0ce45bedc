// Stand-in for AppLovin MAX's native ad view: the binder's layout, filled in by the loader; the
// ad's impression is counted when the view first reaches a window.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;
    private Runnable onShown;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
    }

    /**
     * This render leaves the binder's body text view and options view group untouched, whereas the
     * MAX SDK fills them with the ad's body text and its options view when it renders an ad.
     */
    void render(String title, String callToAction, Drawable image, View.OnClickListener onClick, Runnable onShown) {
        ((TextView) findViewById(binder.titleTextViewId)).setText(title);
        ((ImageView) findViewById(binder.iconImageViewId)).setImageDrawable(image);
        ((Button) findViewById(binder.callToActionButtonId)).setText(callToAction);
        ImageView media = new ImageView(getContext());
        media.setImageDrawable(image);
        ViewGroup mediaGroup = findViewById(binder.mediaContentViewGroupId);
        mediaGroup.removeAllViews();
        mediaGroup.addView(media);
        for (int id : new int[] {binder.titleTextViewId, binder.iconImageViewId, binder.callToActionButtonId, binder.mediaContentViewGroupId}) {
            findViewById(id).setOnClickListener(onClick);
        }
        this.onShown = onShown;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Runnable shown = onShown;
        onShown = null;
        if (shown != null) shown.run();
    }
}
