/*
 * Builds Handlers that post asynchronous messages where the platform allows, and creates one
 * main-looper MainDispatcher from such a handler when the object is first used.
 */
package compat.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object HandlerFactory {
    @Volatile
    private var choreographer: Choreographer? = null
    /**
     * Null when building the main-looper handler or the MainDispatcher throws, so callers must
     * cope with a missing dispatcher.
     */
    val dispatcher = runCatching { MainDispatcher(HandlerFactory.createHandler(Looper.getMainLooper())) }.getOrNull()

    // Prefers an asynchronous handler; falls back to a plain one when the platform lacks the constructor
    fun createHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        }
        return try {
            // Before API 28, the (Looper, Callback, async) constructor is reached reflectively,
            // passing true as the async flag.
            Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java).newInstance(
                looper,
                null,
                true
            )
        } catch (e: NoSuchMethodException) {
            Handler(looper)
        }
    }
}
