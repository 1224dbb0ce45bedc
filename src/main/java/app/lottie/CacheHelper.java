/*
 * Serves as one adapter for many unrelated roles: each instance keeps an untyped target and a mode
 * number, and each interface method casts target to the type its role needs. A method called on an
 * instance built for a different role fails with ClassCastException, or with NullPointerException
 * when target is null. The roles are: naming and writing Lottie network cache files, combining an
 * array of buffer loaders into one loader, passing WebView boundary factory calls and web messages
 * through, forwarding menu callbacks, encoding a stream to a file with a pooled buffer, and
 * relaying ad events. Only createHelper, handleMenuItem and toString branch on mode, so mode
 * matters only there.
 */
package app.lottie;

import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.activity.result.h_2;
import androidx.appcompat.widget.Toolbar;
import androidx.profileinstaller.ProfileInstallReceiver;

import engine.LoadJob;
import engine.Resource;

import com.talralin.util.ADXLogUtil;
import com.bumptech.glide.manager.Resettable;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveFullScreenAdRewardedListener;
import com.google.ads.mediation.fyber.FyberRewardedVideoRenderer;
import com.google.ads.mediation.pangle.renderer.PangleNativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;

import imagecache.MessageDigester;

import lottie.CacheProvider;

import app.dispatch.DispatchSlot;
import app.dispatch.ToolbarController;

import viewcompat.InsetsController30;
import viewcompat.LegacyInsetsController;

import menu.MenuCallback;
import menu.MenuModel;
import menu.SubMenuModel;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.CopyOnWriteArrayList;

import widget.ActionMenuController;
import widget.ActionMenuItemClickListener;
import widget.MenuItemClickListener;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONException;

import web.MessageListener;
import web.WebMessage;

import source.BufferLoader;

import webkit.FeatureSupport;
import webkit.ProviderFactory;
import webkit.ReplyProxyAdapter;

import app.callback.EventCallback;

import ads2.JobFactory;

import encode.DataEncoder;
import encode.EncodeOptions;

import profile.ResultCallback;
import pool.PoolFactory;
import transcode.Transcoder;
import bitmap.DrawableResource;
import ports.PortAdapter;
import peer.PeerFactory;
import boundary.BoundaryCasts;
import events.ListenerHandle;
import arraypool.BufferPool;
import emoji.TextViewHelper;

public class CacheHelper implements
		MenuItemClickListener, MenuCallback, ActionMenuItemClickListener, ResultCallback,
		WebMessageListenerBoundaryInterface,
		ProviderFactory,
		PoolFactory, DataEncoder,
		Transcoder, Resettable, RewardItem, InneractiveFullScreenAdRewardedListener,
		PAGNativeAdInteractionListener, BufferLoader {

	// Selects which of the implemented roles this instance plays.
	public int mode;

	/**
	 * The delegate for the current role, for example a BufferLoader array for the loading methods,
	 * a CacheProvider for getCacheDir, or an ActionMenuController for the menu callbacks.
	 */
	public final Object target;

	public CacheHelper(com.google.android.exoplayer2.drm.b_2 session) {
		mode = 26;
		target = session;
	}

	public CacheHelper(h_2 result) {
		mode = 5;
		this.target = result;
	}

	public CacheHelper(Object target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	public CacheHelper(Resources resources) {
		mode = 19;
		target = resources;
	}

	/**
	 * Only modes 25 and 29 create their own target: a DispatchSlot(5), or an empty
	 * CopyOnWriteArrayList that removeListener works on. Any other value leaves target null, so a
	 * method that dereferences it throws NullPointerException.
	 */
	public CacheHelper(int i) {
		mode = i;
		switch (i) {
			case 25:
				target = new DispatchSlot(5);
				break;
			case 29:
				target = new CopyOnWriteArrayList<ListenerHandle>();
				break;
			default:
				target = null;
				break;
		}
	}

	/**
	 * Picks the insets controller by API level: an InsetsController30 from Android R (API 30) on,
	 * and a LegacyInsetsController below that.
	 */
	public CacheHelper(View view) {
		mode = 6;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			InsetsController30 controller = new InsetsController30(view);
			controller.view = view;
			target = controller;
		} else {
			target = new LegacyInsetsController(view);
		}
	}

	public CacheHelper(TextView textView) {
		this.mode = 9;
		// Rejects null here, so the failure shows up at construction and not later inside the
		// helper.
		if (textView == null) throw new NullPointerException("textView cannot be null");
		target = new TextViewHelper(textView);
	}

	public static String getCacheFileName(String cacheKey, FileExtension extension, boolean isTemp) {
		return "lottie_cache_" + cacheKey.replaceAll("\\W+", "") + (isTemp ? ".temp" + extension.toString() : extension.toString());
	}

	/**
	 * Checks the prefix, then the comma, then that the part before the comma ends in ";base64",
	 * and throws IllegalArgumentException at the first check that fails. For
	 * "data:image/png;base64,AAAA" the metadata is "data:image/png;base64" and only "AAAA" is
	 * decoded.
	 */
	public static ByteArrayInputStream dataUrlToStream(String b64Url) {
		if( !b64Url.startsWith("data:image") ) {
			throw new IllegalArgumentException("Not a valid image data URL.");
		}
		int commaIndex = b64Url.indexOf(',');
		if (commaIndex == -1 ) {
			throw new IllegalArgumentException("Missing comma in data URL.");
		}
		String metadata = b64Url.substring(0, commaIndex);
		if (!metadata.endsWith(";base64")) {
			throw new IllegalArgumentException("Not a base64 image data URL.");
		}
		String b64body = b64Url.substring(commaIndex + 1);
		byte[] imageData = Base64.decode(b64body, Base64.DEFAULT);

		return new ByteArrayInputStream(imageData);
	}

	@Override
	public final String[] getFeatureNames() {
		// Asks the wrapped provider factory for its features, unlike getSupportedFeatures below,
		// which returns a fixed list.
		return ((WebViewProviderFactoryBoundaryInterface) target).getSupportedFeatures();
	}

	/**
	 * Makes sure a lottie_network_cache directory exists under the app cache dir. If a plain file
	 * has that name, it is deleted first so mkdirs can make the directory. The results of delete
	 * and mkdirs are ignored, so the returned File may still not exist.
	 */
	public final File getCacheDir() {
		CacheProvider self = (CacheProvider) target;
		// Calling getClass works as a null check: it throws NullPointerException when target is
		// null.
		self.getClass();
		File cacheDir = new File(self.context.getCacheDir(), "lottie_network_cache");
		if (cacheDir.isFile()) {
			//noinspection ResultOfMethodCallIgnored
			cacheDir.delete();
		}
		if (!cacheDir.exists()) {
			//noinspection ResultOfMethodCallIgnored
			cacheDir.mkdirs();
		}
		return cacheDir;
	}

	@Override
	public final boolean continueLoading(long positionUs) {
		boolean madeProgress;
		boolean anySourceMadeProgress = false;
		do {
			madeProgress = false;
			long nextLoadPositionUs = getNextLoadPositionUs();
			// MIN_VALUE means no loader has anything left to load, so the loop stops even on its
			// first pass.
			if (nextLoadPositionUs == Long.MIN_VALUE) {
				break;
			}
			for (BufferLoader loader : (BufferLoader[]) target) {
				long loaderNextLoadPositionUs = loader.getNextLoadPositionUs();
				boolean isLoaderBehind =
						loaderNextLoadPositionUs == nextLoadPositionUs
								|| (loaderNextLoadPositionUs != Long.MIN_VALUE && loaderNextLoadPositionUs <= positionUs);
				if (isLoaderBehind) {
					madeProgress |= loader.continueLoading(positionUs);
				}
			}
			anySourceMadeProgress |= madeProgress;
		} while (madeProgress);
		return anySourceMadeProgress;
	}

	@Override
	public final WebViewProviderBoundaryInterface createWebView(WebView webview) {
		// The raw object from the factory is wrapped in the typed boundary interface through
		// BoundaryCasts.
		return (WebViewProviderBoundaryInterface) BoundaryCasts.cast(
				WebViewProviderBoundaryInterface.class,
				((WebViewProviderFactoryBoundaryInterface) target).createWebView(webview));
	}

	@Override
	public final void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
		// When a submenu closes, its whole root menu is closed before the callback hears of it.
		if (menu instanceof SubMenuModel) menu.getRootMenu().close(false);
		MenuCallback callback = ((ActionMenuController) target).callback;
		if (callback != null) callback.onCloseMenu(menu, allMenusAreClosing);
	}

	@Override
	public final Resource transform(Resource resource, EncodeOptions options) {
		// A null resource gives null; any other is wrapped together with the target Resources.
		return (resource == null) ? null : new DrawableResource((Resources) target, resource);
	}

	@Override
	public final int getAmount() {
		// This reward item has a fixed amount of 1 and an empty type.
		return 1;
	}

	@Override
	public final long getBufferedPositionUs() {
		long bufferedPositionUs = Long.MAX_VALUE;
		for (BufferLoader loader : (BufferLoader[]) target) {
			long rendererBufferedPositionUs = loader.getBufferedPositionUs();
			if (rendererBufferedPositionUs != Long.MIN_VALUE) {
				bufferedPositionUs = Math.min(bufferedPositionUs, rendererBufferedPositionUs);
			}
		}
		return bufferedPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : bufferedPositionUs;
	}

	@Override
	public final long getNextLoadPositionUs() {
		long nextLoadPositionUs = Long.MAX_VALUE;
		for (BufferLoader loader : (BufferLoader[]) target) {
			long loaderNextLoadPositionUs = loader.getNextLoadPositionUs();
			if (loaderNextLoadPositionUs != Long.MIN_VALUE) {
				nextLoadPositionUs = Math.min(nextLoadPositionUs, loaderNextLoadPositionUs);
			}
		}
		return nextLoadPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : nextLoadPositionUs;
	}

	@Override
	public final StaticsBoundaryInterface getStatics() {
		return (StaticsBoundaryInterface) BoundaryCasts.cast(
				StaticsBoundaryInterface.class,
				((WebViewProviderFactoryBoundaryInterface) target).getStatics());
	}

	@Override
	public final String[] getSupportedFeatures() {
		return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
	}

	@Override
	public final String getType() {
		return "";
	}

	@Override
	public final Object createHelper() {
		switch (mode) {
			case 15:
				JobFactory factory = (JobFactory) target;
				return new LoadJob(factory.diskCacheExecutor, factory.sourceExecutor, factory.sourceUnlimitedExecutor, factory.animationExecutor, factory.jobListener, factory.resourceListener, factory.pool);
			default: {
				try {
					MessageDigest digest = MessageDigest.getInstance("SHA-256");
					return new MessageDigester(digest);
				} catch (NoSuchAlgorithmException e) {
					throw new RuntimeException(e);
				}

			}
		}
	}

	@Override
	public final void reset() {
	}

	@Override
	public final boolean isLoading() {
		for (BufferLoader loader : (BufferLoader[]) target) {
			if (loader.isLoading()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void setResult(int code, Object data) {
		if (code == 6 || code == 7 || code == 8) {
			Throwable error = (Throwable) data;
		}
		((ProfileInstallReceiver) target).setResultCode(code);
	}

	/**
	 * Copies the stream 1 KB at a time into a file in the cache dir that has the temporary name.
	 * Both the output and the input stream are closed in finally blocks, and any IOException
	 * reaches the caller. The file returned keeps its temporary name.
	 */
	public final File writeCacheFile(String cacheKey, InputStream stream, FileExtension extension) throws IOException {
		String filenamePrefix = CacheHelper.getCacheFileName(cacheKey, extension, true);
		File temporaryFile = new File(this.getCacheDir(), filenamePrefix);
		try {
			OutputStream output = new FileOutputStream(temporaryFile);
			try {
				byte[] buffer = new byte[1024]; // read 1KB at a time
				int read;
				while ((read = stream.read(buffer)) != -1) {
					output.write(buffer, 0, read);
				}
				output.flush();
			} finally {
				output.close();
			}
		} finally {
			stream.close();
		}
		return temporaryFile;
	}

	@Override
	public final boolean onOpenSubMenu(MenuModel subMenu) {
		MenuModel menu = ((ActionMenuController) target).menu;
		if (subMenu == menu) {
			return false;
		}
		// The getClass calls on the submenu item and on the controller throw NullPointerException
		// if either is null; the cast also requires subMenu to be a SubMenuModel.
		ActionMenuController controller = ((ActionMenuController) target);
		((SubMenuModel) subMenu).item.getClass();
		controller.getClass();
		MenuCallback callback = ((ActionMenuController) target).callback;
		if (callback != null) {
			return callback.onOpenSubMenu(subMenu);
		}
		return false;
	}

	@Override
	public final void onAdClicked() {
		// The click is reported only when g is set; onAdShowed reports the impression under the
		// same rule.
		if (((PangleNativeAd) target).g != null)
			((PangleNativeAd) target).g.reportAdClicked();
	}

	@Override
	public final void onAdDismissed() {

	}

	@Override
	public final void onAdRewarded(InneractiveAdSpot inneractiveAdSpot) {
		// Logs the event first, then reports the reward with DEFAULT_REWARD, and only after that
		// reports that the video is complete.
		ADXLogUtil.logAdMobEvent("Fyber", "RewardedAd", "Reward");
		((FyberRewardedVideoRenderer) target).b.onUserEarnedReward(DEFAULT_REWARD);
		((FyberRewardedVideoRenderer) target).b.onVideoComplete();
	}

	@Override
	public final void onAdShowed() {
		if (((PangleNativeAd) target).g != null)
			((PangleNativeAd) target).g.reportAdImpression();
	}

	@Override
	public final void onPostMessage(WebView webView, InvocationHandler boundaryInterface,
	                                Uri sourceOrigin, boolean isMainFrame,
	                                InvocationHandler replyProxy) {
		WebMessage message = null;
		WebMessageBoundaryInterface messageBoundaryInterface =
				(WebMessageBoundaryInterface) BoundaryCasts.cast(WebMessageBoundaryInterface.class, boundaryInterface);
		InvocationHandler[] portsBoundaryInterface = messageBoundaryInterface.getPorts();
		PortAdapter[] ports = new PortAdapter[portsBoundaryInterface.length];
		for (int i = 0; i < portsBoundaryInterface.length; i++) {
			ports[i] = new PortAdapter(portsBoundaryInterface[i]);
		}
		if (FeatureSupport.MESSAGE_PAYLOAD.isSupported()) {
			WebMessagePayloadBoundaryInterface payloadBoundaryInterface =
					(WebMessagePayloadBoundaryInterface) BoundaryCasts.cast(WebMessagePayloadBoundaryInterface.class, messageBoundaryInterface.getMessagePayload());
			switch (payloadBoundaryInterface.getType()) {
				case 0: // string payload
					message = new WebMessage(payloadBoundaryInterface.getAsString(), ports);
					break;
				case 1: // array buffer payload
					message = new WebMessage(payloadBoundaryInterface.getAsArrayBuffer(), ports);
					break;
				default:
					// Unknown payload type: no message is delivered.
					break;
			}
		} else {
			message = new WebMessage(messageBoundaryInterface.getData(), ports);
		}
		if (message != null) {
			JsReplyProxyBoundaryInterface replyProxyBoundaryInterface =
					(JsReplyProxyBoundaryInterface) BoundaryCasts.cast(JsReplyProxyBoundaryInterface.class, replyProxy);
			ReplyProxyAdapter replyProxyAdapter =
					(ReplyProxyAdapter) replyProxyBoundaryInterface.getOrCreatePeer(
							new PeerFactory(replyProxyBoundaryInterface, 1));
			((MessageListener) target).onPostMessage(webView, message, sourceOrigin, isMainFrame, replyProxyAdapter);
		}
	}

	public final boolean handleMenuItem(MenuItem item) {
		switch (mode) {
			case 1: return ((ToolbarController) target).windowCallback.onMenuItemSelected(0, item);
			default:
				if ( ((Toolbar) target).G.a(item)
						|| ((Toolbar) target).I != null && ((CacheHelper) ((Toolbar) target).I).handleMenuItem(item) )
					return true;
		}
		return false;
	}

	/**
	 * Compares listeners by identity and removes every matching handle, duplicates included.
	 * Removing inside the loop is allowed because a CopyOnWriteArrayList iterates over a snapshot,
	 * and each handle is flagged removed before it leaves the list.
	 */
	public final void removeListener(EventCallback listener) {
		for (ListenerHandle handle : (CopyOnWriteArrayList<ListenerHandle>) target) {
			if (handle.listener == listener) {
				handle.removed = true;
				((CopyOnWriteArrayList) target).remove(handle);
			}
		}
	}

	// Returns false on an I/O error; the input stream is left open.
	@Override
	public final boolean writeStreamToFile(Object data, File file, EncodeOptions options) {
		InputStream is = (InputStream) data;
		// Borrows a 64 KB buffer from the pool; the finally block returns it whether the copy
		// succeeds or fails.
		byte[] buffer = (byte[]) ((BufferPool) target).acquire(65536, byte[].class);
		boolean success = false;

		OutputStream os = null;
		try {
			os = new FileOutputStream(file);
			int read;
			while ((read = is.read(buffer)) != -1) {
				os.write(buffer, 0, read);
			}
			os.close();
			// success is set only after the whole copy has been written and the stream closed
			// without error.
			success = true;
		} catch (IOException e) {
			// Do nothing.
		} finally {
			if (os != null) {
				try {
					os.close();
				} catch (IOException e) {
					// Do nothing.
				}
			}
			((BufferPool) target).release(buffer);
		}
		return success;
	}

	@Override
	public final void reevaluateBuffer(long positionUs) {
		for (BufferLoader loader : (BufferLoader[]) target) {
			loader.reevaluateBuffer(positionUs);
		}
	}

	@Override
	public final String toString() {
		// Only mode 20 adds the fragment to the default text.
		switch (mode) {
			case 20:
				return super.toString() + "{fragment=" + ((com.bumptech.glide.manager.RequestManagerFragment) target) + "}";
			default:
				return super.toString();
		}
	}

}
