// Stand-in for Branch's BranchUniversalObject (fields as the project's code names them): the content a
// link points at, with its short-link builder.
package io.branch.indexing;

import android.content.Context;
import io.branch.referral.BranchShortLinkBuilder;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;
import java.util.ArrayList;
import java.util.List;

public class BranchUniversalObject {
    /** canonical identifier, canonical url, title, description, image url */
    public String a, b, c, d, e;
    public ContentMetadata f = new ContentMetadata();
    /** content index mode: 1 public, 2 private */
    public int g = 1;
    public List<String> h = new ArrayList<>();
    /** expiration date, ms */
    public long i;
    /** local index mode: 1 public, 2 private */
    public int j_3 = 1;
    public long k = System.currentTimeMillis();

    public BranchShortLinkBuilder a(Context context, LinkProperties properties) {
        return new BranchShortLinkBuilder(this, properties);
    }
}
