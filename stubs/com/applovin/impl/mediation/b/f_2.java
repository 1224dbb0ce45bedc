// Stand-in for an AppLovin internal mediated-ad value.
package com.applovin.impl.mediation.b;

public class f_2 {
}
