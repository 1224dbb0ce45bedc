// Stand-in for AppLovin MAX's loaded ad: its revenue.
package com.applovin.mediation;

public interface MaxAd {
    double getRevenue();

    String getRevenuePrecision();
}
