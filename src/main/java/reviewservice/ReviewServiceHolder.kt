package reviewservice

import android.content.Context

/** The store's in-app review service as the app reaches it: through its context, for its package. */
class ReviewServiceHolder(val context: Context)
