// Stand-in for an obfuscated AppLovin mediated-ad value.
package com.applovin.impl.mediation.b;

public class f_2 {
}
