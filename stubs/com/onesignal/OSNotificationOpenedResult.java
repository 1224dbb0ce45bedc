// Stand-in for OneSignal's opened result: the notification the user opened.
package com.onesignal;

import org.json.JSONException;
import org.json.JSONObject;

public class OSNotificationOpenedResult {
    private final OSNotification notification;

    OSNotificationOpenedResult(OSNotification notification) {
        this.notification = notification;
    }

    public JSONObject toJSONObject() {
        try {
            return new JSONObject().put("notification", notification.toJSONObject())
                .put("action", new JSONObject().put("type", "Opened"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
