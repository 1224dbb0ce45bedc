/*
 * Wraps the boundary reply proxy so that a message listener can answer the posting page;
 * postMessage passes the string straight through.
 */
package webkit;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/** Replies to the page that posted a message. */
public final class ReplyProxyAdapter {
    public final JsReplyProxyBoundaryInterface boundaryInterface;

    public ReplyProxyAdapter(JsReplyProxyBoundaryInterface boundaryInterface) {
        this.boundaryInterface = boundaryInterface;
    }

    public void postMessage(String message) {
        boundaryInterface.postMessage(message);
    }
}
