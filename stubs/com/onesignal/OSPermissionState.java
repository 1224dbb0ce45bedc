// Stand-in for OneSignal's permission state: whether notifications are enabled.
package com.onesignal;

import org.json.JSONException;
import org.json.JSONObject;

public class OSPermissionState {
    private final boolean notificationsEnabled;

    OSPermissionState(boolean notificationsEnabled) {
        this.notificationsEnabled = notificationsEnabled;
    }

    public boolean areNotificationsEnabled() {
        return notificationsEnabled;
    }

    public JSONObject toJSONObject() {
        try {
            return new JSONObject().put("areNotificationsEnabled", notificationsEnabled);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
