/*
 * Routes each log call to two sinks with the same priority and tag. The matrix sink turns the
 * message into a MatrixLogEntry and hands it to LogRecorder. The console sink does nothing until
 * initialize swaps it. The level helpers only pick an Android Log priority, and the throwable
 * overloads carry the exception to both sinks. initialize runs its check once, so whichever
 * console sink it selects then stays for the life of the process.
 */
package com.kakao.adfit.support

import android.content.Context
import android.util.Log

import com.kakao.adfit.common.matrix.MatrixLevel
import com.kakao.adfit.log.MatrixLogEntry
import com.kakao.adfit.recorder.LogRecorder

object AdFitLogger {

    /**
     * Fixed for the object's lifetime, so every message is recorded whether or not initialize has
     * run.
     */
    private val matrixSink: MatrixLogSink = MatrixLogWriter()

    private var consoleSink: ConsoleLogSink = NoOpConsoleLogSink()

    private var initialized: Boolean = false

    @JvmStatic
    fun logVerbose(message: String) {
        log(Log.VERBOSE, message)
    }

    @JvmStatic
    fun logDebug(message: String) {
        log(Log.DEBUG, message)
    }

    @JvmStatic
    fun logInfo(message: String) {
        log(Log.INFO, message)
    }

    @JvmStatic
    fun logWarning(message: String) {
        log(Log.WARN, message)
    }

    @JvmStatic
    fun logError(message: String) {
        log(Log.ERROR, message)
    }

    @JvmStatic
    fun logDebug(message: String, e: Throwable?) {
        log(Log.DEBUG, message, e)
    }

    @JvmStatic
    fun logInfo(message: String, e: Throwable?) {
        log(Log.WARN, message, e)
    }

    @JvmStatic
    fun logError(message: String, e: Throwable?) {
        log(Log.ERROR, message, e)
    }

    fun initialize(context: Context) {
        if (initialized) return
        if (context.isQaBuild()) {
            if (consoleSink !is StackTraceConsoleLogSink) {
                consoleSink = StackTraceConsoleLogSink()
            }
        }
        initialized = true
    }

    private fun Context.isQaBuild(): Boolean {
        // Compares the hash that PackageInfoUtils reports for a fixed package name with a fixed
        // constant. Any other value keeps the no-op console sink.
        val code = PackageInfoUtils.getPackageHash(this, "com.kakao.adfit.libraryqa")
        return code == -325445849
    }

    private fun log(priority: Int, message: String) {
        matrixSink.write(priority, LOG_TAG, message)
        consoleSink.print(priority, LOG_TAG, message)
    }

    private fun log(priority: Int, message: String, e: Throwable?) {
        matrixSink.write(priority, LOG_TAG, message, e)
        consoleSink.print(priority, LOG_TAG, message, e)
    }

    class MatrixLogWriter : MatrixLogSink {
        override fun write(priority: Int, tag: String, message: String?) {
            MatrixLogEntry.create(message, level = priority.toMatrixLevel())
                .apply { LogRecorder.recordEvent(this) }
        }

        override fun write(priority: Int, tag: String, message: String?, e: Throwable?) {
            // The string template writes a null message or a null throwable as the text null. The
            // throwable appears as its toString, with no stack trace.
            MatrixLogEntry.create("$message\n$e", level = priority.toMatrixLevel())
                .apply { LogRecorder.recordEvent(this) }
        }

        /**
         * Priorities outside the five mapped ones, such as Log.ASSERT, give a null level to
         * MatrixLogEntry.create.
         */
        private fun Int.toMatrixLevel(): MatrixLevel? {
            return when (this) {
                Log.VERBOSE -> MatrixLevel.LOG
                Log.DEBUG -> MatrixLevel.DEBUG
                Log.INFO -> MatrixLevel.INFO
                Log.WARN -> MatrixLevel.WARNING
                Log.ERROR -> MatrixLevel.ERROR
                else -> null
            }
        }
    }

    /**
     * Receives every message passed to log, with its priority and tag. MatrixLogWriter accepts the
     * tag but does not use it.
     */
    interface MatrixLogSink {
        fun write(priority: Int, tag: String, message: String?)
        fun write(priority: Int, tag: String, message: String?, e: Throwable?)
    }

    /**
     * Console output target. print receives the same arguments as write, except that the message
     * is never null.
     */
    interface ConsoleLogSink {
        fun print(priority: Int, tag: String, message: String)
        fun print(priority: Int, tag: String, message: String, e: Throwable?)
    }

    class NoOpConsoleLogSink : ConsoleLogSink {
        override fun print(priority: Int, tag: String, message: String) {
            // doNothing
        }

        override fun print(priority: Int, tag: String, message: String, e: Throwable?) {
            // doNothing
        }
    }

    class StackTraceConsoleLogSink : ConsoleLogSink {
        override fun print(priority: Int, tag: String, message: String) {
            val stackTrace = Throwable().stackTrace[3]
            stackTrace.fileName
            stackTrace.lineNumber
        }

        override fun print(priority: Int, tag: String, message: String, e: Throwable?) {
            val stackTrace = Throwable().stackTrace[3]
            stackTrace.fileName
            stackTrace.lineNumber
        }
    }
}
