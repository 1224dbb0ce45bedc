// Stand-in for Kakao AdFit's native ad layout: the ad view and the views its assets go to.
package com.kakao.adfit.ads.na;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class AdFitNativeAdLayout {
    public final AdFitNativeAdView containerView;
    public final TextView titleView;
    public final AdFitMediaView mediaView;
    public final ImageView profileIconView;
    public final Button callToActionButton;

    private AdFitNativeAdLayout(Builder builder) {
        containerView = builder.containerView;
        titleView = builder.titleView;
        mediaView = builder.mediaView;
        profileIconView = builder.profileIconView;
        callToActionButton = builder.callToActionButton;
    }

    public static final class Builder {
        private final AdFitNativeAdView containerView;
        private TextView titleView;
        private AdFitMediaView mediaView;
        private ImageView profileIconView;
        private Button callToActionButton;

        public Builder(AdFitNativeAdView containerView) {
            this.containerView = containerView;
        }

        public Builder setTitleView(TextView view) {
            titleView = view;
            return this;
        }

        public Builder setMediaView(AdFitMediaView view) {
            mediaView = view;
            return this;
        }

        public Builder setProfileIconView(ImageView view) {
            profileIconView = view;
            return this;
        }

        public Builder setCallToActionButton(Button button) {
            callToActionButton = button;
            return this;
        }

        public AdFitNativeAdLayout build() {
            return new AdFitNativeAdLayout(this);
        }
    }
}
