// Stand-in for AppLovin's AppLovinAd: an ad the SDK has loaded.
package com.applovin.sdk;

public interface AppLovinAd {
}
