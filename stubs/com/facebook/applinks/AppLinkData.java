// Stand-in for the Facebook SDK's AppLinkData: the deferred app link is asked of the Graph server off
// the calling thread, as the SDK does; its "applink_args" JSON gives the target URI ("target_url")
// and the argument bundle (nested objects as bundles). No link gives the handler null.
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import com.facebook.FacebookSdk;
import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;

public class AppLinkData {

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }

    private final Uri targetUri;
    private final Bundle argumentBundle;

    private AppLinkData(JSONObject applinkArgs) throws JSONException {
        String target = applinkArgs.optString("target_url", null);
        targetUri = target == null ? null : Uri.parse(target);
        argumentBundle = toBundle(applinkArgs);
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler completionHandler) {
        FacebookSdk.sdkInitialize(context);
        String applicationId = FacebookSdk.getApplicationId();
        // A null handler fails only later, on this thread. The SDK rejects a null handler before
        // it asks the server.
        new Thread(() -> {
            JSONObject answer = FacebookSdk.graphRequest("POST", applicationId + "/activities", "event=DEFERRED_APP_LINK");
            String applinkArgs = answer == null ? null : answer.optString("applink_args", null);
            AppLinkData appLinkData = null;
            try {
                appLinkData = applinkArgs == null ? null : new AppLinkData(new JSONObject(applinkArgs));
            } catch (JSONException e) {
                // An unreadable link counts as none.
            }
            completionHandler.onDeferredAppLinkDataFetched(appLinkData);
        }).start();
    }

    public Uri getTargetUri() {
        return targetUri;
    }

    public Bundle getArgumentBundle() {
        return argumentBundle;
    }

    private static Bundle toBundle(JSONObject json) throws JSONException {
        Bundle bundle = new Bundle();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.get(key);
            if (value instanceof JSONObject) {
                bundle.putBundle(key, toBundle((JSONObject) value));
            } else {
                bundle.putString(key, value.toString());
            }
        }
        return bundle;
    }
}
