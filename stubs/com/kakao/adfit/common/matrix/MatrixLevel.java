// Stand-in for Kakao AdFit's MatrixLevel: the level of an entry in the SDK's event log.
package com.kakao.adfit.common.matrix;

public enum MatrixLevel {
    LOG, DEBUG, INFO, WARNING, ERROR
}
