// Stand-in for Kakao AdFit's MatrixLogEntry: one message of the SDK's event log, with its level.
package com.kakao.adfit.log

import com.kakao.adfit.common.matrix.MatrixLevel

class MatrixLogEntry private constructor(val message: String?, val level: MatrixLevel?) {
    companion object {
        @JvmStatic
        fun create(message: String?, level: MatrixLevel? = null) = MatrixLogEntry(message, level)
    }
}
