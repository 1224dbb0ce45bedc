/*
 * Enumerates three formats: interstitial, rewarded and banner.
 */
package ads;

public enum AdFormat {

    INTERSTITIAL,
    REWARDED,
    BANNER

}
