// Stand-in for Firebase Auth's holder of the sign-in flows that run in an activity.
package com.google.firebase.auth.internal;

import android.content.BroadcastReceiver;

public final class ActivityFlows {
    /** The web sign-in through GenericIdpActivity. */
    public final WebSignInState b = new WebSignInState();

    public static final class WebSignInState {
        /** Set while a web sign-in runs; only one runs at a time. */
        public boolean inProgress;
        /** The receiver waiting for the running web sign-in's result. */
        public BroadcastReceiver receiver;
    }
}
