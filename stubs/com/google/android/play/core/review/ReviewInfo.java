// Stand-in for Play Core's ReviewInfo: a review flow handed out for one app package.
package com.google.android.play.core.review;

public final class ReviewInfo {
    private final String packageName;

    public ReviewInfo(String packageName) {
        this.packageName = packageName;
    }
}
