// Stand-in for an AppLovin internal topics collector: keeps the topics request it is handed.
package com.applovin.impl.sdk;

import android.adservices.topics.GetTopicsRequest;

public class aa_2 {
    public GetTopicsRequest request;

    public static void a(aa_2 collector, GetTopicsRequest request) {
        collector.request = request;
    }
}
