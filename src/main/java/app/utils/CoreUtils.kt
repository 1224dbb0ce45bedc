/*
 * Static helpers for coroutine scopes and jobs, AdSession state checks, argument and range
 * validation, enum list wrapping, byte comparison and reflection lookups. The reflection helpers
 * share one pattern: they return null at once when ErrorLogger.isObjectCrashing reports CoreUtils,
 * return null quietly for an expected failure such as a missing class or method, and pass any
 * other Throwable to ErrorLogger.handleThrowable before returning null.
 */
package app.utils

import android.text.TextUtils
import adsession.AdSession
import errors.ErrorLogger
import coroutines.JobCancellationException
import coroutines.JobImpl
import coroutines.JobKey
import coroutines.JobSupport
import scope.ContextScope
import app.enums.EnumEntriesList
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

object CoreUtils {
    @JvmField
    var strings: Array<String>? = null

    @JvmStatic
    fun newCoroutineScope(context: CoroutineContext): ContextScope {
        var contextCopy = context

        val job = contextCopy[JobKey]
        // Adds a JobImpl only when the context has no element under JobKey, so a context that
        // already carries a job keeps it.
        if (job == null) contextCopy += JobImpl(null)

        return ContextScope(contextCopy)
    }

    @JvmStatic
    fun checkSessionStarted(session: AdSession) {
        if (!session.started) {
            throw IllegalStateException("AdSession is not started")
        }

        // Started is checked first, so a session that was never started gets the not-started error
        // even if it is also finished.
        checkSessionNotFinished(session)
    }

    @JvmStatic
    fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
        // (offset or byteCount) is negative exactly when either operand is negative; e.g. size=10,
        // offset=4, byteCount=7 fails because 10-4=6 < 7, while byteCount=6 passes.
        if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }
    }

    @JvmStatic
    fun requireNotNull(value: Any?, message: String) {
        if (value == null) throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun requireNotEmpty(value: String?, message: String) {
        if (TextUtils.isEmpty(value)) throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun enumEntries(entries: Array<Enum<*>>): EnumEntriesList {
        return EnumEntriesList(entries)
    }

    @JvmStatic
    fun regionMatches(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
        // Compares byteCount bytes starting at each offset; a byteCount of zero or less returns
        // true without reading either array.
        for (i in 0 until byteCount) {
            if (a[i + aOffset] != b[i + bOffset]) return false
        }
        return true
    }

    @JvmStatic
    fun checkSessionNotFinished(session: AdSession) {
        if (session.finished) {
            throw IllegalStateException("AdSession is finished")
        }
    }

    /**
     * Cancels the job of this context, if there is one, with the given exception
     * or, when none is given, with a default cancellation exception.
     */
    @JvmStatic
    fun CoroutineContext.cancelJob(e: CancellationException?) {
        // Nothing happens when the context has no element under JobKey.
        val job = this[JobKey] as JobSupport?
        job?.cancelInternal(e ?: JobCancellationException(job.cancellationExceptionMessage(), null, job))
    }

    @JvmStatic
    fun loadClassOrNull(className: String): Class<*>? {
        if (ErrorLogger.isObjectCrashing(CoreUtils::class.java)) return null

        return try {
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            null
        } catch (t: Throwable) {
            ErrorLogger.handleThrowable(CoreUtils::class.java, t)
            null
        }
    }

    @JvmStatic
    fun getDeclaredMethodOrNull(
        clazz: Class<*>,
        methodName: String,
        vararg args: Class<*>
    ): Method? {
        if (ErrorLogger.isObjectCrashing(CoreUtils::class.java)) return null

        return try {
            return clazz.getDeclaredMethod(methodName, *args)
        } catch (e: NoSuchMethodException) {
            null
        } catch (t: Throwable) {
            ErrorLogger.handleThrowable(CoreUtils::class.java, t)
            null
        }
    }

    @JvmStatic
    fun getMethodOrNull(
        clazz: Class<*>,
        methodName: String,
        vararg args: Class<*>
    ): Method? {
        if (ErrorLogger.isObjectCrashing(CoreUtils::class.java)) return null

        return try {
            return clazz.getMethod(methodName, *args)
        } catch (e: NoSuchMethodException) {
            null
        } catch (t: Throwable) {
            ErrorLogger.handleThrowable(CoreUtils::class.java, t)
            null
        }
    }

    @JvmStatic
    fun invokeMethodSafely(
        clazz: Class<*>,
        method: Method,
        obj: Any?,
        vararg args: Any?
    ): Any? {
        if (ErrorLogger.isObjectCrashing(CoreUtils::class.java)) return null

        try {
            // A non-null obj is cast to clazz first, so a mismatched object throws
            // ClassCastException, which is logged below and yields null; a null obj is passed as
            // is, as for a static method.
            val target = obj?.let { clazz.cast(it) }
            // Access errors and exceptions thrown by the invoked method itself are dropped without
            // logging, and the method returns null.
            return method.invoke(target, *args)
        } catch (e: IllegalAccessException) {
            // ignore
        } catch (e: InvocationTargetException) {
            // ignore
        } catch (t: Throwable) {
            ErrorLogger.handleThrowable(CoreUtils::class.java, t)
        }

        return null
    }
}
