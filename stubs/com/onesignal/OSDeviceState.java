// Stand-in for OneSignal's device state: a snapshot of the device's push registration.
package com.onesignal;

import org.json.JSONException;
import org.json.JSONObject;

public class OSDeviceState {
    private final boolean notificationsEnabled;
    private final boolean pushDisabled;
    private final boolean subscribed;
    private final String pushToken;
    private final String userId;

    OSDeviceState(boolean notificationsEnabled, boolean pushDisabled, boolean subscribed, String pushToken, String userId) {
        this.notificationsEnabled = notificationsEnabled;
        this.pushDisabled = pushDisabled;
        this.subscribed = subscribed;
        this.pushToken = pushToken;
        this.userId = userId;
    }

    public boolean areNotificationsEnabled() {
        return notificationsEnabled;
    }

    public boolean isPushDisabled() {
        return pushDisabled;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public String getPushToken() {
        return pushToken;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Only the five push keys go in, unlike OneSignal's device state, whose JSON also carries its
     * email and SMS subscription fields.
     */
    public JSONObject toJSONObject() {
        try {
            return new JSONObject().put("areNotificationsEnabled", notificationsEnabled)
                .put("isPushDisabled", pushDisabled).put("isSubscribed", subscribed)
                .put("pushToken", pushToken).put("userId", userId);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
