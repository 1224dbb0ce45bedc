// Stand-in for the ADX ad SDK's constants: the banner sizes.
package com.talralin.ads.common;

public final class AdConstants {
    public enum BANNER_AD_SIZE {
        BANNER_320x50,
        BANNER_300x250
    }
}
