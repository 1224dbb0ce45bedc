package backend

import android.content.Context

/** Makes the creation context that a transport backend is built with. */
class CreationContextFactory(@JvmField val context: Context)
