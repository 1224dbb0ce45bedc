package lottie;

import android.content.Context;

/** Gives the network cache the context whose cache directory it writes under. */
public final class CacheProvider {
    public final Context context;

    /**
     * The context is kept as passed, and it decides the cache directory that is used.
     */
    public CacheProvider(Context context) {
        this.context = context;
    }
}
