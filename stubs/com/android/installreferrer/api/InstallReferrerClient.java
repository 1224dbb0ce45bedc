// Stand-in for Play Install Referrer's InstallReferrerClient: a connection to the store's referrer
// service. The store's side is the referrer this stand-in holds (set with setStoreReferrer, as a
// test's own call may do); with none held the service is unavailable.
package com.android.installreferrer.api;

import android.content.Context;

public class InstallReferrerClient {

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

    public static final class Builder {
        private final Context mContext;

        private Builder(Context context) {
            mContext = context;
        }

        public InstallReferrerClient build() {
            if (mContext == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            return new InstallReferrerClient();
        }
    }

    private static ReferrerDetails storeReferrer;
    private ReferrerDetails connected;

    /** The referrer the store recorded for this install; null when there is no referrer service. */
    public static void setStoreReferrer(ReferrerDetails details) {
        storeReferrer = details;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return connected != null;
    }

    public void startConnection(InstallReferrerStateListener listener) {
        connected = storeReferrer;
        listener.onInstallReferrerSetupFinished(connected != null
            ? InstallReferrerResponse.OK : InstallReferrerResponse.SERVICE_UNAVAILABLE);
    }

    public ReferrerDetails getInstallReferrer() {
        if (!isReady()) {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }
        return connected;
    }
}
