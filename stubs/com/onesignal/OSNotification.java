// Stand-in for OneSignal's notification: the payload it came with (title, body, notificationId, ...).
package com.onesignal;

import org.json.JSONObject;

public class OSNotification {
    final JSONObject payload;

    OSNotification(JSONObject payload) {
        this.payload = payload;
    }

    public JSONObject toJSONObject() {
        return payload;
    }
}
