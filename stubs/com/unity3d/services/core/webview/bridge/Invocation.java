// Stand-in for Unity Ads' web view invocation: whether its callback was sent back.
package com.unity3d.services.core.webview.bridge;

public final class Invocation {
    public boolean callbackSent;

    public void sendInvocationCallback() {
        callbackSent = true;
    }
}
