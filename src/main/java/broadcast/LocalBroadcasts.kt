package broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper

/**
 * Broadcasts within the process: each intent sent goes, on the main thread, to the receivers
 * registered here with a filter that matches it.
 */
class LocalBroadcasts private constructor(private val context: Context) {
    /**
     * The linked map keeps registration order, so matched receivers are posted in that order.
     */
    private val receivers = LinkedHashMap<BroadcastReceiver, MutableList<IntentFilter>>()

    @Synchronized
    fun registerReceiver(receiver: BroadcastReceiver, filter: IntentFilter) {
        // Registering the same receiver again adds a filter. One unregister drops all of its
        // filters.
        receivers.getOrPut(receiver) { ArrayList() }.add(filter)
    }

    @Synchronized
    fun unregisterReceiver(receiver: BroadcastReceiver) {
        receivers.remove(receiver)
    }

    /** Whether any receiver's filter matched the intent. */
    fun sendBroadcast(intent: Intent): Boolean {
        val matched = synchronized(this) {
            // IntentFilter.match gives a negative code when the intent does not match. The
            // snapshot is taken under the lock, so a receiver unregistered after this still gets
            // its posted intent.
            receivers.filterValues { filters ->
                filters.any { it.match(intent.action, intent.type, intent.scheme, intent.data, intent.categories, "LocalBroadcasts") >= 0 }
            }.keys.toList()
        }
        val handler = Handler(Looper.getMainLooper())
        // Delivery is posted to the main thread, so true returns before any receiver has run.
        for (receiver in matched) handler.post { receiver.onReceive(context, intent) }
        return matched.isNotEmpty()
    }

    companion object {
        private var instance: LocalBroadcasts? = null

        /** The one instance of the application. */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): LocalBroadcasts {
            val app = context.applicationContext
            // Another application context replaces the held instance with a new one.
            return instance?.takeIf { it.context === app } ?: LocalBroadcasts(app).also { instance = it }
        }
    }
}
