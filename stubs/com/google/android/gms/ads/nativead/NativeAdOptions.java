// Stand-in for Google Mobile Ads' native ad options.
package com.google.android.gms.ads.nativead;

/**
 * Unlike the public Builder, this one offers only the multiple-images setting.
 */
public final class NativeAdOptions {
    public final boolean requestMultipleImages;

    private NativeAdOptions(boolean requestMultipleImages) {
        this.requestMultipleImages = requestMultipleImages;
    }

    public static final class Builder {
        private boolean requestMultipleImages;

        public Builder setRequestMultipleImages(boolean requestMultipleImages) {
            this.requestMultipleImages = requestMultipleImages;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(requestMultipleImages);
        }
    }
}
