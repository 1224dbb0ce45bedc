// Stand-in for Chromium's WebView support-library boundary interface (the WebView binds it by name).
package org.chromium.support_lib_boundary;

public interface FeatureFlagHolderBoundaryInterface {
    String[] getSupportedFeatures();
}
