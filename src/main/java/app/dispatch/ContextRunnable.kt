package app.dispatch

import android.content.Context
import androidx.profileinstaller.ProfileInstaller

/** Profile installer steps for a context: kind 1 hands the write to a background thread, kind 0 writes. */
class ContextRunnable(private val context: Context, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Kind 1 only starts a thread that runs kind 0, so the profile write does not block
            // the caller's thread.
            1 -> Thread(ContextRunnable(context, 0)).start()
            else -> ProfileInstaller.writeProfile(context)
        }
    }
}
