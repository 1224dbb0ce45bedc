// Stand-in for OneSignal's subscription change: the subscription state before and after.
package com.onesignal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * No getFrom or getTo here, unlike OneSignal's class, which has both.
 */
public class OSSubscriptionStateChanges {
    private final JSONObject from;
    private final JSONObject to;

    OSSubscriptionStateChanges(JSONObject from, JSONObject to) {
        this.from = from;
        this.to = to;
    }

    public JSONObject toJSONObject() {
        try {
            return new JSONObject().put("from", from).put("to", to);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
