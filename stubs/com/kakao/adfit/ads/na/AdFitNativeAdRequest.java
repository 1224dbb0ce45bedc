// Stand-in for Kakao AdFit's native ad request: its options.
package com.kakao.adfit.ads.na;

public final class AdFitNativeAdRequest {
    public final AdFitAdInfoIconPosition adInfoIconPosition;
    public final AdFitVideoAutoPlayPolicy videoAutoPlayPolicy;
    public final boolean testModeEnabled;

    private AdFitNativeAdRequest(Builder builder) {
        adInfoIconPosition = builder.adInfoIconPosition;
        videoAutoPlayPolicy = builder.videoAutoPlayPolicy;
        testModeEnabled = builder.testModeEnabled;
    }

    public static final class Builder {
        private AdFitAdInfoIconPosition adInfoIconPosition;
        private AdFitVideoAutoPlayPolicy videoAutoPlayPolicy;
        private boolean testModeEnabled;

        public Builder setAdInfoIconPosition(AdFitAdInfoIconPosition position) {
            adInfoIconPosition = position;
            return this;
        }

        public Builder setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy policy) {
            videoAutoPlayPolicy = policy;
            return this;
        }

        public Builder setTestModeEnabled(boolean enabled) {
            testModeEnabled = enabled;
            return this;
        }

        public AdFitNativeAdRequest build() {
            return new AdFitNativeAdRequest(this);
        }
    }
}
