// Stand-in for Unity Ads' in-memory token storage: keeps the init token it is given.
package com.unity3d.services.ads.token;

public final class InMemoryTokenStorage {
    public static String initToken;

    public static void a(String token) {
        initToken = token;
    }
}
