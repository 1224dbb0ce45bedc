// Stand-in for Play Install Referrer's ReferrerDetails: the referrer the store recorded for the install.
package com.android.installreferrer.api;

import android.os.Bundle;

public class ReferrerDetails {
    private final Bundle mOriginalBundle;

    public ReferrerDetails(Bundle bundle) {
        mOriginalBundle = bundle;
    }

    public String getInstallReferrer() {
        return mOriginalBundle.getString("install_referrer");
    }

    public long getReferrerClickTimestampSeconds() {
        return mOriginalBundle.getLong("referrer_click_timestamp_seconds");
    }

    public long getReferrerClickTimestampServerSeconds() {
        return mOriginalBundle.getLong("referrer_click_timestamp_server_seconds");
    }

    public long getInstallBeginTimestampSeconds() {
        return mOriginalBundle.getLong("install_begin_timestamp_seconds");
    }

    public long getInstallBeginTimestampServerSeconds() {
        return mOriginalBundle.getLong("install_begin_timestamp_server_seconds");
    }

    public String getInstallVersion() {
        return mOriginalBundle.getString("install_version");
    }

    public boolean getGooglePlayInstantParam() {
        return mOriginalBundle.getBoolean("google_play_instant");
    }
}
