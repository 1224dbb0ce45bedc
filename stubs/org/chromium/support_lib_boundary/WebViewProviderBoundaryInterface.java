// Stand-in for Chromium's WebView support-library boundary interface (type only here).
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
}
