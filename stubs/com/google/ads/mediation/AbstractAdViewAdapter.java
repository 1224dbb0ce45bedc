// Stand-in for Google's base of the AdMob mediation adapters.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
