// Stand-in for Chromium's WebView support-library boundary interface (the WebView binds it by name).
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface IsomorphicObjectBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> creationFunction);
}
