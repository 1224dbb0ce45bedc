// Stand-in for Kakao AdFit's video autoplay policies.
package com.kakao.adfit.ads.na;

public enum AdFitVideoAutoPlayPolicy {
    NONE
}
