package backend

import android.content.Context

/** The transport backends named in the manifest's meta-data, for one application context. */
class MetadataBackendRegistry(@JvmField val context: Context, @JvmField val creationContextFactory: CreationContextFactory)
