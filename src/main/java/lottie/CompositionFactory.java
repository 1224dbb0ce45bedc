/*
 * Turns animation JSON into Compositions, returning a CompositionResult that holds either the
 * value or the exception instead of throwing. Asset and raw-resource loads check the shared cache
 * first, then open a stream for the stream loader, which parses it and stores the result; a null
 * key bypasses the cache.
 */
package lottie;

import android.content.Context;
import android.content.res.Configuration;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads compositions from assets, raw resources and JSON streams. A load with a cache key is served
 * from, and kept in, the composition cache; a null key skips the cache.
 */
public final class CompositionFactory {

    /** Loads in progress, by cache key. */
    public static final HashMap taskCache = new HashMap();

    /**
     * Shared by all loads; cached and put touch its entries and its hit, miss and size counters
     * only while holding its lock.
     */
    static final LruCache cache = new LruCache();

    private CompositionFactory() {
    }

    public static CompositionResult fromAssetSync(Context context, String name, String cacheKey) {
        Composition cached = cached(cacheKey);
        if (cached != null) {
            return new CompositionResult(cached);
        }
        try {
            return fromJsonInputStreamSync(context.getAssets().open(name), cacheKey);
        } catch (IOException e) {
            return new CompositionResult(e);
        }
    }

    /**
     * Raw resources can resolve differently in night mode, so the mode is part of the key:
     * resource 42 gives rawRes_night_42 at night and rawRes_day_42 otherwise.
     */
    public static String rawResCacheKey(Context context, int rawRes) {
        boolean night = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        return "rawRes" + (night ? "_night_" : "_day_") + rawRes;
    }

    public static CompositionResult fromRawResSync(Context context, int rawRes, String cacheKey) {
        Composition cached = cached(cacheKey);
        if (cached != null) {
            return new CompositionResult(cached);
        }
        try {
            return fromJsonInputStreamSync(context.getResources().openRawResource(rawRes), cacheKey);
        } catch (RuntimeException e) {
            return new CompositionResult(e);
        }
    }

    /** Parses the stream's JSON and closes the stream. */
    public static CompositionResult fromJsonInputStreamSync(InputStream stream, String cacheKey) {
        try {
            Composition composition = cached(cacheKey);
            if (composition == null) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Collects the stream in 4 KB chunks until read returns -1, then decodes the bytes
                // as UTF-8.
                for (int read; (read = stream.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, read);
                }
                composition = new Composition(new JSONObject(bytes.toString("UTF-8")));
                put(cacheKey, composition);
            }
            return new CompositionResult(composition);
        } catch (IOException | JSONException e) {
            return new CompositionResult(e);
        } finally {
            // Closes the stream on every path, including a cache hit where it was never read;
            // errors while closing are ignored.
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static Composition cached(String cacheKey) {
        if (cacheKey == null) {
            return null;
        }
        synchronized (cache) {
            Composition composition = (Composition) cache.entries.get(cacheKey);
            if (composition == null) {
                cache.missCount++;
            } else {
                cache.hitCount++;
            }
            return composition;
        }
    }

    private static void put(String cacheKey, Composition composition) {
        if (cacheKey == null) {
            return;
        }
        synchronized (cache) {
            // put returns null only for a new key, since no null composition is stored, so
            // replacing an entry leaves size unchanged.
            if (cache.entries.put(cacheKey, composition) == null) {
                cache.size++;
            }
        }
        cache.trimToSize();
    }
}
