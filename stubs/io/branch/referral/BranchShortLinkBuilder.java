// Stand-in for Branch's BranchShortLinkBuilder: makes the link of an object and its properties
// through the app's Branch instance, or says why it cannot.
package io.branch.referral;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.LinkProperties;
import lf.BranchError;
import lf.BranchInstance;
import lf.BranchLinks;

public class BranchShortLinkBuilder {
    public interface BranchLinkCreateListener {
        void onLinkCreate(String url, BranchError error);
    }

    private final BranchUniversalObject object;
    private final LinkProperties properties;

    public BranchShortLinkBuilder(BranchUniversalObject object, LinkProperties properties) {
        this.object = object;
        this.properties = properties;
    }

    /** The link, or null when Branch cannot make one. */
    public String buildShortUrl() {
        return BranchInstance.unavailable() == null
            ? BranchLinks.build(object, properties, BranchInstance.getInstance().getBranchKey()) : null;
    }

    /**
     * This stub calls the listener at once, on the caller's thread, while Branch creates the link
     * asynchronously.
     */
    public void generateShortUrl(BranchLinkCreateListener listener) {
        BranchError error = BranchInstance.unavailable();
        listener.onLinkCreate(error == null ? buildShortUrl() : null, error);
    }
}
