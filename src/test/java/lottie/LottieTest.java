/*
 * Tests the composition-loading code: the LruCache for parsed compositions, the render-mode switch
 * map, depth ordering of nodes, AssetState defaults, and result handlers on the animation view. It
 * also covers TaskCallable and CompositionCallable, which load from a stream, a raw resource or an
 * asset. A loader given a cache key returns the composition stored under that key without reading
 * its input, and a loader without a key parses anew each time. JSON yields the 100-pixel-wide,
 * one-layer composition the loading tests expect.
 */
package lottie;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import com.bytedance.adsdk.lottie.b_2;
import java.io.*;
import java.net.SocketException;
import java.util.*;
import nodes.Node;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LottieTest {
    static final String JSON = "{\"v\":\"5.7.4\",\"fr\":30,\"ip\":0,\"op\":60,\"w\":100,\"h\":80,\"layers\":[{\"ty\":4}]}";
    private final Context context = RuntimeEnvironment.getApplication();

    static InputStream json(String text) {
        return new ByteArrayInputStream(text.getBytes(UTF_8));
    }

    static Composition composition(String key) {
        return (Composition) CompositionFactory.fromJsonInputStreamSync(json(JSON), key).value;
    }

    @Test
    public void lruCacheTrimsLeastRecentlyUsedAndReportsStats() {
        // The size is set by hand to 23 against the maximum of 20, so trimming must remove three
        // entries.
        LruCache cache = new LruCache();
        for (int i = 0; i < 23; i++) cache.entries.put("k" + i, i);
        cache.size = 23;
        // Reading k0 moves it to the recent end, so k1, k2 and k3 are the oldest and are removed.
        cache.entries.get("k0");
        cache.trimToSize();
        assertEquals(20, cache.size);
        assertTrue(cache.entries.containsKey("k0"));
        assertFalse(cache.entries.containsKey("k1") || cache.entries.containsKey("k3"));
        cache.hitCount = 2;
        cache.missCount = 1;
        // hitRate is hits over hits plus misses as a truncated whole percentage: 2 / 3 gives 66.
        assertEquals("LruCache[maxSize=20,hits=2,misses=1,hitRate=66%]", cache.toString());
        cache.entries.clear();
        // The recorded size of 20 still exceeds the limit's room once the map is empty, so
        // trimming finds nothing to drop and throws IllegalStateException.
        assertThrows(IllegalStateException.class, cache::trimToSize);
    }

    @Test
    public void renderModesDepthOrderAndAssetDefaults() {
        // The switch map is checked against fixed case numbers in RenderMode ordinal order.
        assertArrayEquals(new int[] {3, 1, 2}, RenderModeSwitchMap.$SwitchMap$lottie$RenderMode);
        List<Node> nodes = new ArrayList<>();
        for (int depth : new int[] {2, 0, 1}) {
            Node node = new Node();
            node.depth = depth;
            nodes.add(node);
        }
        // Nodes sort by ascending depth, so depths 2, 0, 1 come out as 0, 1, 2.
        nodes.sort(new DepthComparator(null));
        assertEquals(Arrays.asList(0, 1, 2), Arrays.asList(nodes.get(0).depth, nodes.get(1).depth, nodes.get(2).depth));
        // A new AssetState starts disabled, with the shared default options and no values.
        AssetState state = new AssetState();
        assertFalse(state.enabled);
        assertSame(RenderOptions.DEFAULT_PRIMARY, state.options.primary);
        assertSame(RenderOptions.DEFAULT_SECONDARY, state.options.secondary);
        assertTrue(state.values.isEmpty());
    }

    @Test
    public void resultHandlerSetsCompositionOrShowsFallbackAndReports() {
        b_2 view = new b_2(context);
        Composition loaded = composition(null);
        // The handler built with 0 sets a loaded composition on the view.
        new LottieResultHandler(view, 0).onResult(loaded);
        assertSame(loaded, view.getComposition());

        List<Object> failures = new ArrayList<>();
        view.c = failures::add;
        view.d = android.R.drawable.ic_delete;
        Exception error = new Exception("broken");
        // Given an exception, the handler built with 1 shows the fallback drawable and passes the
        // exception to the failure listener, as the next two assertions check.
        new LottieResultHandler(view, 1).onResult(error);
        assertEquals(android.R.drawable.ic_delete, shadowOf(view.getDrawable()).getCreatedFromResId());
        assertEquals(Arrays.asList(error), failures);

        // With the listener cleared, a network failure is logged under LOTTIE; the parse-error
        // listener logs under the same tag, so the logs are read in that order.
        ShadowLog.clear();
        view.c = null;
        new LottieResultHandler(view, 1).onResult(new SocketException());
        new CompositionParseErrorListener().onResult(new JSONException("bad"));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("LOTTIE");
        assertEquals("Unable to load composition.", logs.get(0).msg);
        assertEquals("Unable to parse composition:", logs.get(1).msg);
    }

    @Test
    public void streamKindCachesOnlyUnderAKey() {
        // Kind 1 reads a stream; the first call under stream_a parses the JSON and caches the
        // result.
        Composition first = (Composition) ((CompositionResult) new TaskCallable(1, json(JSON), "stream_a").call()).value;
        assertEquals(100, first.width);
        assertEquals(1, first.layers.length());
        // A second call under the same key returns the cached composition without parsing its
        // invalid input.
        assertSame(first, ((CompositionResult) new TaskCallable(1, json("not json"), "stream_a").call()).value);
        // Without a key nothing is cached, so two parses of the same JSON give distinct objects;
        // an object holding only w fails with JSONException.
        assertNotSame(((CompositionResult) new TaskCallable(1, json(JSON), null).call()).value,
                ((CompositionResult) new TaskCallable(1, json(JSON), null).call()).value);
        assertTrue(((CompositionResult) new TaskCallable(1, json("{\"w\":1}"), null).call()).exception instanceof JSONException);
    }

    @Test
    public void rawResourceAndAssetKindsUseTheCacheKeyOnlyWhenCaching() {
        b_2 view = new b_2(context);
        int raw = android.R.raw.loaderror;
        // Caches a composition under the raw resource's key, which CompositionCallable then
        // returns instead of reading the resource.
        Composition cached = composition(CompositionFactory.rawResCacheKey(context, raw));
        assertSame(cached, ((CompositionResult) new CompositionCallable(view, raw).call()).value);
        view.i = false;
        // After this change the cached entry is not used: the resource itself is read and fails to
        // parse.
        assertTrue(((CompositionResult) new CompositionCallable(view, raw).call()).exception instanceof JSONException);

        // Cached under the asset file name with an asset_ prefix, which setAnimation later finds.
        Composition asset = composition("asset_anim.json");
        // Kind 0 here opens the asset itself, which does not exist, so it fails with
        // FileNotFoundException.
        assertTrue(((CompositionResult) new TaskCallable(0, view, "anim.json").call()).exception instanceof FileNotFoundException);
        view.i = true;
        view.setAnimation("anim.json");
        assertSame(asset, view.getComposition());
    }
}
