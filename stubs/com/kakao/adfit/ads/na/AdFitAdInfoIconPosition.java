// Stand-in for Kakao AdFit's ad info icon positions.
package com.kakao.adfit.ads.na;

public enum AdFitAdInfoIconPosition {
    RIGHT_TOP
}
