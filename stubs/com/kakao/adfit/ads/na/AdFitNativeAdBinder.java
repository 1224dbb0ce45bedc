// Stand-in for Kakao AdFit's loaded native ad: bind puts its assets (title from the ad unit id,
// placeholder image) into a layout, and clicks on the asset views go to the click listener.
package com.kakao.adfit.ads.na;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

public class AdFitNativeAdBinder {
    public interface OnAdClickListener {
        void onAdClicked(View view);
    }

    private final String title;
    private OnAdClickListener onAdClickListener;

    AdFitNativeAdBinder(String title) {
        this.title = title;
    }

    public void setOnAdClickListener(OnAdClickListener listener) {
        onAdClickListener = listener;
    }

    public void bind(AdFitNativeAdLayout layout) {
        layout.titleView.setText(title);
        layout.profileIconView.setImageDrawable(new ColorDrawable(Color.GRAY));
        layout.callToActionButton.setText("Open");
        ImageView image = new ImageView(layout.mediaView.getContext());
        image.setImageDrawable(new ColorDrawable(Color.GRAY));
        layout.mediaView.removeAllViews();
        layout.mediaView.addView(image);
        View.OnClickListener click = v -> {
            if (onAdClickListener != null) onAdClickListener.onAdClicked(v);
        };
        for (View view : new View[] {layout.titleView, layout.profileIconView, layout.callToActionButton, layout.mediaView}) {
            view.setOnClickListener(click);
        }
    }
}
