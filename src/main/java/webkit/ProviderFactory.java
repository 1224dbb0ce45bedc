/*
 * The surface of the WebView's provider factory: the names of the features it supports, a provider
 * for each WebView, and its statics.
 */
package webkit;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/** The WebView's support-library provider factory. */
public interface ProviderFactory {
    String[] getFeatureNames();

    WebViewProviderBoundaryInterface createWebView(WebView webview);

    StaticsBoundaryInterface getStatics();
}
