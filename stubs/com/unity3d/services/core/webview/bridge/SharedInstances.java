// Stand-in for Unity Ads' shared instances: the invoker that sends an invocation's callback.
package com.unity3d.services.core.webview.bridge;

public final class SharedInstances {
    public static void a(Invocation invocation) {
        invocation.sendInvocationCallback();
    }
}
