/*
 * Tests the many roles of CacheHelper, whose constructors each wrap a different target: a network
 * file cache with data-URL decoding, a set of buffer loaders, web-message adapters, menu and
 * toolbar callbacks, an image transcoder and file encoder, ad listeners, a listener registry, a
 * broadcast result and a fragment description; it also tests HttpErrorReader. Most collaborators
 * are fakes from fake(), which log each call's method name and arguments into seen, so the
 * assertions check both return values and the exact order of calls.
 */
package app.lottie;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import ads2.JobFactory;
import android.content.*;
import android.net.Uri;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebView;
import androidx.appcompat.widget.Toolbar;
import androidx.profileinstaller.ProfileInstallReceiver;
import app.callback.EventCallback;
import app.dispatch.ToolbarController;
import arraypool.BufferPool;
import com.google.ads.mediation.fyber.FyberRewardedVideoRenderer;
import com.google.ads.mediation.pangle.renderer.PangleNativeAd;
import com.google.android.gms.ads.mediation.*;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.telrenix.forceteller.TestHost;
import encode.EncodeOptions;
import engine.Resource;
import events.ListenerHandle;
import executor.DelegatingExecutorService;
import imagecache.MessageDigester;
import java.io.*;
import java.lang.reflect.*;
import java.net.HttpURLConnection;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import lottie.CacheProvider;
import menu.*;
import okhttp3.mockwebserver.*;
import org.chromium.support_lib_boundary.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import source.BufferLoader;
import web.*;
import webkit.FeatureSupport;
import widget.ActionMenuController;

@RunWith(RobolectricTestRunner.class)
public class CacheHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Shared call log for the fakes; a test that checks two sequences clears it in between.
     */
    private final List<Object> seen = new ArrayList<>();
    private final EncodeOptions options = new EncodeOptions();

    /**
     * Used by fake to answer a method by name; args is null for methods without parameters, as
     * with any Proxy handler.
     */
    interface Answer {
        Object answer(Object[] args) throws Exception;
    }

    /** An implementation that notes each call (name, then arguments) and answers by name, else true or null. */
    @SuppressWarnings("unchecked")
    private <T> T fake(Class<T> type, Map<String, Answer> answers) {
        // Methods without an answer return true when their return type is boolean and null
        // otherwise; a null for any other primitive return type would make the proxy throw
        // NullPointerException, so such methods, like getSize or getType, need an answer.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (proxy, method, args) -> {
            seen.add(method.getName());
            if (args != null) seen.addAll(Arrays.asList(args));
            Answer answer = answers.get(method.getName());
            return answer != null ? answer.answer(args) : method.getReturnType() == boolean.class ? true : null;
        });
    }

    /**
     * Returns only the handler behind a fake, because the webkit adapters take InvocationHandler
     * objects; calls through the handler still land in seen.
     */
    private InvocationHandler boundary(Class<?> type, Map<String, Answer> answers) {
        return Proxy.getInvocationHandler(fake(type, answers));
    }

    @Test
    public void networkCacheFilesAndDataUrls() throws Exception {
        // The key loses its punctuation after the lottie_cache_ prefix, and the true flag inserts
        // .temp before the extension.
        assertEquals("lottie_cache_httpsexamplecomab.temp.json", CacheHelper.getCacheFileName("https://example.com/a?b", FileExtension.JSON, true));
        assertEquals("lottie_cache_k.zip", CacheHelper.getCacheFileName("k", FileExtension.ZIP, false));
        File dir = new File(context.getCacheDir(), "lottie_network_cache");
        // A plain file sits where the cache directory belongs; getCacheDir must still return a
        // directory at that path, as the written file's location shows.
        assertTrue(dir.createNewFile());
        CacheHelper cache = new CacheHelper(new CacheProvider(context), 0);
        assertTrue(cache.getCacheDir().isDirectory());
        File written = cache.writeCacheFile("anim", new ByteArrayInputStream("{}".getBytes(UTF_8)), FileExtension.JSON);
        assertEquals(new File(dir, "lottie_cache_anim.temp.json"), written);
        assertEquals("{}", new String(Files.readAllBytes(written.toPath()), UTF_8));

        // Base64 image data decodes to its bytes; each rejected URL lacks one piece: an image
        // media type, the comma and payload, or the base64 marker.
        assertArrayEquals(new byte[] {1, 2, 3}, CacheHelper.dataUrlToStream("data:image/png;base64,AQID").readAllBytes());
        for (String bad : new String[] {"data:text/plain;base64,AQID", "data:image/png;base64", "data:image/png,AQID"}) {
            assertThrows(IllegalArgumentException.class, () -> CacheHelper.dataUrlToStream(bad));
        }
    }

    /** Loads 100 µs a call from its position up to 300, then finishes. */
    static final class Loader implements BufferLoader {
        /**
         * Serves as both the buffered and the next load position; Long.MIN_VALUE means finished.
         */
        long next;
        long reevaluatedAt = -1;

        Loader(long next) { this.next = next; }

        @Override public boolean continueLoading(long positionUs) {
            // A loader at 300 or more finishes on its next call instead of moving further.
            next = next >= 300 ? Long.MIN_VALUE : next + 100;
            return true;
        }

        @Override public long getBufferedPositionUs() { return next; }

        @Override public long getNextLoadPositionUs() { return next; }

        @Override public boolean isLoading() { return next != Long.MIN_VALUE; }

        @Override public void reevaluateBuffer(long positionUs) { reevaluatedAt = positionUs; }
    }

    @Test
    public void compositeLoaderLoadsTheFurthestBehindFirst() {
        Loader b = new Loader(300);
        // The positions are 100, 300 and finished; the composite reports the lowest unfinished
        // position, 100, and ignores the Long.MIN_VALUE one.
        CacheHelper loader = new CacheHelper(new BufferLoader[] {new Loader(100), b, new Loader(Long.MIN_VALUE)}, 0);
        assertEquals(100, loader.getNextLoadPositionUs());
        assertEquals(100, loader.getBufferedPositionUs());
        assertTrue(loader.isLoading());
        loader.reevaluateBuffer(50);
        assertEquals(50, b.reevaluatedAt);
        // One call runs until no loader is left: by Loader's 100 µs steps, the first loader climbs
        // to 200, then 300, and then it and b both finish, so the next load position becomes
        // Long.MIN_VALUE.
        assertTrue(loader.continueLoading(0));
        assertEquals(Long.MIN_VALUE, loader.getNextLoadPositionUs());
        // With every loader finished, isLoading is false and a further continueLoading reports no
        // progress.
        assertFalse(loader.isLoading() || loader.continueLoading(0));
    }

    @Test
    public void webkitAdaptersHandOnMessagesPortsAndReplies() {
        InvocationHandler provider = boundary(WebViewProviderBoundaryInterface.class, Map.of());
        // The factory fake reports array-buffer support and returns the provider handler, which
        // createWebView must wrap as the provider interface.
        CacheHelper providerFactory = new CacheHelper(fake(WebViewProviderFactoryBoundaryInterface.class, Map.of(
                "getSupportedFeatures", args -> new String[] {"WEB_MESSAGE_ARRAY_BUFFER"}, "createWebView", args -> provider)), 0);
        assertArrayEquals(new String[] {"WEB_MESSAGE_ARRAY_BUFFER"}, providerFactory.getFeatureNames());
        assertTrue(providerFactory.createWebView(new WebView(context)) instanceof WebViewProviderBoundaryInterface);

        List<WebMessage> messages = new ArrayList<>();
        CacheHelper listener = new CacheHelper((MessageListener) (view, message, origin, mainFrame, reply) -> {
            messages.add(message);
            reply.postMessage("pong");
        }, 0);
        InvocationHandler port = (proxy, method, args) -> null;
        // Payload type 1 carries the byte array {7}; the message also offers string data, so which
        // of the two reaches the listener depends on the installed provider.
        InvocationHandler payload = boundary(WebMessagePayloadBoundaryInterface.class, Map.of("getType", args -> 1, "getAsArrayBuffer", args -> new byte[] {7}));
        InvocationHandler message = boundary(WebMessageBoundaryInterface.class, Map.of("getPorts", args -> new InvocationHandler[] {port},
                "getData", args -> "ping", "getMessagePayload", args -> payload));
        // getOrCreatePeer runs the Callable it is given, so the adapter's peer is built right
        // away.
        InvocationHandler reply = boundary(JsReplyProxyBoundaryInterface.class, Map.of("getOrCreatePeer", args -> ((Callable) args[0]).call()));
        // Both features are listed before any provider is installed.
        assertArrayEquals(new String[] {"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"}, listener.getSupportedFeatures());
        // Without a provider, the message arrives as its string data; with the provider that
        // supports array buffers, the same message arrives as the payload's bytes.
        listener.onPostMessage(null, message, Uri.parse("https://example.com"), true, reply);
        FeatureSupport.provider = providerFactory;
        try {
            listener.onPostMessage(null, message, Uri.parse("https://example.com"), true, reply);
        } finally {
            FeatureSupport.provider = null;
        }
        assertEquals("ping", messages.get(0).data);
        assertArrayEquals(new byte[] {7}, messages.get(1).arrayBuffer);
        assertSame(port, messages.get(0).ports[0].boundaryInterface);
        assertSame(port, messages.get(1).ports[0].boundaryInterface);
        // Each reply's postMessage reaches the reply fake, which logs pong once per message.
        assertEquals(2, seen.stream().filter("pong"::equals).count());
    }

    @Test
    public void menuCallbacksAndToolbarClicks() {
        MenuItem item = new RoboMenuItem(1);
        MenuModel root = new MenuModel();
        SubMenuModel sub = new SubMenuModel(root, item);
        CacheHelper presenter = new CacheHelper(new ActionMenuController(root, fake(MenuCallback.class, Map.of())), 0);
        // root is not a submenu, so opening it returns false and the callback sees nothing; only
        // sub reaches onOpenSubMenu.
        assertFalse(presenter.onOpenSubMenu(root));
        assertTrue(presenter.onOpenSubMenu(sub));
        presenter.onCloseMenu(sub, false);
        // Closing a submenu closes its root menu and reports the submenu to the callback.
        assertTrue(root.closed);
        assertEquals(Arrays.asList("onOpenSubMenu", sub, "onCloseMenu", sub, false), seen);

        seen.clear();
        Toolbar toolbar = new Toolbar(context);
        // The controller is never stored; constructing it alone routes toolbar item clicks to the
        // window callback as onMenuItemSelected with feature id 0.
        new ToolbarController(toolbar, fake(Window.Callback.class, Map.of()));
        CacheHelper toolbarClicks = new CacheHelper(toolbar, 0);
        assertTrue(toolbarClicks.handleMenuItem(item));
        assertEquals(Arrays.asList("onMenuItemSelected", 0, item), seen);
        // Once a menu provider accepts every item, the click is still handled but seen stays at
        // three entries, so the window callback is not called again.
        toolbar.G.addMenuProvider(selected -> true);
        assertTrue(toolbarClicks.handleMenuItem(item));
        assertEquals(3, seen.size());
    }

    @Test
    public void imageCacheTranscoderPoolsAndEncoder() throws Exception {
        CacheHelper transcoder = new CacheHelper(context.getResources());
        assertNull(transcoder.transform(null, options));
        // The wrapped drawable resource reports the source's size of 40 and passes recycle on to
        // it.
        Resource drawable = transcoder.transform(fake(Resource.class, Map.of("getSize", args -> 40)), options);
        assertEquals(40, drawable.getSize());
        drawable.recycle();
        assertEquals("recycle", seen.get(seen.size() - 1));

        assertEquals("SHA-256", ((MessageDigester) new CacheHelper(null, 0).createHelper()).messageDigest.getAlgorithm());
        DelegatingExecutorService executor = new DelegatingExecutorService(new ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>()));
        JobFactory jobs = new JobFactory(executor, executor, executor, executor, null, null);
        assertSame(executor, jobs.build().animationExecutor);

        // The last of the 70 000 bytes is 9, so a copy that dropped any tail would fail the
        // comparison.
        CacheHelper encoder = new CacheHelper(new BufferPool(), 0);
        File file = new File(context.getCacheDir(), "encoded");
        byte[] data = new byte[70000];
        data[69999] = 9;
        InputStream in = new ByteArrayInputStream(data);
        assertTrue(encoder.writeStreamToFile(in, file, options));
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        // A target inside a regular file cannot be opened, so the write returns false instead of
        // throwing.
        assertFalse(encoder.writeStreamToFile(in, new File(file, "not-a-dir"), options));
    }

    @Test
    public void adListenersReportToTheirAdapterCallbacks() {
        CacheHelper pangle = new CacheHelper(new PangleNativeAd(fake(MediationNativeAdCallback.class, Map.of())), 0);
        // Showing and clicking report an impression and a click to the native callback; dismissing
        // logs nothing.
        pangle.onAdShowed();
        pangle.onAdClicked();
        pangle.onAdDismissed();
        CacheHelper fyber = new CacheHelper(new FyberRewardedVideoRenderer(fake(MediationRewardedAdCallback.class, Map.of())), 0);
        // A reward given as null is reported as the default reward, followed by video completion.
        fyber.onAdRewarded(null);
        assertEquals(Arrays.asList("reportAdImpression", "reportAdClicked", "onUserEarnedReward", RewardItem.DEFAULT_REWARD, "onVideoComplete"), seen);
        // The wrapper also serves as a reward item, with amount 1 and an empty type.
        assertEquals(1, fyber.getAmount());
        assertEquals("", fyber.getType());
    }

    @Test
    public void listenerRemovalProfileResultAndFragmentName() {
        CacheHelper dispatcher = new CacheHelper(29);
        EventCallback gone = new EventCallback() {};
        ListenerHandle removed = new ListenerHandle(gone);
        ListenerHandle kept = new ListenerHandle(new EventCallback() {});
        // Built from 29 alone, the helper keeps its listener handles in a CopyOnWriteArrayList
        // exposed as target.
        List<ListenerHandle> handles = (CopyOnWriteArrayList<ListenerHandle>) dispatcher.target;
        handles.addAll(Arrays.asList(removed, kept));
        dispatcher.removeListener(gone);
        // Removing a callback marks its handle removed and drops it, leaving the other handles in
        // place.
        assertTrue(removed.removed);
        assertEquals(Arrays.asList(kept), handles);

        context.registerReceiver(new ProfileInstallReceiver() {
            // Inside an ordered broadcast, setResult must set the result code that the final
            // receiver reads, here 6.
            @Override public void onReceive(Context c, Intent i) { new CacheHelper(this, 0).setResult(6, new IllegalStateException()); }
        }, new IntentFilter("install"), Context.RECEIVER_NOT_EXPORTED);
        context.sendOrderedBroadcast(new Intent("install"), null, new BroadcastReceiver() {
            @Override public void onReceive(Context c, Intent i) { seen.add(getResultCode()); }
        }, null, 0, null, null);
        TestHost.idle();
        assertEquals(Arrays.asList(6), seen);

        assertTrue(new CacheHelper(new com.bumptech.glide.manager.RequestManagerFragment() {
            @Override public String toString() { return "Fragment"; }
        }, 20).toString().endsWith("{fragment=Fragment}"));
    }

    @Test
    public void httpErrorReaderGivesNullOnSuccessAndTheBodyOnError() throws Exception {
        MockWebServer server = new MockWebServer();
        // Responses are served in the order enqueued: a success, a 404 with a two-line body, and a
        // 304 without a body.
        server.enqueue(new MockResponse().setBody("fine"));
        server.enqueue(new MockResponse().setResponseCode(404).setBody("missing\nhere"));
        server.enqueue(new MockResponse().setResponseCode(304));
        try (HttpErrorReader ok = new HttpErrorReader((HttpURLConnection) server.url("/a").url().openConnection())) {
            assertNull(ok.readErrorBody());
        }
        try (HttpErrorReader failed = new HttpErrorReader((HttpURLConnection) server.url("/b").url().openConnection())) {
            // The error text is a header line with the URL and status, followed by each body line
            // and a newline.
            assertEquals("Unable to fetch " + server.url("/b") + ". Failed with 404\nmissing\nhere\n", failed.readErrorBody());
        }
        try (HttpErrorReader noBody = new HttpErrorReader((HttpURLConnection) server.url("/c").url().openConnection())) {
            assertEquals("Unable to fetch " + server.url("/c") + ". Failed with 304\n", noBody.readErrorBody());
        }
        server.shutdown();
    }
}
