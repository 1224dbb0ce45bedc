package web;

import android.net.Uri;
import android.webkit.WebView;

import webkit.ReplyProxyAdapter;

/** Receives the messages a page posts, with a proxy to reply through. */
public interface MessageListener {
    /**
     * isMainFrame is false when the message came from a subframe.
     */
    void onPostMessage(WebView view, WebMessage message, Uri sourceOrigin, boolean isMainFrame,
            ReplyProxyAdapter replyProxy);
}
