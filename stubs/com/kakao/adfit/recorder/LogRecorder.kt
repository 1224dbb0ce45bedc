// Stand-in for Kakao AdFit's LogRecorder: keeps the SDK's recorded log entries and exceptions.
package com.kakao.adfit.recorder

import com.kakao.adfit.log.MatrixLogEntry

object LogRecorder {
    val events = mutableListOf<MatrixLogEntry>()
    val exceptions = mutableListOf<Throwable>()

    @Synchronized
    fun recordEvent(entry: MatrixLogEntry) {
        events.add(entry)
    }

    @Synchronized
    fun recordException(e: Throwable) {
        exceptions.add(e)
    }
}
