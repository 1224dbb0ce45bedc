package errors

import android.util.Log
import java.util.Collections
import java.util.WeakHashMap

/**
 * Crash guard: a key (a class or an object) that has thrown is logged and from then on reported
 * as disabled, so the guarded code stops running for it.
 */
object ErrorLogger {
    /**
     * Weak keys let a disabled object still be garbage collected. The set is synchronized for
     * callers on any thread.
     */
    private val crashing = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<Any, Boolean>()))

    @JvmStatic
    fun isDisabled(key: Any): Boolean = key in crashing

    @JvmStatic
    fun log(key: Any, t: Throwable) {
        // Nothing ever removes a key, so a key stays disabled for as long as it lives.
        crashing.add(key)
        Log.e("ErrorLogger", "$key disabled after a crash", t)
    }

    @JvmStatic
    fun isObjectCrashing(key: Any): Boolean = isDisabled(key)

    @JvmStatic
    fun handleThrowable(key: Any, t: Throwable) = log(key, t)

    @JvmStatic
    fun logError(key: Any, t: Throwable) = log(key, t)
}
