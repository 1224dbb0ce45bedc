// Stand-in for AppsFlyer's invite link generator: the listener of its answer.
package com.appsflyer.share;

public class LinkGenerator {
    public interface ResponseListener {
        void onResponse(String link);

        void onResponseError(String error);
    }
}
