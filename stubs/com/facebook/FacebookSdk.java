// Stand-in for the Facebook SDK's FacebookSdk: the app's context, its app id (manifest meta-data
// com.facebook.sdk.ApplicationId) and the Graph server the SDK asks (com.facebook.sdk.GraphUrl, a
// setting that points at this machine).
package com.facebook;

import android.content.Context;
import android.content.pm.PackageManager;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;

public final class FacebookSdk {
    public static final String APPLICATION_ID_PROPERTY = "com.facebook.sdk.ApplicationId";
    public static final String GRAPH_URL_PROPERTY = "com.facebook.sdk.GraphUrl";

    private static Context applicationContext;

    private FacebookSdk() {
    }

    /**
     * This stub only stores the application context, whereas the Facebook SDK's sdkInitialize also
     * loads the app id and other settings from the manifest meta-data at this point; here
     * getApplicationId reads the meta-data anew on each call.
     */
    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static synchronized Context getApplicationContext() {
        if (applicationContext == null) {
            throw new o_2("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
        return applicationContext;
    }

    public static String getApplicationId() {
        return metaData(APPLICATION_ID_PROPERTY);
    }

    private static String metaData(String name) {
        Context context = getApplicationContext();
        try {
            return context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Sends a request to the Graph server and gives back its JSON answer, or null when it has none. */
    public static JSONObject graphRequest(String method, String path, String query) {
        String graphUrl = metaData(GRAPH_URL_PROPERTY);
        if (graphUrl == null) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(graphUrl + "/" + path + "?" + query).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (IOException | JSONException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
