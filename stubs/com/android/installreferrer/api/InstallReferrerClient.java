// Stand-in for the Play Install Referrer client: connects to the Play Store's referrer service of
// the app and reads the install referrer it holds. The service holds none, and answers
// SERVICE_UNAVAILABLE, unless a test gives it the details (setInstallReferrer); the app never does.
package com.android.installreferrer.api;

import android.content.Context;
import java.util.Map;
import java.util.WeakHashMap;

public class InstallReferrerClient {
    private static final Map<Context, ReferrerDetails> REFERRERS = new WeakHashMap<>();

    private final Context context;
    private boolean ready;

    private InstallReferrerClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /** For tests: the referrer details the Play Store holds for the app of this context. */
    public static synchronized void setInstallReferrer(Context context, ReferrerDetails details) {
        REFERRERS.put(context.getApplicationContext(), details);
    }

    private static synchronized ReferrerDetails heldFor(Context context) {
        return REFERRERS.get(context);
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    /** Connects and tells the listener the outcome: OK when the service holds a referrer. */
    public void startConnection(InstallReferrerStateListener listener) {
        ready = heldFor(context) != null;
        // Answers before returning, whereas the Play library answers later, once its service
        // binding connects.
        listener.onInstallReferrerSetupFinished(ready ? InstallReferrerResponse.OK : InstallReferrerResponse.SERVICE_UNAVAILABLE);
    }

    public void endConnection() {
        ready = false;
    }

    public ReferrerDetails getInstallReferrer() {
        if (!ready) throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        return heldFor(context);
    }

    public static final class Builder {
        private final Context context;

        private Builder(Context context) {
            this.context = context;
        }

        public InstallReferrerClient build() {
            return new InstallReferrerClient(context);
        }
    }

    public static final class InstallReferrerResponse {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 1;
        public static final int FEATURE_NOT_SUPPORTED = 2;
        public static final int DEVELOPER_ERROR = 3;
        public static final int PERMISSION_ERROR = 4;

        private InstallReferrerResponse() {
        }
    }
}
