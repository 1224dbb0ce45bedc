// Stand-in for Unity Ads' listener of a generated native token.
package com.unity3d.services.ads.token;

public interface INativeTokenGeneratorListener {
    void onReady(String token);
}
