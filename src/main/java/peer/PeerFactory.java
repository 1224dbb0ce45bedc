package peer;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import webkit.ReplyProxyAdapter;

/** Makes the peer of a boundary object: kind 1, the ReplyProxyAdapter of a reply proxy. */
public final class PeerFactory implements Callable<Object> {
    public final JsReplyProxyBoundaryInterface boundaryInterface;
    public final int kind;

    public PeerFactory(JsReplyProxyBoundaryInterface boundaryInterface, int kind) {
        this.boundaryInterface = boundaryInterface;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Each call makes a new ReplyProxyAdapter around the same boundary interface.
        return new ReplyProxyAdapter(boundaryInterface);
    }
}
